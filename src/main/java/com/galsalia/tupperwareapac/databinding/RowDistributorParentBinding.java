/*
 * Declares the view fields and variables of the parent distributor row: a base layout, an image
 * button, a lower layout and a name text view, plus a Distributor and a NotificationsAdapter
 * presenter. inflate and bind hand the layout row_distributor_parent to DataBindingUtil and return
 * the concrete subclass that fills the views. That subclass implements the abstract setters; the
 * getters here return the stored values, null until set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Callers use these final view fields and the two variables; the rebind logic lives in a subclass.
 */
public abstract class RowDistributorParentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout baseView;

    /**
     * ImageButton whose click handling is not set up in this file.
     */
    @NonNull
    public final android.widget.ImageButton btnOpenDetail;

    @NonNull
    public final android.widget.LinearLayout lowerSelectorView;

    @NonNull
    public final android.widget.TextView txtDistributorName;

    @Bindable
    protected com.galsalia.tupperwareapac.model.Distributor mDistributor;
    /**
     * Typed as NotificationsAdapter, so setPresenter accepts only that type.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.adapters.NotificationsAdapter mPresenter;

    /**
     * Views are assigned by argument position, so the subclass must pass them in the order
     * declared here.
     */
    protected RowDistributorParentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout baseView
        , android.widget.ImageButton btnOpenDetail
        , android.widget.LinearLayout lowerSelectorView
        , android.widget.TextView txtDistributorName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseView = baseView;
        this.btnOpenDetail = btnOpenDetail;
        this.lowerSelectorView = lowerSelectorView;
        this.txtDistributorName = txtDistributorName;
    }
    /**
     * The subclass is expected to store the value and request a rebind so the name view follows
     * it.
     */
    public abstract void setDistributor(@Nullable com.galsalia.tupperwareapac.model.Distributor Distributor);
    @Nullable
    public com.galsalia.tupperwareapac.model.Distributor getDistributor() {
        return mDistributor;
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.NotificationsAdapter Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.adapters.NotificationsAdapter getPresenter() {
        // Returns the field directly, possibly null.
        return mPresenter;
    }

    @NonNull
    public static RowDistributorParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDistributorParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowDistributorParentBinding)android.databinding.DataBindingUtil.<RowDistributorParentBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.row_distributor_parent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowDistributorParentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDistributorParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Creates the row unattached with no parent; the caller must add getRoot() to a container.
        return (RowDistributorParentBinding)android.databinding.DataBindingUtil.<RowDistributorParentBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.row_distributor_parent, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from row_distributor_parent rather than creating new views.
     */
    public static RowDistributorParentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowDistributorParentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is passed so ViewDataBinding.bind builds the binding class for this
        // layout.
        return (RowDistributorParentBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.row_distributor_parent);
    }
}
