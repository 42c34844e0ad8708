/*
 * Gives the promotions fragment typed access to its one recycler. The constructor stores the view
 * passed in by a subclass. The static factories inflate or bind
 * R.layout.fragment_my_unit_promotions through DataBindingUtil, filling in the default component
 * when none is given.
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

/**
 * Base binding for fragment_my_unit_promotions. It holds just the recycler and has no variables.
 */
public abstract class FragmentMyUnitPromotionsBinding extends ViewDataBinding {

    @NonNull
    public final WorkingRecyclerView myUnitPromotionsWorkingRecycler;

    /**
     * The subclass supplies the recycler found in the layout and the count of observable fields to
     * track.
     */
    protected FragmentMyUnitPromotionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, WorkingRecyclerView myUnitPromotionsWorkingRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myUnitPromotionsWorkingRecycler = myUnitPromotionsWorkingRecycler;
    }

    @NonNull
    public static FragmentMyUnitPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic type argument makes DataBindingUtil return this type directly, so no cast is
     * written. attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static FragmentMyUnitPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentMyUnitPromotionsBinding>inflate(inflater, R.layout.fragment_my_unit_promotions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyUnitPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false leaves the view unattached, for the caller to place.
     */
    @NonNull
    public static FragmentMyUnitPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentMyUnitPromotionsBinding>inflate(inflater, R.layout.fragment_my_unit_promotions, null, false, component);
    }

    public static FragmentMyUnitPromotionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout. The cast is explicit here because the base
     * bind call returns a plain binding.
     */
    public static FragmentMyUnitPromotionsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentMyUnitPromotionsBinding)bind(component, view, R.layout.fragment_my_unit_promotions);
    }
}
