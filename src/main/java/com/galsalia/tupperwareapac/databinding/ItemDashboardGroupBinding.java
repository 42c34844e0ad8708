/*
 * Declares the views and the bindable name of the item_dashboard_group row, with static factories
 * that inflate the layout or wrap an existing view through DataBindingUtil. The subclass
 * implements setName and fills txtGroupName. recyclerViewGroupEntries is only exposed here and is
 * not bound to any value.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for item_dashboard_group: the group name and the list of its entries.
 */
public abstract class ItemDashboardGroupBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewGroupEntries;
    @NonNull
    public final android.widget.TextView txtGroupName;
    /**
     * Holds the group title. It is null until setName is called, and a null name is passed on to
     * the text view unchanged.
     */
    @Bindable
    protected java.lang.String mName;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and the shown
     * subclass passes 0. The two views are assigned in parameter order.
     */
    protected ItemDashboardGroupBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerViewGroupEntries
        , android.widget.TextView txtGroupName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewGroupEntries = recyclerViewGroupEntries;
        this.txtGroupName = txtGroupName;
    }
    /**
     * Implemented by the subclass, which stores the value, raises its dirty bit, notifies
     * listeners and schedules a rebind.
     */
    public abstract void setName(@Nullable java.lang.String Name);
    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    /**
     * Delegates with the default DataBindingComponent, which is null unless one was set on
     * DataBindingUtil.
     */
    @NonNull
    public static ItemDashboardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root gives layout parameters, and attachToRoot decides whether the inflated row is added to
     * it.
     */
    @NonNull
    public static ItemDashboardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDashboardGroupBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_dashboard_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDashboardGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent and no attaching, so no parent layout parameters are
     * applied.
     */
    @NonNull
    public static ItemDashboardGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDashboardGroupBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_dashboard_group, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDashboardGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of item_dashboard_group, because a view from another layout makes
     * the cast fail.
     */
    @NonNull
    public static ItemDashboardGroupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDashboardGroupBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.item_dashboard_group);
    }
}
