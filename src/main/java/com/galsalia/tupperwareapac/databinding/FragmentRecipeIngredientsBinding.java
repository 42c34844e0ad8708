/*
 * Declares the fragment_recipe_ingredients binding: a RecyclerView, two TextViews and one String
 * variable, ingredients. FragmentRecipeIngredientsBindingImpl implements setIngredients and stores
 * the value in mIngredients, and its executeBindings writes that value into txtIngredients. The
 * recycler and header are exposed for callers to set up themselves. The entry points are the
 * static inflate and bind overloads, which fall back to DataBindingUtil's default component when
 * none is given.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for the ingredients page: the ingredients text, bound from its variable, and the related
 * products header and list.
 */
public abstract class FragmentRecipeIngredientsBinding extends ViewDataBinding {
    /**
     * Nothing in the binding sets an adapter or layout manager on it; that is left to the code
     * holding the binding.
     */
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final TextView txtIngredients;
    @NonNull
    public final TextView txtRelatedProducts;
    /**
     * Null until setIngredients runs, and the getter returns it as it is.
     */
    @Bindable
    protected String mIngredients;

    /**
     * The parameters run recycler, ingredients text, header, and the subclass passes slots 3, 1
     * and 2 in that order.
     */
    protected FragmentRecipeIngredientsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView relatedRecycler, TextView txtIngredients,
            TextView txtRelatedProducts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relatedRecycler = relatedRecycler;
        this.txtIngredients = txtIngredients;
        this.txtRelatedProducts = txtRelatedProducts;
    }

    /**
     * Null is accepted and passed straight to the text view on the next binding pass.
     */
    public abstract void setIngredients(@Nullable String ingredients);

    @Nullable
    public String getIngredients() {
        return mIngredients;
    }

    @NonNull
    public static FragmentRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return DataBindingUtil.<FragmentRecipeIngredientsBinding>inflate(inflater, R.layout.fragment_recipe_ingredients, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so the returned root has no container until the caller adds it.
        return DataBindingUtil.<FragmentRecipeIngredientsBinding>inflate(inflater, R.layout.fragment_recipe_ingredients, null, false, bindingComponent);
    }

    public static FragmentRecipeIngredientsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecipeIngredientsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view is the root of an inflated fragment_recipe_ingredients
        // tree.
        return (FragmentRecipeIngredientsBinding)bind(bindingComponent, view, R.layout.fragment_recipe_ingredients);
    }
}
