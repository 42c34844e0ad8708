/*
 * Holds typed references to the views of the fragment_add_to_order layout and the bindable
 * presenter, and offers static factories that inflate that layout or bind an already inflated one.
 * Each factory goes to DataBindingUtil with the layout id, and DataBindingUtil builds the concrete
 * subclass, whose constructor hands the views it found in the tree to the protected constructor
 * here. The shorter factory forms fill in the default DataBindingComponent. setPresenter is left
 * abstract so the subclass can mark its bindings dirty and notify observers, while getPresenter
 * only reads the stored field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.AddToOrderFragment;
import com.galsalia.tupperwareapac.ui.TupperTabLayout;
import com.galsalia.tupperwareapac.view.NonSwipeAbleViewPager;

/**
 * Binding for fragment_add_to_order: the week header, the tabs and non-swipeable pager of the
 * order and its customers, and the footer with the totals and the send button that calls the
 * AddToOrderFragment presenter.
 */
public abstract class FragmentAddToOrderBinding extends ViewDataBinding {

    /**
     * Footer row that holds the totals; this and every other final view field is assigned exactly
     * once, by the constructor.
     */
    @NonNull
    public final LinearLayout layoutOrderActions;

    @NonNull
    public final TupperTabLayout tabLayout;

    @NonNull
    public final TextView txtOrderHeader;

    @NonNull
    public final TextView txtOrderHint;

    @NonNull
    public final TextView txtTagTotalArticles;

    @NonNull
    public final TextView txtTagTotalOrderCost;

    @NonNull
    public final TextView txtTagTotalOrderPoints;

    @NonNull
    public final TextView txtTagTotalSalesforcePrice;

    @NonNull
    public final TextView txtTotalAchievement;

    @NonNull
    public final TextView txtTotalArticles;

    @NonNull
    public final TextView txtTotalOrderCost;

    @NonNull
    public final TextView txtTotalSalesforcePrice;

    @NonNull
    public final NonSwipeAbleViewPager viewpager;

    @Bindable
    protected AddToOrderFragment mPresenter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass must
     * pass the views in exactly this parameter order, taking each one from its own slot in the
     * bindings array.
     */
    protected FragmentAddToOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutOrderActions
        , TupperTabLayout tabLayout
        , TextView txtOrderHeader
        , TextView txtOrderHint
        , TextView txtTagTotalArticles
        , TextView txtTagTotalOrderCost
        , TextView txtTagTotalOrderPoints
        , TextView txtTagTotalSalesforcePrice
        , TextView txtTotalAchievement
        , TextView txtTotalArticles
        , TextView txtTotalOrderCost
        , TextView txtTotalSalesforcePrice
        , NonSwipeAbleViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOrderActions = layoutOrderActions;
        this.tabLayout = tabLayout;
        this.txtOrderHeader = txtOrderHeader;
        this.txtOrderHint = txtOrderHint;
        this.txtTagTotalArticles = txtTagTotalArticles;
        this.txtTagTotalOrderCost = txtTagTotalOrderCost;
        this.txtTagTotalOrderPoints = txtTagTotalOrderPoints;
        this.txtTagTotalSalesforcePrice = txtTagTotalSalesforcePrice;
        this.txtTotalAchievement = txtTotalAchievement;
        this.txtTotalArticles = txtTotalArticles;
        this.txtTotalOrderCost = txtTotalOrderCost;
        this.txtTotalSalesforcePrice = txtTotalSalesforcePrice;
        this.viewpager = viewpager;
    }
    /**
     * Null is accepted; with no presenter set, a click on the send button does nothing.
     */
    public abstract void setPresenter(@Nullable AddToOrderFragment Presenter);
    @Nullable
    public AddToOrderFragment getPresenter() {
        return mPresenter;
    }

    /**
     * attachToRoot works as in LayoutInflater: when true, the inflated tree is added to root.
     */
    @NonNull
    public static FragmentAddToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells DataBindingUtil which binding class to create, and the cast to this type
     * relies on that.
     */
    @NonNull
    public static FragmentAddToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAddToOrderBinding>inflate(inflater, R.layout.fragment_add_to_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddToOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the tree comes back detached and its
     * root layout params are not resolved against any container.
     */
    @NonNull
    public static FragmentAddToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAddToOrderBinding>inflate(inflater, R.layout.fragment_add_to_order, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static FragmentAddToOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddToOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_add_to_order, or the cast fails.
        return (FragmentAddToOrderBinding)bind(bindingComponent, view, R.layout.fragment_add_to_order);
    }
}
