/*
 * Declares the binding for the add-to-order layout. It exposes the included toolbar binding and a
 * frame container as final fields, holds a presenter that subclasses set through the abstract
 * setPresenter, and supplies static inflate and bind factories. The overloads without a component
 * delegate to the ones that take DataBindingUtil's default component, and all of them resolve to
 * the activity_add_to_order layout.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

public abstract class ActivityAddToOrderBinding extends ViewDataBinding{

    @NonNull
    public final DefaultToolbarBinding defaultToolbar;


    @NonNull
    public final FrameLayout frameContainer;


    /**
     * A subclass writes this field in setPresenter, and getPresenter returns it; it stays null
     * until it is set.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.activity.AddToOrderActivity mPresenter;

    protected ActivityAddToOrderBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , DefaultToolbarBinding defaultToolbar
        , FrameLayout frameContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Registers the toolbar binding as contained in this binding, so that the included binding
        // is tied to this parent binding.
        setContainedBinding(this.defaultToolbar);
        this.frameContainer = frameContainer;
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.AddToOrderActivity Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.activity.AddToOrderActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityAddToOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload that takes a component does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddToOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAddToOrderBinding)android.databinding.DataBindingUtil.<ActivityAddToOrderBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_add_to_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddToOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddToOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view is returned unattached and no
        // parent layout params are applied.
        return (ActivityAddToOrderBinding)android.databinding.DataBindingUtil.<ActivityAddToOrderBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_add_to_order, null, false, bindingComponent);
    }
    public static ActivityAddToOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddToOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated from activity_add_to_order, rather than inflating
        // a new one.
        return (ActivityAddToOrderBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_add_to_order);
    }
}
