/*
 * Exposes the views of the recipe filter layout as typed final fields and holds the presenter that
 * clicks on that screen go to. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_recipe_filter, and both bind overloads end in ViewDataBinding.bind with the
 * same id; overloads without a component pass DataBindingUtil.getDefaultComponent(). The object
 * returned is a concrete subclass, which fills the fields through the protected constructor and
 * implements setPresenter. getPresenter only reads the stored value, which stays null until
 * setPresenter is called.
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
import com.galsalia.tupperwareapac.activity.RecipeFilterActivity;

import me.relex.circleindicator.CircleIndicator;

/**
 * Base type for the screen that picks one value of a filter type: the toolbar, the header, the
 * pager of values with its indicator and the choose button, plus the bindable presenter.
 */
public abstract class ActivityRecipeFilterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnChoose;
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final TextView txtHeaderRecipeChooser;
    @NonNull
    public final ViewPager viewPagerFilter;
    @NonNull
    public final CircleIndicator viewPagerIndicator;
    @Bindable
    protected RecipeFilterActivity mPresenter;

    /**
     * Called by the concrete subclass with views it has already located. setContainedBinding makes
     * the included toolbar binding a child of this one, so the subclass can invalidate, query and
     * execute it together with its own bindings.
     */
    protected ActivityRecipeFilterBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnChoose, DefaultToolbarBinding defaultToolbar,
            TextView txtHeaderRecipeChooser, ViewPager viewPagerFilter,
            CircleIndicator viewPagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoose = btnChoose;
        this.defaultToolbar = defaultToolbar;
        setContainedBinding(this.defaultToolbar);
        this.txtHeaderRecipeChooser = txtHeaderRecipeChooser;
        this.viewPagerFilter = viewPagerFilter;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    /**
     * Implementations store the presenter, mark it dirty and request a rebind. Null is allowed,
     * and while it is null a click on the choose button does nothing.
     */
    public abstract void setPresenter(@Nullable RecipeFilterActivity presenter);

    @Nullable
    public RecipeFilterActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityRecipeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecipeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRecipeFilterBinding>inflate(inflater, R.layout.activity_recipe_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecipeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecipeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned root view is unattached and has no parent layout
        // parameters.
        return DataBindingUtil.<ActivityRecipeFilterBinding>inflate(inflater, R.layout.activity_recipe_filter, null, false, bindingComponent);
    }

    public static ActivityRecipeFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecipeFilterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRecipeFilterBinding)bind(bindingComponent, view, R.layout.activity_recipe_filter);
    }
}
