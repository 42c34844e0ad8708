/*
 * Declares the typed view fields and the bindable presenter for the guest recipe chooser screen,
 * plus static factories. The inflate overloads delegate to DataBindingUtil.inflate with
 * R.layout.activity_guest_recipes, using the default DataBindingComponent when none is given. The
 * bind overloads attach to a view that has already been inflated from that layout. A subclass
 * fills the fields through the protected constructor and implements setPresenter.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.GuestRecipeActivity;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityGuestRecipesBinding extends ViewDataBinding {
    /**
     * Null until a presenter is set; getPresenter returns whatever value is stored here.
     */
    @Bindable
    protected GuestRecipeActivity mPresenter;
    @NonNull
    public final Button btnChoose;
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final TextView txtHeaderRecipeChooser;
    @NonNull
    public final FrameLayout viewChooseButton;
    @NonNull
    public final ViewPager viewPagerFilter;
    @NonNull
    public final CircleIndicator viewPagerIndicator;
    protected ActivityGuestRecipesBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnChoose, DefaultToolbarBinding defaultToolbar,
            TextView txtHeaderRecipeChooser, FrameLayout viewChooseButton,
            ViewPager viewPagerFilter, CircleIndicator viewPagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoose = btnChoose;
        // The toolbar is stored before it is registered as contained, because setContainedBinding
        // is given the field itself.
        this.defaultToolbar = defaultToolbar;
        // Ties the toolbar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.defaultToolbar);
        this.txtHeaderRecipeChooser = txtHeaderRecipeChooser;
        this.viewChooseButton = viewChooseButton;
        this.viewPagerFilter = viewPagerFilter;
        this.viewPagerIndicator = viewPagerIndicator;
    }
    /**
     * The subclass both stores the presenter and flags a rebind; a null argument is allowed.
     */
    public abstract void setPresenter(@Nullable GuestRecipeActivity Presenter);

    @Nullable
    public GuestRecipeActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityGuestRecipesBinding inflate(@NonNull LayoutInflater inflater) {

        // With a null default component the layout binds with no custom adapters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuestRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent _bindingComponent) {
        // The view is built without a parent, so the caller must attach it, for example through
        // setContentView.
        return DataBindingUtil.<ActivityGuestRecipesBinding>inflate(inflater, R.layout.activity_guest_recipes, null, false, _bindingComponent);
    }
    @NonNull
    public static ActivityGuestRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuestRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent with attachToRoot false still gives the inflated root that parent's
        // layout params.
        return DataBindingUtil.<ActivityGuestRecipesBinding>inflate(inflater, R.layout.activity_guest_recipes, root, attachToRoot, bindingComponent);
    }
    public static ActivityGuestRecipesBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuestRecipesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind returns an existing or new binding for this layout id, and the cast
        // narrows it to this type.
        return (ActivityGuestRecipesBinding)bind(bindingComponent, view, R.layout.activity_guest_recipes);
    }
}
