/*
 * Holds the header TextView and WorkingRecyclerView of fragment_order_history, and offers the
 * static factories that create or attach a binding for it. Each inflate overload that lacks a
 * DataBindingComponent reuses DataBindingUtil's default and forwards to the overload naming
 * R.layout.fragment_order_history. The bind overloads do the same for a view that was already
 * inflated. The subclass passes its mapped views in through the protected constructor, and because
 * the fields are final they stay fixed for the binding's life.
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
 * Base type for the history orders list: a header text and the working recycler. It has no
 * variables.
 */
public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final WorkingRecyclerView historyWorkingRecycler;
    @NonNull
    public final TextView txtHistoryHeader;

    protected FragmentOrderHistoryBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, WorkingRecyclerView historyWorkingRecycler,
            TextView txtHistoryHeader) {
        // _localFieldCount sizes the observer table that ViewDataBinding keeps; with 0 from the
        // subclass, no observers are held.
        super(_bindingComponent, _root, _localFieldCount);
        this.historyWorkingRecycler = historyWorkingRecycler;
        this.txtHistoryHeader = txtHistoryHeader;
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; either way the returned
        // binding wraps that inflated layout.
        return DataBindingUtil.<FragmentOrderHistoryBinding>inflate(inflater, R.layout.fragment_order_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOrderHistoryBinding>inflate(inflater, R.layout.fragment_order_history, null, false, bindingComponent);
    }

    public static FragmentOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderHistoryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderHistoryBinding)bind(bindingComponent, view, R.layout.fragment_order_history);
    }
}
