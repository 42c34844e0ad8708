/*
 * Declares the binding type for item_dashboard_entry_graph: a frame, a progress bar, a target
 * indicator image, and name, target and total text views, all set once by the protected
 * constructor. A single DashboardEntry variable is kept in mEntry. Subclasses store it through the
 * abstract setEntry, and getEntry returns it. The static inflate and bind overloads go through
 * DataBindingUtil with this layout id and use the default component when none is passed.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for item_dashboard_entry_graph: an entry shown as a bar against its target, with
 * the target flag placed over the bar and the total and target values.
 */
public abstract class ItemDashboardEntryGraphBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout layoutProgressContainer;
    @NonNull
    public final android.widget.ImageView mgvTargetIndicator;
    @NonNull
    public final android.widget.ProgressBar progressEntryGraph;
    @NonNull
    public final android.widget.TextView txtEntryGraphName;
    @NonNull
    public final android.widget.TextView txtEntryGraphTarget;
    @NonNull
    public final android.widget.TextView txtEntryGraphTotal;
    @Bindable
    protected com.galsalia.tupperwareapac.dao.DashboardEntry mEntry;

    /**
     * Parameters come in alphabetical field order. The three TextViews share a type, so passing
     * them in the wrong order would still compile and would fill the wrong fields.
     */
    protected ItemDashboardEntryGraphBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout layoutProgressContainer
        , android.widget.ImageView mgvTargetIndicator
        , android.widget.ProgressBar progressEntryGraph
        , android.widget.TextView txtEntryGraphName
        , android.widget.TextView txtEntryGraphTarget
        , android.widget.TextView txtEntryGraphTotal
    ) {
        // _localFieldCount sizes the base's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProgressContainer = layoutProgressContainer;
        this.mgvTargetIndicator = mgvTargetIndicator;
        this.progressEntryGraph = progressEntryGraph;
        this.txtEntryGraphName = txtEntryGraphName;
        this.txtEntryGraphTarget = txtEntryGraphTarget;
        this.txtEntryGraphTotal = txtEntryGraphTotal;
    }
    /**
     * The implementation decides how a new entry triggers a rebind; null may be passed.
     */
    public abstract void setEntry(@Nullable com.galsalia.tupperwareapac.dao.DashboardEntry Entry);
    @Nullable
    public com.galsalia.tupperwareapac.dao.DashboardEntry getEntry() {
        // Returns the last entry stored by setEntry, which may be null.
        return mEntry;
    }

    @NonNull
    public static ItemDashboardEntryGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDashboardEntryGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The type argument here is this binding type itself, so unlike bind below no cast is
        // written.
        return DataBindingUtil.<ItemDashboardEntryGraphBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_dashboard_entry_graph, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDashboardEntryGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDashboardEntryGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the inflater does not apply the root element's layout parameters.
        return DataBindingUtil.<ItemDashboardEntryGraphBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_dashboard_entry_graph, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDashboardEntryGraphBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDashboardEntryGraphBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view should be the root of an item_dashboard_entry_graph layout; the result is cast to
        // this type.
        return (ItemDashboardEntryGraphBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.item_dashboard_entry_graph);
    }
}
