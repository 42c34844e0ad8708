/*
 * Gives typed access to the four views of the row_promotion_data_parent layout and holds one
 * bindable String, promoteUserName. The static inflate and bind overloads all resolve to
 * DataBindingUtil with the row_promotion_data_parent layout id. The concrete subclass implements
 * setPromoteUserName, and its binding pass writes the value into the user name text. The state and
 * arrow images are exposed only as view references for the caller to set.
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
 * Base binding for row_promotion_data_parent: the clickable row with the promotion state, the
 * user name (bound from promoteUserName) and the toggle arrow.
 */
public abstract class RowPromotionDataParentBinding extends ViewDataBinding {

    /**
     * Root container of the row (slot 0 in the subclass).
     */
    @NonNull
    public final LinearLayout baseView;
    /**
     * State image, which the binding never sets; callers choose its drawable.
     */
    @NonNull
    public final ImageView mgvPromoteState;
    /**
     * Arrow image, which the binding never changes; callers rotate it or swap it as needed.
     */
    @NonNull
    public final ImageView mgvToggleArrow;
    /**
     * Name text filled from mPromoteUserName on each binding pass that sees it changed.
     */
    @NonNull
    public final TextView txtUserName;

    /**
     * Starts as null; a null name is written to the text view as cleared text.
     */
    @Bindable
    protected String mPromoteUserName;

    protected RowPromotionDataParentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout baseView, ImageView mgvPromoteState, ImageView mgvToggleArrow, TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseView = baseView;
        this.mgvPromoteState = mgvPromoteState;
        this.mgvToggleArrow = mgvToggleArrow;
        this.txtUserName = txtUserName;
    }

    /**
     * The subclass stores the name and queues a rebind of the user name text.
     */
    public abstract void setPromoteUserName(@Nullable String promoteUserName);

    @Nullable
    public String getPromoteUserName() {
        return mPromoteUserName;
    }

    @NonNull
    public static RowPromotionDataParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPromotionDataParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must
        // attach the view.
        return DataBindingUtil.<RowPromotionDataParentBinding>inflate(inflater, R.layout.row_promotion_data_parent, root, attachToRoot, component);
    }

    @NonNull
    public static RowPromotionDataParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPromotionDataParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent drops the layout parameters declared on the layout's root element.
        return DataBindingUtil.<RowPromotionDataParentBinding>inflate(inflater, R.layout.row_promotion_data_parent, null, false, component);
    }

    public static RowPromotionDataParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowPromotionDataParentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast expects the view to have been inflated from row_promotion_data_parent.
        return (RowPromotionDataParentBinding)bind(component, view, R.layout.row_promotion_data_parent);
    }
}
