/*
 * Gives typed access to the distributor row's text views and holds the two variables its layout
 * binds: a Distributor model and a DistributorsAdapter that receives the row's click actions.
 * Instances come from inflate or bind, which hand the layout row_distributor_child to
 * DataBindingUtil and return the concrete subclass. That subclass implements setDistributor and
 * setPresenter so each change marks the binding dirty and schedules a rebind. The getters return
 * whatever was last set, which is null until a setter runs.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views are fixed at construction; only mDistributor and mPresenter change afterwards, through the
 * abstract setters.
 */
public abstract class RowDistributorChildBinding extends ViewDataBinding {

    /**
     * The five value views for address, email, land line, name and phone receive their text from
     * the bound Distributor in the subclass.
     */
    @NonNull
    public final android.widget.TextView txtDistributorAddress;

    @NonNull
    public final android.widget.TextView txtDistributorEmail;

    @NonNull
    public final android.widget.TextView txtDistributorLandLine;

    @NonNull
    public final android.widget.TextView txtDistributorName;

    @NonNull
    public final android.widget.TextView txtDistributorPhone;

    /**
     * The five txtDistributorTag views are stored here, but the subclass sets no text or listener
     * on them.
     */
    @NonNull
    public final android.widget.TextView txtDistributorTagAddress;

    @NonNull
    public final android.widget.TextView txtDistributorTagEmail;

    @NonNull
    public final android.widget.TextView txtDistributorTagLandLine;

    @NonNull
    public final android.widget.TextView txtDistributorTagName;

    @NonNull
    public final android.widget.TextView txtDistributorTagPhone;

    @Bindable
    protected com.galsalia.tupperwareapac.model.Distributor mDistributor;
    /**
     * Receives the phone and email actions from the row's click handlers.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.adapters.DistributorsAdapter mPresenter;

    /**
     * Views are assigned by argument position; all ten share the TextView type, so a swapped
     * argument compiles and binds the wrong view.
     */
    protected RowDistributorChildBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtDistributorAddress
        , android.widget.TextView txtDistributorEmail
        , android.widget.TextView txtDistributorLandLine
        , android.widget.TextView txtDistributorName
        , android.widget.TextView txtDistributorPhone
        , android.widget.TextView txtDistributorTagAddress
        , android.widget.TextView txtDistributorTagEmail
        , android.widget.TextView txtDistributorTagLandLine
        , android.widget.TextView txtDistributorTagName
        , android.widget.TextView txtDistributorTagPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDistributorAddress = txtDistributorAddress;
        this.txtDistributorEmail = txtDistributorEmail;
        this.txtDistributorLandLine = txtDistributorLandLine;
        this.txtDistributorName = txtDistributorName;
        this.txtDistributorPhone = txtDistributorPhone;
        this.txtDistributorTagAddress = txtDistributorTagAddress;
        this.txtDistributorTagEmail = txtDistributorTagEmail;
        this.txtDistributorTagLandLine = txtDistributorTagLandLine;
        this.txtDistributorTagName = txtDistributorTagName;
        this.txtDistributorTagPhone = txtDistributorTagPhone;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind; after a null, the next
     * rebind passes null text to the five value views.
     */
    public abstract void setDistributor(@Nullable com.galsalia.tupperwareapac.model.Distributor Distributor);
    @Nullable
    public com.galsalia.tupperwareapac.model.Distributor getDistributor() {
        // Returns the field directly, that is the value most recently set, possibly null.
        return mDistributor;
    }
    /**
     * Only click handling reads the presenter, so changing it alone refreshes no text.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.DistributorsAdapter Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.adapters.DistributorsAdapter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static RowDistributorChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDistributorChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowDistributorChildBinding)android.databinding.DataBindingUtil.<RowDistributorChildBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.row_distributor_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowDistributorChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDistributorChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Creates the row with no parent and unattached; a RecyclerView adapter or other caller
        // must attach getRoot().
        return (RowDistributorChildBinding)android.databinding.DataBindingUtil.<RowDistributorChildBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.row_distributor_child, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from row_distributor_child instead of creating new views.
     */
    public static RowDistributorChildBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowDistributorChildBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowDistributorChildBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.row_distributor_child);
    }
}
