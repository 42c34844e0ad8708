/*
 * Gives typed references to the product list layout's views and a presenter slot, plus static
 * factories that inflate or bind activity_product_list through DataBindingUtil. There is no
 * included layout: the toolbar is a plain Toolbar view, so no contained binding is linked. A
 * subclass finds the views, passes them to the protected constructor and implements setPresenter.
 * getPresenter reads mPresenter, which stays null until setPresenter runs.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ProductListActivity;
import com.galsalia.tupperwareapac.ui.TupperTabLayout;

/**
 * Binding for the product list screen: toolbar and title, the tabs and pager of the three product
 * lists, and the add-to-cart button that calls the ProductListActivity presenter.
 */
public abstract class ActivityProductListBinding extends ViewDataBinding {

    /**
     * This is the only view here that the subclass wires to an action, through a click callback
     * that calls the presenter.
     */
    @NonNull
    public final Button btnAddToCart;

    @NonNull
    public final ViewPager productListViewPager;

    /**
     * This is the app's own tab layout class, found by the tabLayout id.
     */
    @NonNull
    public final TupperTabLayout tabLayout;

    /**
     * This is a plain support Toolbar, not an included toolbar binding, so no child binding is
     * linked for it.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtTitle;

    /**
     * Set through setPresenter and read at click time by the subclass's click handler.
     */
    @Bindable
    protected ProductListActivity mPresenter;

    /**
     * Subclasses must pass the views in this order: button, pager, tabs, toolbar, title.
     * _localFieldCount is the number of observable fields that the subclass watches.
     */
    protected ActivityProductListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnAddToCart
        , ViewPager productListViewPager
        , TupperTabLayout tabLayout
        , Toolbar toolbar
        , TextView txtTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCart = btnAddToCart;
        this.productListViewPager = productListViewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }
    /**
     * The subclass stores the argument, marks a dirty bit and notifies property 13. Null is
     * accepted.
     */
    public abstract void setPresenter(@Nullable ProductListActivity Presenter);
    @Nullable
    public ProductListActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters, and the caller must
        // attach the tree.
        return DataBindingUtil.<ActivityProductListBinding>inflate(inflater, R.layout.activity_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
        return DataBindingUtil.<ActivityProductListBinding>inflate(inflater, R.layout.activity_product_list, null, false, bindingComponent);
    }
    public static ActivityProductListBinding bind(@NonNull View view) {
        // Adds the default component, then checks the view against activity_product_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_product_list, or the cast fails.
        return (ActivityProductListBinding)bind(bindingComponent, view, R.layout.activity_product_list);
    }
}
