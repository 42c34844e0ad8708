/*
 * Declares the four views and two bindable variables of the item_promoted row: a PromoteUpData and
 * a PromotedAdapter presenter. It also holds the static factories that build its binding. The
 * constructor stores the views once, the setters are left abstract for a subclass, and the getters
 * return whatever was last stored. Each inflate and bind overload passes R.layout.item_promoted to
 * DataBindingUtil or ViewDataBinding.bind, using the default component when none is given.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemPromotedBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView mgvPromotionState;
    @NonNull
    public final android.widget.TextView txtPromotedOwner;
    @NonNull
    public final android.widget.TextView txtPromotedWeek;
    @NonNull
    public final android.widget.TextView txtPromotedWeekTag;
    // variables
    @Bindable
     protected com.galsalia.tupperwareapac.dao.PromoteUpData mPromoteData;
    @Bindable
     protected com.galsalia.tupperwareapac.adapters.PromotedAdapter mPresenter;

    /**
     * localFieldCount is passed straight to ViewDataBinding. The view arguments are stored
     * unchanged in final fields.
     */
    protected ItemPromotedBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView mgvPromotionState
        , android.widget.TextView txtPromotedOwner
        , android.widget.TextView txtPromotedWeek
        , android.widget.TextView txtPromotedWeekTag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mgvPromotionState = mgvPromotionState;
        this.txtPromotedOwner = txtPromotedOwner;
        this.txtPromotedWeek = txtPromotedWeek;
        this.txtPromotedWeekTag = txtPromotedWeekTag;
    }
    public abstract void setPromoteData(@Nullable com.galsalia.tupperwareapac.dao.PromoteUpData PromoteData);
    @Nullable
    public com.galsalia.tupperwareapac.dao.PromoteUpData getPromoteData() {
        return mPromoteData;
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.PromotedAdapter Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.adapters.PromotedAdapter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static com.galsalia.tupperwareapac.databinding.ItemPromotedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.galsalia.tupperwareapac.databinding.ItemPromotedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPromotedBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_promoted, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.galsalia.tupperwareapac.databinding.ItemPromotedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.galsalia.tupperwareapac.databinding.ItemPromotedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root view comes back unattached for the caller to
        // add.
        return android.databinding.DataBindingUtil.<ItemPromotedBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_promoted, null, false, bindingComponent);
    }
    public static com.galsalia.tupperwareapac.databinding.ItemPromotedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.galsalia.tupperwareapac.databinding.ItemPromotedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding over a view inflated earlier from item_promoted and casts it to this
        // type.
        return (ItemPromotedBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.item_promoted);
    }
}
