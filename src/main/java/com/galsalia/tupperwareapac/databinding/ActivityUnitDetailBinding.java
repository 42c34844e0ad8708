/*
 * Declares typed references to the unit detail layout's toolbar, title, manager label, manager
 * text and recycler. It has no variables and no nested bindings. The constructor only stores the
 * views. The static inflate overloads create the layout, bind wraps a view that is already
 * inflated, and the overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Base binding for activity_unit_detail: toolbar with the unit name, the manager line and the
 * promotions recycler.
 */
public abstract class ActivityUnitDetailBinding extends ViewDataBinding {

    /**
     * Custom recycler type from the app's view package. Callers set its adapter and data directly,
     * because this binding binds nothing to it.
     */
    @NonNull
    public final WorkingRecyclerView detailWorkingRecycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtManager;
    @NonNull
    public final TextView txtTagManager;
    @NonNull
    public final TextView txtTitle;

    /**
     * _localFieldCount is passed through to the base class. The view parameters follow the order
     * in which the subclass casts its mapped array.
     */
    protected ActivityUnitDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, WorkingRecyclerView detailWorkingRecycler, Toolbar toolbar, TextView txtManager, TextView txtTagManager, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailWorkingRecycler = detailWorkingRecycler;
        this.toolbar = toolbar;
        this.txtManager = txtManager;
        this.txtTagManager = txtTagManager;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id decides what is inflated and which binding DataBindingUtil returns.
        return DataBindingUtil.<ActivityUnitDetailBinding>inflate(inflater, R.layout.activity_unit_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The new root is neither attached nor given layout parameters, so the caller must add
        // getRoot() to a container.
        return DataBindingUtil.<ActivityUnitDetailBinding>inflate(inflater, R.layout.activity_unit_detail, null, false, component);
    }

    public static ActivityUnitDetailBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUnitDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of activity_unit_detail.
        return (ActivityUnitDetailBinding)bind(component, view, R.layout.activity_unit_detail);
    }
}
