/*
 * Holds the recipes-chooser views of fragment_recipes and a presenter slot, and offers static
 * factories that inflate that layout or bind a view already inflated from it. Each inflate
 * overload ends in DataBindingUtil.inflate with R.layout.fragment_recipes. The forms without a
 * parent pass null and false, and the forms without a component add the default one. The presenter
 * is written only through the subclass's setPresenter, which also schedules a rebind, and is read
 * through getPresenter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.RecipesFragment;

import me.relex.circleindicator.CircleIndicator;

/**
 * Base type for the recipes chooser of the logged-in section: the header, the pager of filter
 * types with its indicator and the choose button, plus the bindable presenter.
 */
public abstract class FragmentRecipesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnChoose;
    @NonNull
    public final TextView txtHeaderRecipeChooser;
    @NonNull
    public final ViewPager viewPagerFilter;
    @NonNull
    public final CircleIndicator viewPagerIndicator;
    @Bindable
    protected RecipesFragment mPresenter;

    /**
     * The four views come from the subclass, which finds them in the inflated tree before calling
     * up; none of them is null.
     */
    protected FragmentRecipesBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnChoose, TextView txtHeaderRecipeChooser,
            ViewPager viewPagerFilter, CircleIndicator viewPagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoose = btnChoose;
        this.txtHeaderRecipeChooser = txtHeaderRecipeChooser;
        this.viewPagerFilter = viewPagerFilter;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    /**
     * Abstract so that the concrete class can mark the binding dirty and notify listeners as well
     * as store the value.
     */
    public abstract void setPresenter(@Nullable RecipesFragment presenter);

    @Nullable
    public RecipesFragment getPresenter() {
        // Null until setPresenter is called, or after it is called with null.
        return mPresenter;
    }

    @NonNull
    public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRecipesBinding>inflate(inflater, R.layout.fragment_recipes, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return DataBindingUtil.<FragmentRecipesBinding>inflate(inflater, R.layout.fragment_recipes, null, false, bindingComponent);
    }

    public static FragmentRecipesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecipesBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_recipes.
        return (FragmentRecipesBinding)bind(bindingComponent, view, R.layout.fragment_recipes);
    }
}
