/*
 * Declares the fragment_recipe_filter_page binding with two views and two variables: a
 * RecipeFilterPageFragment presenter and a String filerName. The abstract setters are implemented
 * in FragmentRecipeFilterPageBindingImpl. It puts filerName into txtFilterName, and when the root
 * is tapped it reads the current presenter and calls its onClick. The getters return whatever was
 * last set, so both are null until their setter runs, and instances come from the static inflate
 * or bind overloads.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;

/**
 * Binding for one filter page: its image and its name, bound from filerName. A tap anywhere on the
 * page goes to the presenter.
 */
public abstract class FragmentRecipeFilterPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mgvFilterForPage;
    @NonNull
    public final TextView txtFilterName;
    /**
     * Read again on every tap, so a new presenter takes effect on the next click without any view
     * being rebound.
     */
    @Bindable
    protected RecipeFilterPageFragment mPresenter;
    /**
     * Written to txtFilterName when bound, and null until setFilerName is called.
     */
    @Bindable
    protected String mFilerName;

    /**
     * The image is exposed for callers, but no variable feeds it; only the name view is bound.
     */
    protected FragmentRecipeFilterPageBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView mgvFilterForPage, TextView txtFilterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvFilterForPage = mgvFilterForPage;
        this.txtFilterName = txtFilterName;
    }

    /**
     * May be null; a tap while no presenter is set does nothing.
     */
    public abstract void setPresenter(@Nullable RecipeFilterPageFragment presenter);

    @Nullable
    public RecipeFilterPageFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Null is accepted and reaches the name view as it is on the next binding pass.
     */
    public abstract void setFilerName(@Nullable String filerName);

    @Nullable
    public String getFilerName() {
        return mFilerName;
    }

    @NonNull
    public static FragmentRecipeFilterPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecipeFilterPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRecipeFilterPageBinding>inflate(inflater, R.layout.fragment_recipe_filter_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecipeFilterPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecipeFilterPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so the caller must attach the returned root itself.
        return DataBindingUtil.<FragmentRecipeFilterPageBinding>inflate(inflater, R.layout.fragment_recipe_filter_page, null, false, bindingComponent);
    }

    public static FragmentRecipeFilterPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecipeFilterPageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view is the root of an inflated fragment_recipe_filter_page
        // tree.
        return (FragmentRecipeFilterPageBinding)bind(bindingComponent, view, R.layout.fragment_recipe_filter_page);
    }
}
