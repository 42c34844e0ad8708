/*
 * Gives typed access to the distributor search screen's result list, start layout and included
 * toolbar. It also offers the static entry points that inflate activity_indonesia_find_distributor
 * or attach to a view built from it. All inflate and bind overloads resolve through
 * DataBindingUtil, which picks the concrete subclass from the layout id; forms without a component
 * use the default one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_indonesia_find_distributor: the included toolbar, the list of results and
 * the start view shown while no search is open. It declares no variables.
 */
public abstract class ActivityIndonesiaFindDistributorBinding extends ViewDataBinding {

    /**
     * Fields are final and set once in the constructor from views the subclass has already mapped.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.view.WorkingRecyclerView distributorsRecyclerView;

    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar;

    @NonNull
    public final android.widget.LinearLayout layoutDefaultView;

    protected ActivityIndonesiaFindDistributorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.view.WorkingRecyclerView distributorsRecyclerView
        , com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar
        , android.widget.LinearLayout layoutDefaultView
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1,
        // for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.distributorsRecyclerView = distributorsRecyclerView;
        this.includedToolbar = includedToolbar;
        // Makes the toolbar a child binding, so it is rebound as part of this one.
        setContainedBinding(this.includedToolbar);
        this.layoutDefaultView = layoutDefaultView;
    }

    @NonNull
    public static ActivityIndonesiaFindDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndonesiaFindDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot work as in LayoutInflater: with false, root only provides layout
        // parameters.
        return (ActivityIndonesiaFindDistributorBinding)android.databinding.DataBindingUtil.<ActivityIndonesiaFindDistributorBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_indonesia_find_distributor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIndonesiaFindDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndonesiaFindDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached and has no parent layout parameters.
        return (ActivityIndonesiaFindDistributorBinding)android.databinding.DataBindingUtil.<ActivityIndonesiaFindDistributorBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_indonesia_find_distributor, null, false, bindingComponent);
    }
    public static ActivityIndonesiaFindDistributorBinding bind(@NonNull android.view.View view) {
        // Uses the default component, which is null if none was set app-wide.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_indonesia_find_distributor.
     */
    public static ActivityIndonesiaFindDistributorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityIndonesiaFindDistributorBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_indonesia_find_distributor);
    }
}
