/*
 * Binds the activity_support layout without any typed view fields or bindable variables, so
 * callers get only the root view and the standard ViewDataBinding behavior. Its inflate overloads
 * go through DataBindingUtil.inflate and its bind overloads through ViewDataBinding.bind, all with
 * R.layout.activity_support. The default component is used when none is passed.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_support, a layout no screen inflates. It has no views with ids and no
 * variables.
 */
public abstract class ActivitySupportBinding extends ViewDataBinding {

    /**
     * Nothing is stored here. The subclass passes a local field count of 0 because nothing in this
     * layout is observed.
     */
    protected ActivitySupportBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySupportBinding)android.databinding.DataBindingUtil.<ActivitySupportBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_support, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the caller adds the returned root wherever
        // it is needed.
        return (ActivitySupportBinding)android.databinding.DataBindingUtil.<ActivitySupportBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_support, null, false, bindingComponent);
    }
    public static ActivitySupportBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_support.
     */
    public static ActivitySupportBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySupportBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_support);
    }
}
