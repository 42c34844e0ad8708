/*
 * Holds direct, non-null references to every view of the promoted-detail layout, so an activity
 * can read and set them without lookups. The constructor is protected, so a subclass must find
 * each view and pass it in, and the fields stay fixed from then on. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_promoted_detail, and each bind overload ends in
 * ViewDataBinding.bind with that same layout id. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so callers set every
 * text, image and progress value on these views themselves.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Base binding for activity_promoted_detail: toolbar, the promoted person's header and the four
 * graphs (personal and total sales, current and last month).
 */
public abstract class ActivityPromotedDetailBinding extends ViewDataBinding {

    /**
     * The four containers are named after one pattern, personal or total sales for the current or
     * last month. The same pattern repeats in the indicator, progress and text fields below, so
     * each graph is reached through one field of each kind with the same name suffix.
     */
    @NonNull
    public final FrameLayout layoutPersonalSalesCurrentMonthProgressContainer;
    @NonNull
    public final FrameLayout layoutPersonalSalesLastMonthProgressContainer;
    @NonNull
    public final FrameLayout layoutTotalSalesCurrentMonthProgressContainer;
    @NonNull
    public final FrameLayout layoutTotalSalesLastMonthProgressContainer;
    /**
     * A single image for the promoted person's state, kept apart from the four per-graph indicator
     * images that follow.
     */
    @NonNull
    public final ImageView mgvPromotionState;
    /**
     * These are the indicator images, one per graph, named with the same personal/total and
     * current/last-month suffixes as the progress bars and containers.
     */
    @NonNull
    public final ImageView mgvTargetPersonalSalesCurrentMonthIndicator;
    @NonNull
    public final ImageView mgvTargetPersonalSalesLastMonthIndicator;
    @NonNull
    public final ImageView mgvTargetTotalSalesCurrentMonthIndicator;
    @NonNull
    public final ImageView mgvTargetTotalSalesLastMonthIndicator;
    /**
     * These are the progress bars, one per graph. Neither their maximum nor their progress is set
     * in this class, so the code that fills the screen must set both.
     */
    @NonNull
    public final ProgressBar progressPersonalSalesCurrentMonthGraph;
    @NonNull
    public final ProgressBar progressPersonalSalesLastMonthGraph;
    @NonNull
    public final ProgressBar progressTotalSalesCurrentMonthGraph;
    @NonNull
    public final ProgressBar progressTotalSalesLastMonthGraph;
    /**
     * This is the support-library Toolbar from android.support.v7, the type that
     * AppCompatActivity.setSupportActionBar accepts.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Each graph has three text views, ending in Name, Target and Total. The current-month
     * personal graph is the first of these groups, and the last-month personal graph and the two
     * total-sales graphs follow.
     */
    @NonNull
    public final TextView txtPersonalSalesCurrentMonthGraphName;
    @NonNull
    public final TextView txtPersonalSalesCurrentMonthGraphTarget;
    @NonNull
    public final TextView txtPersonalSalesCurrentMonthGraphTotal;
    @NonNull
    public final TextView txtPersonalSalesLastMonthGraphName;
    @NonNull
    public final TextView txtPersonalSalesLastMonthGraphTarget;
    @NonNull
    public final TextView txtPersonalSalesLastMonthGraphTotal;
    /**
     * These are the header texts for owner, week and week tag, separate from the graph groups.
     */
    @NonNull
    public final TextView txtPromotedOwner;
    @NonNull
    public final TextView txtPromotedWeek;
    @NonNull
    public final TextView txtPromotedWeekTag;
    @NonNull
    public final TextView txtTotalSalesCurrentMonthGraphName;
    @NonNull
    public final TextView txtTotalSalesCurrentMonthGraphTarget;
    @NonNull
    public final TextView txtTotalSalesCurrentMonthGraphTotal;
    @NonNull
    public final TextView txtTotalSalesLastMonthGraphName;
    @NonNull
    public final TextView txtTotalSalesLastMonthGraphTarget;
    @NonNull
    public final TextView txtTotalSalesLastMonthGraphTotal;

    /**
     * The parameters come in the same order as the fields, alphabetical by name, not in the order
     * the views appear in the layout. A subclass must pass each view in exactly its position,
     * because swapping two views of the same type compiles and silently puts them in the wrong
     * fields. _localFieldCount goes to ViewDataBinding as the number of observable fields this
     * binding watches.
     */
    protected ActivityPromotedDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutPersonalSalesCurrentMonthProgressContainer, FrameLayout layoutPersonalSalesLastMonthProgressContainer, FrameLayout layoutTotalSalesCurrentMonthProgressContainer, FrameLayout layoutTotalSalesLastMonthProgressContainer, ImageView mgvPromotionState, ImageView mgvTargetPersonalSalesCurrentMonthIndicator, ImageView mgvTargetPersonalSalesLastMonthIndicator, ImageView mgvTargetTotalSalesCurrentMonthIndicator, ImageView mgvTargetTotalSalesLastMonthIndicator, ProgressBar progressPersonalSalesCurrentMonthGraph, ProgressBar progressPersonalSalesLastMonthGraph, ProgressBar progressTotalSalesCurrentMonthGraph, ProgressBar progressTotalSalesLastMonthGraph, Toolbar toolbar, TextView txtPersonalSalesCurrentMonthGraphName, TextView txtPersonalSalesCurrentMonthGraphTarget, TextView txtPersonalSalesCurrentMonthGraphTotal, TextView txtPersonalSalesLastMonthGraphName, TextView txtPersonalSalesLastMonthGraphTarget, TextView txtPersonalSalesLastMonthGraphTotal, TextView txtPromotedOwner, TextView txtPromotedWeek, TextView txtPromotedWeekTag, TextView txtTotalSalesCurrentMonthGraphName, TextView txtTotalSalesCurrentMonthGraphTarget, TextView txtTotalSalesCurrentMonthGraphTotal, TextView txtTotalSalesLastMonthGraphName, TextView txtTotalSalesLastMonthGraphTarget, TextView txtTotalSalesLastMonthGraphTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPersonalSalesCurrentMonthProgressContainer = layoutPersonalSalesCurrentMonthProgressContainer;
        this.layoutPersonalSalesLastMonthProgressContainer = layoutPersonalSalesLastMonthProgressContainer;
        this.layoutTotalSalesCurrentMonthProgressContainer = layoutTotalSalesCurrentMonthProgressContainer;
        this.layoutTotalSalesLastMonthProgressContainer = layoutTotalSalesLastMonthProgressContainer;
        this.mgvPromotionState = mgvPromotionState;
        this.mgvTargetPersonalSalesCurrentMonthIndicator = mgvTargetPersonalSalesCurrentMonthIndicator;
        this.mgvTargetPersonalSalesLastMonthIndicator = mgvTargetPersonalSalesLastMonthIndicator;
        this.mgvTargetTotalSalesCurrentMonthIndicator = mgvTargetTotalSalesCurrentMonthIndicator;
        this.mgvTargetTotalSalesLastMonthIndicator = mgvTargetTotalSalesLastMonthIndicator;
        this.progressPersonalSalesCurrentMonthGraph = progressPersonalSalesCurrentMonthGraph;
        this.progressPersonalSalesLastMonthGraph = progressPersonalSalesLastMonthGraph;
        this.progressTotalSalesCurrentMonthGraph = progressTotalSalesCurrentMonthGraph;
        this.progressTotalSalesLastMonthGraph = progressTotalSalesLastMonthGraph;
        this.toolbar = toolbar;
        this.txtPersonalSalesCurrentMonthGraphName = txtPersonalSalesCurrentMonthGraphName;
        this.txtPersonalSalesCurrentMonthGraphTarget = txtPersonalSalesCurrentMonthGraphTarget;
        this.txtPersonalSalesCurrentMonthGraphTotal = txtPersonalSalesCurrentMonthGraphTotal;
        this.txtPersonalSalesLastMonthGraphName = txtPersonalSalesLastMonthGraphName;
        this.txtPersonalSalesLastMonthGraphTarget = txtPersonalSalesLastMonthGraphTarget;
        this.txtPersonalSalesLastMonthGraphTotal = txtPersonalSalesLastMonthGraphTotal;
        this.txtPromotedOwner = txtPromotedOwner;
        this.txtPromotedWeek = txtPromotedWeek;
        this.txtPromotedWeekTag = txtPromotedWeekTag;
        this.txtTotalSalesCurrentMonthGraphName = txtTotalSalesCurrentMonthGraphName;
        this.txtTotalSalesCurrentMonthGraphTarget = txtTotalSalesCurrentMonthGraphTarget;
        this.txtTotalSalesCurrentMonthGraphTotal = txtTotalSalesCurrentMonthGraphTotal;
        this.txtTotalSalesLastMonthGraphName = txtTotalSalesLastMonthGraphName;
        this.txtTotalSalesLastMonthGraphTarget = txtTotalSalesLastMonthGraphTarget;
        this.txtTotalSalesLastMonthGraphTotal = txtTotalSalesLastMonthGraphTotal;
    }

    /**
     * With a parent, LayoutInflater's usual rule holds: when attachToRoot is true, the inflated
     * tree is added to root, and when it is false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityPromotedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPromotedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns the binding created for it, and the
        // explicit type argument fixes the return type to this class.
        return DataBindingUtil.<ActivityPromotedDetailBinding>inflate(inflater, R.layout.activity_promoted_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPromotedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPromotedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false leaves the new tree detached and without layout
        // parameters from any parent, so the caller decides where it goes.
        return DataBindingUtil.<ActivityPromotedDetailBinding>inflate(inflater, R.layout.activity_promoted_detail, null, false, component);
    }

    /**
     * Use this when the view tree already exists, for example after setContentView with the layout
     * id, to get its binding without inflating again.
     */
    public static ActivityPromotedDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPromotedDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // ViewDataBinding.bind returns the base type, so the cast is needed. The view passed in
        // should be the root of activity_promoted_detail so that the cast matches.
        return (ActivityPromotedDetailBinding)bind(component, view, R.layout.activity_promoted_detail);
    }
}
