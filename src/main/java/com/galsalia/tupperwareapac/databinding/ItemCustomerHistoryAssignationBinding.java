/*
 * Declares the typed view holder for the customer history assignation row. It keeps the three text
 * views and the bindable assignation, and offers static inflate and bind helpers that all use the
 * item_customer_history_assignation layout. Subclasses supply setAssignation and the view updates.
 * Callers use an inflate overload to create a new row, or bind to wrap a view that was already
 * inflated.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;

public abstract class ItemCustomerHistoryAssignationBinding extends ViewDataBinding {

    /**
     * Holds the bound assignation; getAssignation returns it, and only the subclass setter writes
     * it.
     */
    @Bindable
    protected CustomerHistoryArticle mAssignation;
    public final TextView txtTotalHistoryAssignation;
    public final TextView txtArticleCount;
    public final TextView txtCustomerName;
    /**
     * Stores the three text views that the subclass constructor resolves from the inflated layout.
     */
    protected ItemCustomerHistoryAssignationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView txtArticleCount, TextView txtCustomerName, TextView txtTotalHistoryAssignation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtArticleCount = txtArticleCount;
        this.txtCustomerName = txtCustomerName;
        this.txtTotalHistoryAssignation = txtTotalHistoryAssignation;
    }
    public abstract void setAssignation(@Nullable CustomerHistoryArticle Assignation);

    @Nullable
    public CustomerHistoryArticle getAssignation() {
        return mAssignation;
    }

    /**
     * The overloads without a DataBindingComponent fall back to the default component from
     * DataBindingUtil.
     */
    @NonNull
    public static ItemCustomerHistoryAssignationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerHistoryAssignationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class registered for this
        // layout id.
        return (ItemCustomerHistoryAssignationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_customer_history_assignation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerHistoryAssignationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerHistoryAssignationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemCustomerHistoryAssignationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_customer_history_assignation, null, false, bindingComponent);
    }
    public static ItemCustomerHistoryAssignationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCustomerHistoryAssignationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout; the layout id selects the matching
        // binding class.
        return (ItemCustomerHistoryAssignationBinding)bind(bindingComponent, view, R.layout.item_customer_history_assignation);
    }
}
