/*
 * Defines the typed view holder for the customer orders layout. It exposes a WorkingRecyclerView,
 * a footer layout and four text views as final fields, with no bindable variables. All instances
 * come from the static inflate and bind factories, which resolve the fragment_customer_orders
 * layout through DataBindingUtil or ViewDataBinding.bind and cast the result to this abstract
 * type.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Callers use only the public view fields. No getters or setters are declared, so nothing here
 * carries data into the layout.
 */
public abstract class FragmentCustomerOrdersBinding extends android.databinding.ViewDataBinding {
    /**
     * Each of the six view fields is final and set once by the constructor, so the view references
     * cannot change for the life of the binding.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.view.WorkingRecyclerView customerOrdersWorkingRecycler;
    @NonNull
    public final android.widget.LinearLayout footerCustomerAssignation;
    @NonNull
    public final android.widget.TextView txtTagTotalOrderCost;
    @NonNull
    public final android.widget.TextView txtTagTotalOrders;
    @NonNull
    public final android.widget.TextView txtTotalOrderCost;
    @NonNull
    public final android.widget.TextView txtTotalOrders;
    /**
     * The view parameters must arrive in this order, because each is stored in the field of the
     * same name. localFieldCount goes unchanged to the ViewDataBinding constructor.
     */
    protected FragmentCustomerOrdersBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , com.galsalia.tupperwareapac.view.WorkingRecyclerView customerOrdersWorkingRecycler
        , android.widget.LinearLayout footerCustomerAssignation
        , android.widget.TextView txtTagTotalOrderCost
        , android.widget.TextView txtTagTotalOrders
        , android.widget.TextView txtTotalOrderCost
        , android.widget.TextView txtTotalOrders
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.customerOrdersWorkingRecycler = customerOrdersWorkingRecycler;
        this.footerCustomerAssignation = footerCustomerAssignation;
        this.txtTagTotalOrderCost = txtTagTotalOrderCost;
        this.txtTagTotalOrders = txtTagTotalOrders;
        this.txtTotalOrderCost = txtTotalOrderCost;
        this.txtTotalOrders = txtTotalOrders;
    }

    /**
     * Fills in the default component from DataBindingUtil and defers to the four-argument
     * overload.
     */
    @NonNull
    public static FragmentCustomerOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root and attachToRoot arguments decide whether the inflated view is added to root. The
     * result is cast to this abstract type.
     */
    @NonNull
    public static FragmentCustomerOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCustomerOrdersBinding)android.databinding.DataBindingUtil.<FragmentCustomerOrdersBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_customer_orders, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and creates a detached view, through the two-argument overload.
     */
    @NonNull
    public static FragmentCustomerOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must place the returned
     * root view itself.
     */
    @NonNull
    public static FragmentCustomerOrdersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCustomerOrdersBinding)android.databinding.DataBindingUtil.<FragmentCustomerOrdersBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_customer_orders, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static FragmentCustomerOrdersBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding by the fragment_customer_orders layout id, then casts the result.
     */
    public static FragmentCustomerOrdersBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCustomerOrdersBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_customer_orders);
    }
}
