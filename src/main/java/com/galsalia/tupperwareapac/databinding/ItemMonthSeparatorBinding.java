/*
 * Provides a typed handle for the item_month_separator layout: five header TextViews set once by
 * the constructor, and one nullable String input, week, whose setter a subclass supplies. The
 * static inflate overloads build a new view tree through DataBindingUtil. The bind overloads wrap
 * a view already inflated from the same layout. The getter returns the last stored week, or null
 * before any is stored.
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

public abstract class ItemMonthSeparatorBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtHeaderAmount;
    @NonNull
    public final TextView txtHeaderEarnings;
    @NonNull
    public final TextView txtHeaderOrder;
    @NonNull
    public final TextView txtHeaderQuantity;
    @NonNull
    public final TextView txtMonthHeader;
    /**
     * Protected so the subclass setter can assign it directly.
     */
    @Bindable
    protected String mWeek;

    /**
     * The subclass passes views it has already found, and each is kept as given; localFieldCount
     * is handed straight to ViewDataBinding.
     */
    protected ItemMonthSeparatorBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView txtHeaderAmount
        , TextView txtHeaderEarnings
        , TextView txtHeaderOrder
        , TextView txtHeaderQuantity
        , TextView txtMonthHeader
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.txtHeaderAmount = txtHeaderAmount;
        this.txtHeaderEarnings = txtHeaderEarnings;
        this.txtHeaderOrder = txtHeaderOrder;
        this.txtHeaderQuantity = txtHeaderQuantity;
        this.txtMonthHeader = txtMonthHeader;
    }
    /**
     * Abstract: the subclass decides what a new week does to the binding.
     */
    public abstract void setWeek(@Nullable String Week);

    @Nullable
    public String getWeek() {
        return mWeek;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the caller adds the
     * view itself.
     */
    @NonNull
    public static ItemMonthSeparatorBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMonthSeparatorBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable DataBindingComponent bindingComponent) {
        return (ItemMonthSeparatorBinding)DataBindingUtil
            .<ItemMonthSeparatorBinding>inflate(inflater, R.layout.item_month_separator,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMonthSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the inflated row carries no parent layout parameters.
     */
    @NonNull
    public static ItemMonthSeparatorBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        return (ItemMonthSeparatorBinding)DataBindingUtil
            .<ItemMonthSeparatorBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_month_separator,
            null, false, bindingComponent);
    }

    public static ItemMonthSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view inflated elsewhere from item_month_separator, for instance a reused row,
     * instead of inflating again.
     */
    public static ItemMonthSeparatorBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        return (ItemMonthSeparatorBinding)bind(bindingComponent, view, R.layout.item_month_separator);
    }
}
