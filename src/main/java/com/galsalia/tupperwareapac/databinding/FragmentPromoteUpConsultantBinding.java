/*
 * Gathers twenty typed view references from fragment_promote_up_consultant, together with the
 * static factories that inflate or bind that layout. The references are two FrameLayouts, two
 * LinearLayouts, three ProgressBars, three ImageViews and ten TextViews. Overloads without a
 * component fill in DataBindingUtil's default component and forward, ending at
 * DataBindingUtil.inflate or the inherited bind with R.layout.fragment_promote_up_consultant. The
 * subclass supplies every view through the one protected constructor, and all fields are final, so
 * they stay fixed once the binding is built.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Base binding for fragment_promote_up_consultant: the progress, content and error layouts and
 * the two sales graphs of the consultant. It has no variables.
 */
public abstract class FragmentPromoteUpConsultantBinding extends ViewDataBinding {

    /**
     * Fields are in alphabetical order, which matches the constructor's parameters; the subclass's
     * slot numbers do not follow this order.
     */
    @NonNull
    public final FrameLayout layoutPersonalSalesProgressContainer;
    @NonNull
    public final LinearLayout layoutPromoteUpContent;
    @NonNull
    public final LinearLayout layoutPromoteUpError;
    /**
     * Typed as ProgressBar, while the other layout-prefixed fields are FrameLayout or LinearLayout
     * containers.
     */
    @NonNull
    public final ProgressBar layoutPromoteUpProgress;
    @NonNull
    public final FrameLayout layoutTotalSalesProgressContainer;
    @NonNull
    public final ImageView mgvPromotionState;
    @NonNull
    public final ImageView mgvTargetPersonalSalesIndicator;
    @NonNull
    public final ImageView mgvTargetTotalSalesIndicator;
    @NonNull
    public final ProgressBar progressPersonalSalesGraph;
    @NonNull
    public final ProgressBar progressTotalSalesGraph;
    @NonNull
    public final TextView txtLoadingErrorMessage;
    @NonNull
    public final TextView txtLoadingErrorTitle;
    @NonNull
    public final TextView txtPersonalSalesGraphName;
    @NonNull
    public final TextView txtPersonalSalesGraphTarget;
    @NonNull
    public final TextView txtPersonalSalesGraphTotal;
    @NonNull
    public final TextView txtPromoteUpHeader;
    @NonNull
    public final TextView txtPromotionState;
    @NonNull
    public final TextView txtTotalSalesGraphName;
    @NonNull
    public final TextView txtTotalSalesGraphTarget;
    @NonNull
    public final TextView txtTotalSalesGraphTotal;

    /**
     * Every argument is assigned to its field unchanged, so the parameter order must match the
     * subclass's call. Several parameters share a type, so a swap would compile but bind the wrong
     * view; for example, txtLoadingErrorMessage and txtLoadingErrorTitle are adjacent TextViews
     * that take slots 20 and 19.
     */
    protected FragmentPromoteUpConsultantBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutPersonalSalesProgressContainer, LinearLayout layoutPromoteUpContent, LinearLayout layoutPromoteUpError, ProgressBar layoutPromoteUpProgress, FrameLayout layoutTotalSalesProgressContainer, ImageView mgvPromotionState, ImageView mgvTargetPersonalSalesIndicator, ImageView mgvTargetTotalSalesIndicator, ProgressBar progressPersonalSalesGraph, ProgressBar progressTotalSalesGraph, TextView txtLoadingErrorMessage, TextView txtLoadingErrorTitle, TextView txtPersonalSalesGraphName, TextView txtPersonalSalesGraphTarget, TextView txtPersonalSalesGraphTotal, TextView txtPromoteUpHeader, TextView txtPromotionState, TextView txtTotalSalesGraphName, TextView txtTotalSalesGraphTarget, TextView txtTotalSalesGraphTotal) {
        // _localFieldCount sizes the observer table in ViewDataBinding;
        // FragmentPromoteUpConsultantBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPersonalSalesProgressContainer = layoutPersonalSalesProgressContainer;
        this.layoutPromoteUpContent = layoutPromoteUpContent;
        this.layoutPromoteUpError = layoutPromoteUpError;
        this.layoutPromoteUpProgress = layoutPromoteUpProgress;
        this.layoutTotalSalesProgressContainer = layoutTotalSalesProgressContainer;
        this.mgvPromotionState = mgvPromotionState;
        this.mgvTargetPersonalSalesIndicator = mgvTargetPersonalSalesIndicator;
        this.mgvTargetTotalSalesIndicator = mgvTargetTotalSalesIndicator;
        this.progressPersonalSalesGraph = progressPersonalSalesGraph;
        this.progressTotalSalesGraph = progressTotalSalesGraph;
        this.txtLoadingErrorMessage = txtLoadingErrorMessage;
        this.txtLoadingErrorTitle = txtLoadingErrorTitle;
        this.txtPersonalSalesGraphName = txtPersonalSalesGraphName;
        this.txtPersonalSalesGraphTarget = txtPersonalSalesGraphTarget;
        this.txtPersonalSalesGraphTotal = txtPersonalSalesGraphTotal;
        this.txtPromoteUpHeader = txtPromoteUpHeader;
        this.txtPromotionState = txtPromotionState;
        this.txtTotalSalesGraphName = txtTotalSalesGraphName;
        this.txtTotalSalesGraphTarget = txtTotalSalesGraphTarget;
        this.txtTotalSalesGraphTotal = txtTotalSalesGraphTotal;
    }

    @NonNull
    public static FragmentPromoteUpConsultantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPromoteUpConsultantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the inflated layout to root; false only lets root supply layout
        // parameters.
        return DataBindingUtil.<FragmentPromoteUpConsultantBinding>inflate(inflater, R.layout.fragment_promote_up_consultant, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPromoteUpConsultantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPromoteUpConsultantBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root's layout parameters from the XML are not applied until the view
        // is added to a container.
        return DataBindingUtil.<FragmentPromoteUpConsultantBinding>inflate(inflater, R.layout.fragment_promote_up_consultant, null, false, component);
    }

    public static FragmentPromoteUpConsultantBinding bind(@NonNull View view) {
        // The default component may be null, and the two-argument bind accepts a null component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPromoteUpConsultantBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The library looks up the binding for this layout id, and the cast narrows the result to
        // this type.
        return (FragmentPromoteUpConsultantBinding)bind(component, view, R.layout.fragment_promote_up_consultant);
    }
}
