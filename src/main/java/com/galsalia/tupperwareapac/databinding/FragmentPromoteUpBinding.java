/*
 * Holds the TabLayout and ViewPager of fragment_promote_up, and provides the factories that
 * inflate or bind that layout. Overloads without a component substitute DataBindingUtil's default
 * component and forward. Inflation therefore always names R.layout.fragment_promote_up, and
 * binding an existing view goes through the inherited bind with the same id. The concrete class
 * passes both mapped views to the protected constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;

/**
 * Base binding for fragment_promote_up: the tabs and the pager they follow.
 */
public abstract class FragmentPromoteUpBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager promoteUpViewPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The pager comes before the tabs in this parameter list, so FragmentPromoteUpBindingImpl
     * passes slot 2 first and slot 1 second.
     */
    protected FragmentPromoteUpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ViewPager promoteUpViewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoteUpViewPager = promoteUpViewPager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentPromoteUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPromoteUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root
        // view.
        return DataBindingUtil.<FragmentPromoteUpBinding>inflate(inflater, R.layout.fragment_promote_up, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPromoteUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPromoteUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentPromoteUpBinding>inflate(inflater, R.layout.fragment_promote_up, null, false, component);
    }

    public static FragmentPromoteUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPromoteUpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is to this abstract type; the object returned is the implementation the library
        // builds for this layout.
        return (FragmentPromoteUpBinding)bind(component, view, R.layout.fragment_promote_up);
    }
}
