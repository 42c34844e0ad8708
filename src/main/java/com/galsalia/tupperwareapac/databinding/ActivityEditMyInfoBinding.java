/*
 * Abstract data binding for the activity_edit_my_info layout, giving callers static inflate and
 * bind entry points. Each overload without a DataBindingComponent fills in DataBindingUtil's
 * default component and delegates to the overload that takes one. The two-argument inflate forms
 * pass a null parent with attachToRoot false, so the root comes back detached. The subclass holds
 * the binding logic, and these factories only cast what DataBindingUtil hands back.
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

import com.galsalia.tupperwareapac.R;

/**
 * Base binding for the activity_edit_my_info layout. No class inflates it, so it exposes no views
 * and has no bindable variables.
 */
public abstract class ActivityEditMyInfoBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable local fields the subclass watches;
     * ActivityEditMyInfoBindingImpl passes 0.
     */
    protected ActivityEditMyInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete class from the layout id, so the cast depends on that
        // layout mapping to a subclass of this type.
        return (ActivityEditMyInfoBinding)DataBindingUtil.<ActivityEditMyInfoBinding>inflate(inflater, R.layout.activity_edit_my_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means the caller must add the returned root to a
        // hierarchy itself.
        return (ActivityEditMyInfoBinding)DataBindingUtil.<ActivityEditMyInfoBinding>inflate(inflater, R.layout.activity_edit_my_info, null, false, bindingComponent);
    }
    public static ActivityEditMyInfoBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from activity_edit_my_info, or the cast fails.
     */
    public static ActivityEditMyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditMyInfoBinding)bind(bindingComponent, view, R.layout.activity_edit_my_info);
    }
}
