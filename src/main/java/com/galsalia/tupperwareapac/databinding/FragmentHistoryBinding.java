/*
 * Holds final references to the pager, the tab strip and the header text of fragment_history, with
 * static factories that inflate or bind it. The inflate overloads without a component forward
 * DataBindingUtil's default component. The others pass the layout id to DataBindingUtil and return
 * the binding it builds. bind reuses a view that was already inflated from this layout.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Base type for the history screen: the last-update header, the tabs and the pager they follow.
 * It has no variables.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager historyViewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView txtHistoryHeader;

    /**
     * The order pager, tabs, header is the order in which the subclass must cast and pass its
     * slots.
     */
    protected FragmentHistoryBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ViewPager historyViewPager, TabLayout tabLayout,
            TextView txtHistoryHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyViewPager = historyViewPager;
        this.tabLayout = tabLayout;
        this.txtHistoryHeader = txtHistoryHeader;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return DataBindingUtil.<FragmentHistoryBinding>inflate(inflater, R.layout.fragment_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must place getRoot()
        // itself.
        return DataBindingUtil.<FragmentHistoryBinding>inflate(inflater, R.layout.fragment_history, null, false, bindingComponent);
    }

    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast fails if view is not the root of fragment_history.
        return (FragmentHistoryBinding)bind(bindingComponent, view, R.layout.fragment_history);
    }
}
