/*
 * Declares the views and the bindable DashboardEntry of the item_dashboard_entry_number row, plus
 * static factories that create a binding for that layout. The inflate overloads and bind all go
 * through DataBindingUtil, which builds the concrete subclass. Callers then give it an entry
 * through setEntry, which that subclass implements, and read it back through getEntry.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for item_dashboard_entry_number: an entry shown as an image, its name and one value.
 */
public abstract class ItemDashboardEntryNumberBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView mgvEntryImage;
    @NonNull
    public final android.widget.TextView txtEntryName;
    @NonNull
    public final android.widget.TextView txtEntryValue;
    /**
     * Written only by the subclass setter, so getEntry returns the value as last set, or null
     * before any entry is given.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.dao.DashboardEntry mEntry;

    /**
     * The subclass passes the views it found in the inflated layout. They are kept as public final
     * fields, so code holding the binding can reach the image and value views directly; the
     * parameters must come in the same order as the fields.
     */
    protected ItemDashboardEntryNumberBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView mgvEntryImage
        , android.widget.TextView txtEntryName
        , android.widget.TextView txtEntryValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvEntryImage = mgvEntryImage;
        this.txtEntryName = txtEntryName;
        this.txtEntryValue = txtEntryValue;
    }
    public abstract void setEntry(@Nullable com.galsalia.tupperwareapac.dao.DashboardEntry Entry);
    @Nullable
    public com.galsalia.tupperwareapac.dao.DashboardEntry getEntry() {
        return mEntry;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless one was set on DataBindingUtil.
     */
    @NonNull
    public static ItemDashboardEntryNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters to the inflated view, and attachToRoot decides whether the
     * view is also added to root.
     */
    @NonNull
    public static ItemDashboardEntryNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDashboardEntryNumberBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_dashboard_entry_number, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDashboardEntryNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static ItemDashboardEntryNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDashboardEntryNumberBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_dashboard_entry_number, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDashboardEntryNumberBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated. The result is cast to this type, so the view has to
     * be the root of item_dashboard_entry_number.
     */
    @NonNull
    public static ItemDashboardEntryNumberBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDashboardEntryNumberBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.item_dashboard_entry_number);
    }
}
