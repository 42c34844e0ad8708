/*
 * Declares the binding type for activity_customer_order: four view fields set once by the
 * constructor, with no variables and no included bindings. The static inflate and bind factories
 * all reach DataBindingUtil with this layout id, passing the default component when none is given.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Base type for the customer detail screen: its own toolbar with a title, the tabs and the pager
 * they follow. It has no variables.
 */
public abstract class ActivityCustomerOrderBinding extends ViewDataBinding {
    /**
     * Public final fields give callers direct access to the tabs, toolbar, title and pager without
     * lookups by id.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Views arrive in parameter order; the subclass maps them from its slot array, so its call
     * must follow this order.
     */
    protected ActivityCustomerOrderBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, TextView txtTitle,
            ViewPager viewpager) {
        // The subclass passes a local field count of 0, as nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCustomerOrderBinding>inflate(inflater, R.layout.activity_customer_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tree is left detached.
        return DataBindingUtil.<ActivityCustomerOrderBinding>inflate(inflater, R.layout.activity_customer_order, null, false, bindingComponent);
    }

    public static ActivityCustomerOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerOrderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of this layout.
        return (ActivityCustomerOrderBinding)bind(bindingComponent, view, R.layout.activity_customer_order);
    }
}
