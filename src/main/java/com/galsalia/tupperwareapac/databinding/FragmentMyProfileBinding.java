/*
 * Abstract binding for the fragment_my_profile layout that exposes its ViewPager and
 * TupperTabLayout and declares no data variables, so it serves only as typed access to views. Each
 * inflate and bind factory routes to DataBindingUtil with R.layout.fragment_my_profile and casts
 * the result to this type.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.ui.TupperTabLayout;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
    
    /**
     * Final and set once by the constructor for the life of the binding.
     */
    @NonNull
    public final ViewPager profileViewPager;
    @NonNull
    public final TupperTabLayout tabLayout;

    /**
     * The parameter order is pager first, then tab layout, and the subclass passes its binding
     * slots in that order.
     */
    protected FragmentMyProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewPager profileViewPager, TupperTabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.profileViewPager = profileViewPager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyProfileBinding)DataBindingUtil.<FragmentMyProfileBinding>inflate(inflater, R.layout.fragment_my_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * container.
     */
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyProfileBinding)DataBindingUtil.<FragmentMyProfileBinding>inflate(inflater, R.layout.fragment_my_profile, null, false, bindingComponent);
    }
    public static FragmentMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated fragment_my_profile view tree; the cast assumes the library maps
     * that layout to this type.
     */
    public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyProfileBinding)bind(bindingComponent, view, R.layout.fragment_my_profile);
    }
}
