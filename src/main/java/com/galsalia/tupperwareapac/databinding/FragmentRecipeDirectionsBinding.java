/*
 * Declares the fragment_recipe_directions binding: two TextViews and one String variable,
 * directions. setDirections is abstract here and implemented in
 * FragmentRecipeDirectionsBindingImpl. That implementation stores the value in mDirections and
 * schedules a rebind that writes it into txtDescription. The static inflate and bind overloads are
 * the entry points, and those without a component use DataBindingUtil's default.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for the directions page: a header and the directions text, bound from its variable.
 */
public abstract class FragmentRecipeDirectionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtTagDescription;
    /**
     * Held here so the getter works without the subclass. Only the subclass's setter writes it, so
     * it stays null until a value is set.
     */
    @Bindable
    protected String mDirections;

    /**
     * Both views stay fixed for the binding's life; the subclass constructor decides which mapped
     * slot feeds each one.
     */
    protected FragmentRecipeDirectionsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView txtDescription, TextView txtTagDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDescription = txtDescription;
        this.txtTagDescription = txtTagDescription;
    }

    /**
     * Null is accepted and is passed on to the text view as it is on the next binding pass.
     */
    public abstract void setDirections(@Nullable String directions);

    /**
     * Returns the last value given to setDirections, or null if none has been given.
     */
    @Nullable
    public String getDirections() {
        return mDirections;
    }

    @NonNull
    public static FragmentRecipeDirectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecipeDirectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRecipeDirectionsBinding>inflate(inflater, R.layout.fragment_recipe_directions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecipeDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecipeDirectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so the returned root is unattached and the caller must add it to a
        // container.
        return DataBindingUtil.<FragmentRecipeDirectionsBinding>inflate(inflater, R.layout.fragment_recipe_directions, null, false, bindingComponent);
    }

    public static FragmentRecipeDirectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecipeDirectionsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view is the root of an inflated fragment_recipe_directions
        // tree.
        return (FragmentRecipeDirectionsBinding)bind(bindingComponent, view, R.layout.fragment_recipe_directions);
    }
}
