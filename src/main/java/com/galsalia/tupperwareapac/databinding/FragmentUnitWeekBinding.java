/*
 * Defines the typed binding for the fragment_unit_week layout, whose only exposed view is a
 * WorkingRecyclerView. The inflate overloads inflate that layout through DataBindingUtil, using
 * either the default component or one the caller supplies. The bind overloads wrap a view already
 * inflated from it. Each path yields a concrete subclass that supplies the recycler to the
 * protected constructor; no bindable variables are declared.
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

import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class FragmentUnitWeekBinding extends ViewDataBinding {
    @NonNull
    public final WorkingRecyclerView weekWorkingRecycler;

    /**
     * Stores the recycler view found by the subclass.
     */
    protected FragmentUnitWeekBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            WorkingRecyclerView weekWorkingRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.weekWorkingRecycler = weekWorkingRecycler;
    }

    /**
     * Delegates with the default component; root and attachToRoot follow LayoutInflater's rules
     * for parenting and layout parameters.
     */
    @NonNull
    public static FragmentUnitWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUnitWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUnitWeekBinding)DataBindingUtil.<FragmentUnitWeekBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_unit_week, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUnitWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned view is not attached to any container.
     */
    @NonNull
    public static FragmentUnitWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUnitWeekBinding)DataBindingUtil.<FragmentUnitWeekBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_unit_week, null, false, bindingComponent);
    }

    public static FragmentUnitWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets ViewDataBinding pick the binding class; a view from another layout fails
     * the cast.
     */
    public static FragmentUnitWeekBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUnitWeekBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_unit_week);
    }
}
