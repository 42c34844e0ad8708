/*
 * Gives the recipe screen typed fields for its views and one bindable variable, mRecipe, that a
 * subclass binds into the views. setRecipe is abstract, so the subclass decides how a new recipe
 * marks the binding dirty and triggers a rebind. getRecipe returns whatever was last stored, or
 * null before any set. The static inflate and bind overloads all resolve to
 * R.layout.activity_recipe and use the default component when none is given.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.Recipe;

/**
 * Binding for the recipe detail: the collapsing header with the recipe's image, name and tags, the
 * tabs and the pager of details. The name is bound from the recipe variable.
 */
public abstract class ActivityRecipeBinding extends ViewDataBinding {
    /**
     * Fields from here to viewPagerDetails are assigned once in the constructor and never change,
     * so code holding this binding can cache them.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout layoutRecipeName;
    @NonNull
    public final ImageView mgvCookingCost;
    @NonNull
    public final ImageView mgvCookingDifficulty;
    @NonNull
    public final ImageView mgvCookingTime;
    @NonNull
    public final ImageView mgvRecipe;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtCookingDifficulty;
    @NonNull
    public final TextView txtCookingTime;
    /**
     * txtRecipeName is the one view whose content this binding writes. Setting its text by hand is
     * overwritten on the next pass.
     */
    @NonNull
    public final TextView txtRecipeName;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final ViewPager viewPagerDetails;
    @Bindable
    protected Recipe mRecipe;

    /**
     * Parameters follow alphabetical field order, not layout order. A subclass must pass each view
     * in its exact position, because swapping two ImageViews compiles without error.
     */
    protected ActivityRecipeBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, LinearLayout layoutRecipeName,
            ImageView mgvCookingCost, ImageView mgvCookingDifficulty, ImageView mgvCookingTime,
            ImageView mgvRecipe, TabLayout tabLayout, Toolbar toolbar,
            TextView txtCookingDifficulty, TextView txtCookingTime, TextView txtRecipeName,
            TextView txtTitle, ViewPager viewPagerDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.layoutRecipeName = layoutRecipeName;
        this.mgvCookingCost = mgvCookingCost;
        this.mgvCookingDifficulty = mgvCookingDifficulty;
        this.mgvCookingTime = mgvCookingTime;
        this.mgvRecipe = mgvRecipe;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.txtCookingDifficulty = txtCookingDifficulty;
        this.txtCookingTime = txtCookingTime;
        this.txtRecipeName = txtRecipeName;
        this.txtTitle = txtTitle;
        this.viewPagerDetails = viewPagerDetails;
    }

    /**
     * An implementation must store the value in mRecipe, mark the binding dirty and request a
     * rebind, or the name view keeps showing the old recipe.
     */
    public abstract void setRecipe(@Nullable Recipe recipe);

    /**
     * This returns the stored reference as it is and reads nothing from the views.
     */
    @Nullable
    public Recipe getRecipe() {
        return mRecipe;
    }

    @NonNull
    public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the new tree is added to root; when it is false, root only lends
     * layout parameters.
     */
    @NonNull
    public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRecipeBinding>inflate(inflater, R.layout.activity_recipe, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false leaves the tree detached, ready for setContentView or addView.
        return DataBindingUtil.<ActivityRecipeBinding>inflate(inflater, R.layout.activity_recipe, null, false, bindingComponent);
    }

    public static ActivityRecipeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the base binding that bind returns. The view should be the root of
     * activity_recipe.
     */
    public static ActivityRecipeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRecipeBinding)bind(bindingComponent, view, R.layout.activity_recipe);
    }
}
