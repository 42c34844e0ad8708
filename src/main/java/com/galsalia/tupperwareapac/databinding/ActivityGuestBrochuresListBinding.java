/*
 * Declares the typed view fields for the guest brochures list screen (a WorkingRecyclerView and
 * the included toolbar binding), plus static factories that return them. Each inflate overload
 * ends in DataBindingUtil.inflate with R.layout.activity_guest_brochures_list, and overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent. The bind overloads wrap a
 * view that has already been inflated from that layout. A subclass supplies the mapped views
 * through the protected constructor.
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
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class ActivityGuestBrochuresListBinding extends ViewDataBinding {
    @NonNull
    public final WorkingRecyclerView guestWorkingRecycler;
    @NonNull
    public final DefaultToolbarBinding includedToolbar;
    protected ActivityGuestBrochuresListBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, WorkingRecyclerView guestWorkingRecycler,
            DefaultToolbarBinding includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestWorkingRecycler = guestWorkingRecycler;
        this.includedToolbar = includedToolbar;
        // Makes the toolbar binding a child of this one, so that its rebind requests go through
        // this binding.
        setContainedBinding(this.includedToolbar);
    }
    @NonNull
    public static ActivityGuestBrochuresListBinding inflate(@NonNull LayoutInflater inflater) {

        // The default component may be null when the app has not set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuestBrochuresListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent _bindingComponent) {
        // Without a parent and with attachToRoot false, the view is built detached and gets no
        // layout params from a parent.
        return DataBindingUtil.<ActivityGuestBrochuresListBinding>inflate(inflater, R.layout.activity_guest_brochures_list, null, false, _bindingComponent);
    }
    @NonNull
    public static ActivityGuestBrochuresListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuestBrochuresListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root as the last step of
        // inflation.
        return DataBindingUtil.<ActivityGuestBrochuresListBinding>inflate(inflater, R.layout.activity_guest_brochures_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityGuestBrochuresListBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuestBrochuresListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind looks up or creates the binding for this layout id; the cast holds only
        // for views inflated from this layout.
        return (ActivityGuestBrochuresListBinding)bind(bindingComponent, view, R.layout.activity_guest_brochures_list);
    }
}
