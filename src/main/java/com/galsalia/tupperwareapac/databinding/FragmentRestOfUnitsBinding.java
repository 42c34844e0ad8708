/*
 * Exposes the fragment_rest_of_units layout, whose only bound view is a WorkingRecyclerView, with
 * static entry points to inflate it or bind an existing view. The inflate overloads without a
 * component use DataBindingUtil's default component, and all of them end in
 * DataBindingUtil.inflate with this layout. The subclass passes the recycler through the protected
 * constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public abstract class FragmentRestOfUnitsBinding extends android.databinding.ViewDataBinding {
    /**
     * The subclass fills this from slot 0 of its single-slot bindings array.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.view.WorkingRecyclerView restOfUnitsWorkingRecycler;

    protected FragmentRestOfUnitsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.view.WorkingRecyclerView restOfUnitsWorkingRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.restOfUnitsWorkingRecycler = restOfUnitsWorkingRecycler;
    }

    @NonNull
    public static FragmentRestOfUnitsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRestOfUnitsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root may be null; attachToRoot decides whether the view is added to it.
        return android.databinding.DataBindingUtil.<FragmentRestOfUnitsBinding>inflate(inflater, R.layout.fragment_rest_of_units, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRestOfUnitsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRestOfUnitsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean the view comes back detached for the caller to attach.
        return android.databinding.DataBindingUtil.<FragmentRestOfUnitsBinding>inflate(inflater, R.layout.fragment_rest_of_units, null, false, bindingComponent);
    }
    public static FragmentRestOfUnitsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRestOfUnitsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_rest_of_units.
        return (FragmentRestOfUnitsBinding) bind(bindingComponent, view, R.layout.fragment_rest_of_units);
    }
}
