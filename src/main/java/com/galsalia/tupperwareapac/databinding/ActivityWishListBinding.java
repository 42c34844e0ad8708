/*
 * Declares the binding for activity_wish_list: the week label, the list and a nested toolbar
 * binding, which a concrete subclass hands to the constructor, plus static factories. Every
 * inflate overload ends in DataBindingUtil.inflate with this layout id, and every bind overload
 * ends in the base class bind with it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Base type for the wish list layout. It exposes the included toolbar binding, the list and the
 * week label as fields, and declares no variables.
 */
public abstract class ActivityWishListBinding extends ViewDataBinding {
    /**
     * A child binding rather than a view, so the concrete class has to forward its pending work
     * and lifecycle owner to it.
     */
    @NonNull
    public final DefaultToolbarBinding includedToolbar;
    @NonNull
    public final WorkingRecyclerView listWorkingRecycler;
    @NonNull
    public final TextView txtCurrentWeek;
    /**
     * _localFieldCount sizes the base class table of observed fields; the wish list implementation
     * passes 1, for the toolbar.
     */
    protected ActivityWishListBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, DefaultToolbarBinding includedToolbar,
            WorkingRecyclerView listWorkingRecycler, TextView txtCurrentWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.includedToolbar);
        this.listWorkingRecycler = listWorkingRecycler;
        this.txtCurrentWeek = txtCurrentWeek;
    }
    @NonNull
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent _bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, which the caller must
        // attach itself.
        return DataBindingUtil.<ActivityWishListBinding>inflate(inflater, R.layout.activity_wish_list, null, false, _bindingComponent);
    }
    @NonNull
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // LayoutInflater ignores attachToRoot when root is null; with a parent and false, the
        // parent only supplies layout params.
        return DataBindingUtil.<ActivityWishListBinding>inflate(inflater, R.layout.activity_wish_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityWishListBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWishListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_wish_list.
        return (ActivityWishListBinding)bind(bindingComponent, view, R.layout.activity_wish_list);
    }
}
