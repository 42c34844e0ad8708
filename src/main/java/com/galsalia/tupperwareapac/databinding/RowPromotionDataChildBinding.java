/*
 * Gives typed access to the twelve views of the row_promotion_data_child layout. The views form
 * two parallel groups, total sales and personal sales, and each group has a name text, a progress
 * container, a progress bar, a target indicator image, a target text and a total text. The binding
 * declares no variables. Callers get an instance through the static inflate or bind overloads and
 * then fill every view directly through these public fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Base binding for row_promotion_data_child: the total and personal sales graphs of one entry.
 */
public abstract class RowPromotionDataChildBinding extends ViewDataBinding {

    /**
     * Frame that holds the personal sales progress bar and its target indicator.
     */
    @NonNull
    public final FrameLayout layoutPersonalSalesProgressContainer;
    /**
     * Frame that holds the total sales progress bar and its target indicator.
     */
    @NonNull
    public final FrameLayout layoutTotalSalesProgressContainer;
    /**
     * Target marker image for the personal sales graph.
     */
    @NonNull
    public final ImageView mgvTargetPersonalSalesIndicator;
    /**
     * Target marker image for the total sales graph.
     */
    @NonNull
    public final ImageView mgvTargetTotalSalesIndicator;
    /**
     * Progress bar for personal sales; the binding sets no progress, so callers must set it.
     */
    @NonNull
    public final ProgressBar progressPersonalSalesGraph;
    /**
     * Progress bar for total sales; callers set its progress.
     */
    @NonNull
    public final ProgressBar progressTotalSalesGraph;
    /**
     * Label text for the personal sales graph.
     */
    @NonNull
    public final TextView txtPersonalSalesGraphName;
    @NonNull
    public final TextView txtPersonalSalesGraphTarget;
    @NonNull
    public final TextView txtPersonalSalesGraphTotal;
    /**
     * Label text for the total sales graph.
     */
    @NonNull
    public final TextView txtTotalSalesGraphName;
    @NonNull
    public final TextView txtTotalSalesGraphTarget;
    @NonNull
    public final TextView txtTotalSalesGraphTotal;

    /**
     * Takes the views in alphabetical field order; the subclass picks each one from its mapped
     * slot.
     */
    protected RowPromotionDataChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutPersonalSalesProgressContainer, FrameLayout layoutTotalSalesProgressContainer, ImageView mgvTargetPersonalSalesIndicator, ImageView mgvTargetTotalSalesIndicator, ProgressBar progressPersonalSalesGraph, ProgressBar progressTotalSalesGraph, TextView txtPersonalSalesGraphName, TextView txtPersonalSalesGraphTarget, TextView txtPersonalSalesGraphTotal, TextView txtTotalSalesGraphName, TextView txtTotalSalesGraphTarget, TextView txtTotalSalesGraphTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPersonalSalesProgressContainer = layoutPersonalSalesProgressContainer;
        this.layoutTotalSalesProgressContainer = layoutTotalSalesProgressContainer;
        this.mgvTargetPersonalSalesIndicator = mgvTargetPersonalSalesIndicator;
        this.mgvTargetTotalSalesIndicator = mgvTargetTotalSalesIndicator;
        this.progressPersonalSalesGraph = progressPersonalSalesGraph;
        this.progressTotalSalesGraph = progressTotalSalesGraph;
        this.txtPersonalSalesGraphName = txtPersonalSalesGraphName;
        this.txtPersonalSalesGraphTarget = txtPersonalSalesGraphTarget;
        this.txtPersonalSalesGraphTotal = txtPersonalSalesGraphTotal;
        this.txtTotalSalesGraphName = txtTotalSalesGraphName;
        this.txtTotalSalesGraphTarget = txtTotalSalesGraphTarget;
        this.txtTotalSalesGraphTotal = txtTotalSalesGraphTotal;
    }

    @NonNull
    public static RowPromotionDataChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPromotionDataChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must
        // attach the result.
        return DataBindingUtil.<RowPromotionDataChildBinding>inflate(inflater, R.layout.row_promotion_data_child, root, attachToRoot, component);
    }

    @NonNull
    public static RowPromotionDataChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPromotionDataChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent drops the layout parameters declared on the layout's root element.
        return DataBindingUtil.<RowPromotionDataChildBinding>inflate(inflater, R.layout.row_promotion_data_child, null, false, component);
    }

    public static RowPromotionDataChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowPromotionDataChildBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast expects the view to be inflated from row_promotion_data_child.
        return (RowPromotionDataChildBinding)bind(component, view, R.layout.row_promotion_data_child);
    }
}
