/*
 * Exposes the distributor results layout as two typed fields, the WorkingRecyclerView list and the
 * included toolbar's binding, with no presenter. The inflate overloads call
 * DataBindingUtil.inflate with R.layout.activity_results_find_distributor, and the bind overloads
 * call ViewDataBinding.bind with the same id. Overloads without a component pass the default one.
 * The concrete subclass returned fills the fields through the protected constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_results_find_distributor: the included toolbar and the list of the
 * distributors found. It declares no variables.
 */
public abstract class ActivityResultsFindDistributorBinding extends ViewDataBinding {

    @NonNull
    public final com.galsalia.tupperwareapac.view.WorkingRecyclerView distributorsRecyclerView;

    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar;

    /**
     * Registering includedToolbar with setContainedBinding makes it a child binding, so the
     * subclass can invalidate and execute it together with this one.
     */
    protected ActivityResultsFindDistributorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.view.WorkingRecyclerView distributorsRecyclerView
        , com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distributorsRecyclerView = distributorsRecyclerView;
        this.includedToolbar = includedToolbar;
        setContainedBinding(this.includedToolbar);
    }

    @NonNull
    public static ActivityResultsFindDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResultsFindDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is used only for the layout parameters of the inflated
        // view.
        return (ActivityResultsFindDistributorBinding)android.databinding.DataBindingUtil.<ActivityResultsFindDistributorBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_results_find_distributor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResultsFindDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResultsFindDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached and the caller must add it to a view
        // hierarchy before it shows.
        return (ActivityResultsFindDistributorBinding)android.databinding.DataBindingUtil.<ActivityResultsFindDistributorBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_results_find_distributor, null, false, bindingComponent);
    }
    public static ActivityResultsFindDistributorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_results_find_distributor.
     */
    public static ActivityResultsFindDistributorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityResultsFindDistributorBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_results_find_distributor);
    }
}
