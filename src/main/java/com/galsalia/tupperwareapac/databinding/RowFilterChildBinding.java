/*
 * Typed handle for the filter child row layout. It exposes the RecyclerView, plus static helpers
 * that inflate or bind R.layout.row_filter_child. The overloads without a component supply
 * DataBindingUtil's default one and defer to the overloads that take it.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for the expanded part of one filter type: the list of its values. It has no variables.
 */
public abstract class RowFilterChildBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the view found by id; the field is final and never
     * reassigned.
     */
    @NonNull
    public final RecyclerView recyclerFilterOptions;

    /**
     * _localFieldCount is how many observable objects the subclass tracks; the subclass here
     * passes 0.
     */
    protected RowFilterChildBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerFilterOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerFilterOptions = recyclerFilterOptions;
    }

    @NonNull
    public static RowFilterChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the view is not added to root, and root only supplies layout
     * parameters.
     */
    @NonNull
    public static RowFilterChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowFilterChildBinding>inflate(inflater, R.layout.row_filter_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned view is unattached.
     */
    @NonNull
    public static RowFilterChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowFilterChildBinding>inflate(inflater, R.layout.row_filter_child, null, false, bindingComponent);
    }

    public static RowFilterChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from row_filter_child; the cast fails if the view maps to another
     * binding class.
     */
    public static RowFilterChildBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (RowFilterChildBinding)bind(bindingComponent, view, R.layout.row_filter_child);
    }
}
