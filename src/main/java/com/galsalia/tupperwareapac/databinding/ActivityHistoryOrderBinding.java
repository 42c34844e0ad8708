/*
 * Declares the typed handles to the past-order screen's views and the static ways to inflate or
 * attach one. Each inflate or bind call goes through DataBindingUtil with
 * R.layout.activity_history_order, which builds the concrete subclass; the shorter forms supply
 * the default binding component. The subclass constructor passes in the mapped views, and this
 * constructor stores them in public final fields and registers the toolbar as a contained binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Base type for a past order's screen: the included toolbar, the folio, the article list and a
 * footer with the totals. It has no variables.
 */
public abstract class ActivityHistoryOrderBinding extends ViewDataBinding {
    /**
     * The included toolbar layout's own binding, not a view; its views are reached through that
     * binding's fields.
     */
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final LinearLayout footerTotals;
    @NonNull
    public final WorkingRecyclerView orderWorkingRecycler;
    @NonNull
    public final TextView txtOrderFolio;
    @NonNull
    public final TextView txtTagTotalAchievements;
    @NonNull
    public final TextView txtTotalAchievement;
    @NonNull
    public final TextView txtTotalArticles;
    @NonNull
    public final TextView txtTotalArticlesTag;
    @NonNull
    public final TextView txtTotalOrderCost;
    @NonNull
    public final TextView txtTotalOrderCostTag;

    /**
     * _localFieldCount is the number of observed local fields; the concrete class passes 1, for
     * the toolbar.
     */
    protected ActivityHistoryOrderBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, DefaultToolbarBinding defaultToolbar, LinearLayout footerTotals,
            WorkingRecyclerView orderWorkingRecycler, TextView txtOrderFolio,
            TextView txtTagTotalAchievements, TextView txtTotalAchievement,
            TextView txtTotalArticles, TextView txtTotalArticlesTag, TextView txtTotalOrderCost,
            TextView txtTotalOrderCostTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Links the toolbar binding to this one as its container, so it is rebound as part of this
        // binding.
        setContainedBinding(this.defaultToolbar);
        this.footerTotals = footerTotals;
        this.orderWorkingRecycler = orderWorkingRecycler;
        this.txtOrderFolio = txtOrderFolio;
        this.txtTagTotalAchievements = txtTagTotalAchievements;
        this.txtTotalAchievement = txtTotalAchievement;
        this.txtTotalArticles = txtTotalArticles;
        this.txtTotalArticlesTag = txtTotalArticlesTag;
        this.txtTotalOrderCost = txtTotalOrderCost;
        this.txtTotalOrderCostTag = txtTotalOrderCostTag;
    }

    @NonNull
    public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return DataBindingUtil.<ActivityHistoryOrderBinding>inflate(inflater, R.layout.activity_history_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return DataBindingUtil.<ActivityHistoryOrderBinding>inflate(inflater, R.layout.activity_history_order, null, false, bindingComponent);
    }

    public static ActivityHistoryOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHistoryOrderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_history_order, since that layout id decides which
        // binding type the library builds for it.
        return (ActivityHistoryOrderBinding)bind(bindingComponent, view, R.layout.activity_history_order);
    }
}
