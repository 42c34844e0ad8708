/*
 * Typed handle for the filter parent row. It holds the row layout, the toggle arrow and the
 * category text, plus the name variable that the subclass writes into the text. Static helpers
 * inflate or bind R.layout.row_filter_parent; the overloads without a component pass
 * DataBindingUtil's default one to those that take it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for the header row of one filter type: the row itself, its arrow and its name, bound
 * from the name variable.
 */
public abstract class RowFilterParentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutParent;
    @NonNull
    public final ImageView mgvToggleArrow;
    @NonNull
    public final TextView txtFilterCategory;
    @Bindable
    protected String mName;

    /**
     * The views arrive already found by the subclass; layoutParent is the root of the row.
     */
    protected RowFilterParentBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layoutParent, ImageView mgvToggleArrow,
            TextView txtFilterCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutParent = layoutParent;
        this.mgvToggleArrow = mgvToggleArrow;
        this.txtFilterCategory = txtFilterCategory;
    }

    /**
     * The implementation stores the name, marks it dirty and requests a rebind.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static RowFilterParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the view is not added to root, and root only supplies layout
     * parameters.
     */
    @NonNull
    public static RowFilterParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowFilterParentBinding>inflate(inflater, R.layout.row_filter_parent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowFilterParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned view is unattached.
     */
    @NonNull
    public static RowFilterParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowFilterParentBinding>inflate(inflater, R.layout.row_filter_parent, null, false, bindingComponent);
    }

    public static RowFilterParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from row_filter_parent; the cast fails if the view maps to another
     * binding class.
     */
    public static RowFilterParentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (RowFilterParentBinding)bind(bindingComponent, view, R.layout.row_filter_parent);
    }
}
