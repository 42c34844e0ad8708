/*
 * Gives callers typed handles to the views of the activity_month_history_orders layout, plus
 * static factories that create or attach the binding. Each inflate overload ends in
 * DataBindingUtil.inflate with this layout id. Overloads that take no component use the default
 * one, and the shorter pair also passes no parent. The bind overloads wrap a view that has already
 * been inflated. The concrete subclass finds the views and passes them to the protected
 * constructor, which stores them and links the toolbar binding to this one as its container.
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Base type for one month's orders: the included toolbar, the column headers and the working
 * recycler. It has no variables.
 */
public abstract class ActivityMonthHistoryOrdersBinding extends ViewDataBinding {
    /**
     * This is the binding object of the included default_toolbar layout, not a view; the toolbar's
     * own views are reached through it.
     */
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final WorkingRecyclerView monthHistoryOrdersRecycler;
    @NonNull
    public final TextView txtHeaderAmount;
    @NonNull
    public final TextView txtHeaderEarnings;
    @NonNull
    public final TextView txtHeaderOrder;
    @NonNull
    public final TextView txtHeaderQuantity;

    /**
     * The views arrive already found by the subclass, so this constructor only stores them.
     * _localFieldCount is the number of observable fields that the subclass watches.
     */
    protected ActivityMonthHistoryOrdersBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, DefaultToolbarBinding defaultToolbar,
            WorkingRecyclerView monthHistoryOrdersRecycler, TextView txtHeaderAmount,
            TextView txtHeaderEarnings, TextView txtHeaderOrder, TextView txtHeaderQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Makes this binding the container of the toolbar binding, so a rebind that the toolbar
        // requests is scheduled through this binding.
        setContainedBinding(this.defaultToolbar);
        this.monthHistoryOrdersRecycler = monthHistoryOrdersRecycler;
        this.txtHeaderAmount = txtHeaderAmount;
        this.txtHeaderEarnings = txtHeaderEarnings;
        this.txtHeaderOrder = txtHeaderOrder;
        this.txtHeaderQuantity = txtHeaderQuantity;
    }

    @NonNull
    public static ActivityMonthHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMonthHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, the new tree only takes layout parameters from root, and the
        // caller must add it to a hierarchy.
        return DataBindingUtil.<ActivityMonthHistoryOrdersBinding>inflate(inflater, R.layout.activity_month_history_orders, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMonthHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMonthHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and no attach, so the caller must place getRoot() into a hierarchy
        // itself.
        return DataBindingUtil.<ActivityMonthHistoryOrdersBinding>inflate(inflater, R.layout.activity_month_history_orders, null, false, bindingComponent);
    }

    public static ActivityMonthHistoryOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMonthHistoryOrdersBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of activity_month_history_orders.
        return (ActivityMonthHistoryOrdersBinding)bind(bindingComponent, view, R.layout.activity_month_history_orders);
    }
}
