/*
 * Gives typed access to the three views of the default_toolbar layout: the app bar, the toolbar
 * and its title text. The inflate and bind overloads fill in the default binding component when
 * none is given and delegate to DataBindingUtil, which returns the concrete binding cast to this
 * type. The class declares no bindable variables, so callers use only the view fields.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds the views as final public fields, set once by the subclass constructor.
 */
public abstract class DefaultToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtTitle;

    protected DefaultToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , Toolbar toolbar
        , TextView txtTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }
    /**
     * This overload passes the default component to the four-argument inflate, which reads the
     * same default_toolbar layout.
     */
    @NonNull
    public static DefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Whether the new view is attached to the given parent is left to DataBindingUtil through
     * attachToRoot.
     */
    @NonNull
    public static DefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DefaultToolbarBinding)DataBindingUtil.inflate(inflater, com.galsalia.tupperwareapac.R.layout.default_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DefaultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a
     * container itself.
     */
    @NonNull
    public static DefaultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DefaultToolbarBinding)DataBindingUtil.inflate(inflater, com.galsalia.tupperwareapac.R.layout.default_toolbar, null, false, bindingComponent);
    }
    public static DefaultToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that already exists, which must come from the default_toolbar layout, since the
     * result is cast to this type.
     */
    public static DefaultToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DefaultToolbarBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.default_toolbar);
    }
}
