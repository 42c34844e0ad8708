/*
 * Defines the typed binding for the fragment_tutorial_page layout, exposing its Lottie animation
 * view and page-number text view as final fields. The inflate overloads inflate that layout
 * through DataBindingUtil, with or without a parent, and the bind overloads wrap a view that
 * already holds it. Each path returns a concrete subclass that supplies the two views to the
 * protected constructor. No bindable variables are declared, so the binding gives only direct view
 * access.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentTutorialPageBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView txtPageNumber;

    /**
     * The subclass passes the views it found in the layout, and they are stored as given.
     */
    protected FragmentTutorialPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LottieAnimationView animationView, TextView txtPageNumber) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.txtPageNumber = txtPageNumber;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated tree is added to root
     * or root only provides layout parameters.
     */
    @NonNull
    public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTutorialPageBinding)DataBindingUtil.<FragmentTutorialPageBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_tutorial_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root is detached.
     */
    @NonNull
    public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTutorialPageBinding)DataBindingUtil.<FragmentTutorialPageBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_tutorial_page, null, false, bindingComponent);
    }
    public static FragmentTutorialPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Assumes the view was inflated from fragment_tutorial_page; a view from another layout makes
     * the cast fail.
     */
    public static FragmentTutorialPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTutorialPageBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_tutorial_page);
    }
}
