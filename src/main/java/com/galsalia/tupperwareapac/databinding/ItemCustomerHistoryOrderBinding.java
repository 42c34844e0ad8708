/*
 * Declares the typed holder for a customer history order row. It keeps four text views and three
 * bindable values: the order, a CustomerHistoryOrdersAdapter used as presenter, and an index.
 * Subclasses implement the three setters and decide which values reach the views, while the
 * getters return the stored fields. Static inflate overloads create the row from
 * item_customer_history_order, and the bind overloads wrap a view already inflated from it.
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
import com.galsalia.tupperwareapac.adapters.CustomerHistoryOrdersAdapter;
import com.galsalia.tupperwareapac.model.CustomerHistoryOrder;

public abstract class ItemCustomerHistoryOrderBinding extends ViewDataBinding {

    /**
     * These fields are written only by subclass setters, and each may be null, including the boxed
     * index.
     */
    @Bindable
    protected CustomerHistoryOrder mOrder;
    @Bindable
    protected CustomerHistoryOrdersAdapter mPresenter;
    @Bindable
    protected Integer mIndex;
    public final TextView txtOrderAmount;
    public final TextView txtOrderEarnings;
    public final TextView txtOrderId;
    public final TextView txtOrderQuantity;
    /**
     * Stores the four text views resolved by the subclass; the parameters follow the field names
     * in alphabetical order, so a caller must pass the views in exactly that order.
     */
    protected ItemCustomerHistoryOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView txtOrderAmount, TextView txtOrderEarnings, TextView txtOrderId, TextView txtOrderQuantity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtOrderAmount = txtOrderAmount;
        this.txtOrderEarnings = txtOrderEarnings;
        this.txtOrderId = txtOrderId;
        this.txtOrderQuantity = txtOrderQuantity;
    }
    public abstract void setOrder(@Nullable CustomerHistoryOrder Order);

    public abstract void setPresenter(@Nullable CustomerHistoryOrdersAdapter Presenter);

    public abstract void setIndex(@Nullable Integer Index);

    @Nullable
    public CustomerHistoryOrdersAdapter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public CustomerHistoryOrder getOrder() {
        return mOrder;
    }

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    /**
     * Uses the default component from DataBindingUtil when none is given.
     */
    @NonNull
    public static ItemCustomerHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // item_customer_history_order.
        return (ItemCustomerHistoryOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_customer_history_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching; the caller adds the returned root view.
        return (ItemCustomerHistoryOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_customer_history_order, null, false, bindingComponent);
    }
    public static ItemCustomerHistoryOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCustomerHistoryOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the layout id selects the matching binding class for the
        // cast.
        return (ItemCustomerHistoryOrderBinding)bind(bindingComponent, view, R.layout.item_customer_history_order);
    }
}
