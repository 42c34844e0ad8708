/*
 * Abstract data binding for activity_find_distributor, holding the included toolbar binding and
 * three AppCompatSpinner views for the nearest state, city and location. The protected constructor
 * stores what the subclass passes in and registers the toolbar as a child binding. The binding
 * puts no data into the spinners; it only exposes them. Static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_find_distributor: the included toolbar and the state, city and location
 * spinners of the search. It declares no variables.
 */
public abstract class ActivityFindDistributorBinding extends ViewDataBinding {

    /**
     * A child binding, not a view. Registration in the constructor lets the parent forward
     * invalidation and lifecycle owner to it.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar;

    /**
     * The three spinners are plain view references; the binding sets no adapter, listener or
     * selection on them.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerNearestCity;

    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerNearestLocation;

    @NonNull
    public final android.support.v7.widget.AppCompatSpinner spinnerNearestState;

    /**
     * The three spinner parameters share a type, so the subclass must pass city, location and
     * state in this order; a swap would compile and bind the wrong spinner.
     */
    protected ActivityFindDistributorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar
        , android.support.v7.widget.AppCompatSpinner spinnerNearestCity
        , android.support.v7.widget.AppCompatSpinner spinnerNearestLocation
        , android.support.v7.widget.AppCompatSpinner spinnerNearestState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Registered right after being stored, so the parent tracks the toolbar from construction
        // onward.
        setContainedBinding(this.includedToolbar);
        this.spinnerNearestCity = spinnerNearestCity;
        this.spinnerNearestLocation = spinnerNearestLocation;
        this.spinnerNearestState = spinnerNearestState;
    }

    @NonNull
    public static ActivityFindDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the concrete class from the layout id, and the cast depends on
        // that mapping.
        return (ActivityFindDistributorBinding)android.databinding.DataBindingUtil.<ActivityFindDistributorBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_find_distributor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached and the caller
        // must add it to a hierarchy.
        return (ActivityFindDistributorBinding)android.databinding.DataBindingUtil.<ActivityFindDistributorBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_find_distributor, null, false, bindingComponent);
    }
    public static ActivityFindDistributorBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_find_distributor.
     */
    public static ActivityFindDistributorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFindDistributorBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_find_distributor);
    }
}
