/*
 * Exposes the views of the recipe results layout as typed final fields, among them the drawer,
 * both lists and the included toolbar's binding, and holds the presenter that the filters bar and
 * the apply button call. Inflation goes through DataBindingUtil.inflate and binding of an existing
 * view goes through ViewDataBinding.bind, both keyed by R.layout.activity_recipe_results. The
 * shorter overloads fill in the default component. The object returned is a concrete subclass that
 * supplies the views to the protected constructor and stores the presenter in setPresenter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.RecipesResultsActivity;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Base type for the recipe results: the toolbar, the filters bar and the list of recipes, with the
 * filters list and its apply button in a drawer. The two buttons call the presenter.
 */
public abstract class ActivityRecipeResultsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnApplyFilters;
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RecyclerView filtersRecycler;
    @NonNull
    public final WorkingRecyclerView recipesRecyclerView;
    @NonNull
    public final TextView txtFilters;
    @Bindable
    protected RecipesResultsActivity mPresenter;

    /**
     * The toolbar binding is registered as a contained child, so the subclass invalidates and
     * executes parent and toolbar together. recipesRecyclerView is the custom WorkingRecyclerView,
     * while filtersRecycler is a plain RecyclerView.
     */
    protected ActivityRecipeResultsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnApplyFilters, DefaultToolbarBinding defaultToolbar,
            DrawerLayout drawerLayout, RecyclerView filtersRecycler,
            WorkingRecyclerView recipesRecyclerView, TextView txtFilters) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilters = btnApplyFilters;
        this.defaultToolbar = defaultToolbar;
        setContainedBinding(this.defaultToolbar);
        this.drawerLayout = drawerLayout;
        this.filtersRecycler = filtersRecycler;
        this.recipesRecyclerView = recipesRecyclerView;
        this.txtFilters = txtFilters;
    }

    /**
     * Null is accepted. Until a presenter is set, clicks on the filters bar and the apply button
     * do nothing.
     */
    public abstract void setPresenter(@Nullable RecipesResultsActivity presenter);

    @Nullable
    public RecipesResultsActivity getPresenter() {
        // Returns whatever setPresenter stored last, or null if it was never called.
        return mPresenter;
    }

    @NonNull
    public static ActivityRecipeResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecipeResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated drawer is added to root or only takes its
        // layout parameters from it.
        return DataBindingUtil.<ActivityRecipeResultsBinding>inflate(inflater, R.layout.activity_recipe_results, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecipeResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecipeResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRecipeResultsBinding>inflate(inflater, R.layout.activity_recipe_results, null, false, bindingComponent);
    }

    public static ActivityRecipeResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecipeResultsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRecipeResultsBinding)bind(bindingComponent, view, R.layout.activity_recipe_results);
    }
}
