/*
 * Declares the binding type for activity_customer_order_assignation: nine view fields filled once
 * by the constructor, the toolbar's binding linked as a child, and a bindable presenter. The
 * static inflate and bind factories all go through DataBindingUtil with this layout id, using the
 * default component unless one is passed. The concrete subclass supplies setPresenter and decides
 * which views receive data.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Binding for the screen that assigns one cart article to customers: the included toolbar, the
 * article header with its ordered, assigned and unassigned counts, the customers list and the save
 * button that calls the ArticleOrderAssignationActivity presenter.
 */
public abstract class ActivityCustomerOrderAssignationBinding extends ViewDataBinding {

    /**
     * The fields are public and final, so callers reach the views directly; each is assigned once,
     * in the constructor.
     */
    @NonNull
    public final WorkingRecyclerView assignationWorkingRecycler;

    @NonNull
    public final Button btnSaveAssignation;

    @NonNull
    public final DefaultToolbarBinding defaultToolbar;

    @NonNull
    public final ImageView mgvArticleImage;

    @NonNull
    public final TextView txtArticleAssignCount;

    @NonNull
    public final TextView txtArticleCode;

    @NonNull
    public final TextView txtArticleCount;

    @NonNull
    public final TextView txtArticleName;

    @NonNull
    public final TextView txtArticleWithoutAssignCount;

    /**
     * Bindable, so setting it can be announced to observers; it stays null until setPresenter
     * stores a value.
     */
    @Bindable
    protected ArticleOrderAssignationActivity mPresenter;

    /**
     * Arguments arrive in field order, not view order; the subclass picks each one from its mapped
     * array.
     */
    protected ActivityCustomerOrderAssignationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , WorkingRecyclerView assignationWorkingRecycler
        , Button btnSaveAssignation
        , DefaultToolbarBinding defaultToolbar
        , ImageView mgvArticleImage
        , TextView txtArticleAssignCount
        , TextView txtArticleCode
        , TextView txtArticleCount
        , TextView txtArticleName
        , TextView txtArticleWithoutAssignCount
        ) {
        // _localFieldCount tells the base class how many observed objects this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.assignationWorkingRecycler = assignationWorkingRecycler;
        this.btnSaveAssignation = btnSaveAssignation;
        this.defaultToolbar = defaultToolbar;
        // Registers the toolbar binding as a child, so it follows this binding's lifecycle owner
        // and pending state.
        setContainedBinding(this.defaultToolbar);
        this.mgvArticleImage = mgvArticleImage;
        this.txtArticleAssignCount = txtArticleAssignCount;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleCount = txtArticleCount;
        this.txtArticleName = txtArticleName;
        this.txtArticleWithoutAssignCount = txtArticleWithoutAssignCount;
    }
    /**
     * The subclass stores the presenter, flags it and requests a rebind.
     */
    public abstract void setPresenter(@Nullable ArticleOrderAssignationActivity Presenter);
    @Nullable
    public ArticleOrderAssignationActivity getPresenter() {
        // Returns the last stored presenter, or null before the first set.
        return mPresenter;
    }

    @NonNull
    public static ActivityCustomerOrderAssignationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerOrderAssignationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; either way the binding for
        // the inflated layout is returned.
        return DataBindingUtil.<ActivityCustomerOrderAssignationBinding>inflate(inflater, R.layout.activity_customer_order_assignation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomerOrderAssignationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerOrderAssignationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false yields a detached tree whose root ignores any layout
        // params set in the layout file.
        return DataBindingUtil.<ActivityCustomerOrderAssignationBinding>inflate(inflater, R.layout.activity_customer_order_assignation, null, false, bindingComponent);
    }
    public static ActivityCustomerOrderAssignationBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout id so the binding built for view is the one for this layout.
     */
    public static ActivityCustomerOrderAssignationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_customer_order_assignation, or the cast fails.
        return (ActivityCustomerOrderAssignationBinding)bind(bindingComponent, view, R.layout.activity_customer_order_assignation);
    }
}
