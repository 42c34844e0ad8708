/*
 * Declares the bindable views of the activity_brochure layout and a slot for a BrochureActivity
 * presenter. The views are two bottom sheets, the add and close buttons, two recycler views, the
 * expand title, the brochure pager and the included toolbar binding. A subclass supplies the
 * resolved views through the constructor and implements setPresenter. Callers get an instance from
 * the inflate or bind factories, each of which goes through DataBindingUtil with this layout's
 * resource id.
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

import com.galsalia.tupperwareapac.activity.BrochureActivity;

public abstract class ActivityBrochureBinding extends ViewDataBinding {
    @Bindable
    protected BrochureActivity mPresenter;
    // views
    @NonNull
    public final android.widget.LinearLayout bottomSheetPagePicker;
    @NonNull
    public final android.widget.LinearLayout bottomSheetShoppingCart;
    @NonNull
    public final android.widget.Button buttonAddItem;
    @NonNull
    public final android.widget.Button buttonCloseList;
    @NonNull
    public final DefaultToolbarBinding includedToolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerMinSpreads;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerShoppingCart;
    @NonNull
    public final android.widget.TextView txtCartExpandTitle;
    @NonNull
    public final android.support.v4.view.ViewPager viewPagerBrochure;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. Every
     * view arrives already resolved from the layout.
     */
    protected ActivityBrochureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomSheetPagePicker
        , android.widget.LinearLayout bottomSheetShoppingCart
        , android.widget.Button buttonAddItem
        , android.widget.Button buttonCloseList
        , DefaultToolbarBinding includedToolbar
        , android.support.v7.widget.RecyclerView recyclerMinSpreads
        , android.support.v7.widget.RecyclerView recyclerShoppingCart
        , android.widget.TextView txtCartExpandTitle
        , android.support.v4.view.ViewPager viewPagerBrochure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetPagePicker = bottomSheetPagePicker;
        this.bottomSheetShoppingCart = bottomSheetShoppingCart;
        this.buttonAddItem = buttonAddItem;
        this.buttonCloseList = buttonCloseList;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar as a contained binding of this one. It must follow the assignment
        // above, because it passes the field rather than the parameter.
        setContainedBinding(this.includedToolbar);
        this.recyclerMinSpreads = recyclerMinSpreads;
        this.recyclerShoppingCart = recyclerShoppingCart;
        this.txtCartExpandTitle = txtCartExpandTitle;
        this.viewPagerBrochure = viewPagerBrochure;
    }
    public abstract void setPresenter(@Nullable BrochureActivity presenter);
    @Nullable
    public BrochureActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBrochureBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_brochure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBrochureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root view is not added to
        // any container.
        return DataBindingUtil.<ActivityBrochureBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_brochure, null, false, bindingComponent);
    }
    public static ActivityBrochureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrochureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind resolves the binding for the activity_brochure layout id, and the cast assumes the
        // view was inflated from that layout.
        return (ActivityBrochureBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_brochure);
    }
}
