/*
 * Gives typed access to six views of the working_recycler layout: the RecyclerView, a progress
 * frame, an empty panel with title and message texts, and a retry button. It also declares eight
 * bindable variables: a presenter, an integer state, and paired titles, messages and image
 * resources for the empty case and the error case. A concrete subclass implements each abstract
 * setter, and its binding pass turns these values into what the views show. Callers get an
 * instance through the static inflate or bind overloads, which all resolve to DataBindingUtil with
 * the working_recycler layout id.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for working_recycler: a list with its loading, empty and error views. The state
 * value picks which of them shows, and whether the empty or the error texts and image are
 * used.
 */
public abstract class WorkingRecyclerBinding extends android.databinding.ViewDataBinding {

    /**
     * Retry button; any click handling comes from the subclass or from the caller.
     */
    @NonNull
    public final android.widget.Button btnRetry;
    /**
     * Panel that holds the title and message texts shared by the empty and error cases.
     */
    @NonNull
    public final android.widget.LinearLayout layoutWorkingEmpty;
    /**
     * Frame shown while content loads.
     */
    @NonNull
    public final android.widget.FrameLayout layoutWorkingProgress;
    @NonNull
    public final android.widget.TextView txtWorkingRecyclerMessage;
    @NonNull
    public final android.widget.TextView txtWorkingRecyclerTitle;
    /**
     * The list itself; callers attach its adapter and layout manager.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView workingRecycler;
    /**
     * Boxed, so null can mean that no error image was set.
     */
    @Bindable
    protected java.lang.Integer mErrorResource;
    /**
     * Presenter object the subclass can call from bound expressions in the layout.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.view.WorkingRecyclerView mPresenter;
    @Bindable
    protected java.lang.String mEmptyTitle;
    @Bindable
    protected java.lang.Integer mEmptyResource;
    @Bindable
    protected java.lang.String mErrorMessage;
    /**
     * Boxed state value; null is a distinct value from any number.
     */
    @Bindable
    protected java.lang.Integer mState;
    @Bindable
    protected java.lang.String mEmptyMessage;
    @Bindable
    protected java.lang.String mErrorTitle;

    /**
     * Each view reference is taken as given and stored in a final field.
     */
    protected WorkingRecyclerBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnRetry
        , android.widget.LinearLayout layoutWorkingEmpty
        , android.widget.FrameLayout layoutWorkingProgress
        , android.widget.TextView txtWorkingRecyclerMessage
        , android.widget.TextView txtWorkingRecyclerTitle
        , android.support.v7.widget.RecyclerView workingRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.layoutWorkingEmpty = layoutWorkingEmpty;
        this.layoutWorkingProgress = layoutWorkingProgress;
        this.txtWorkingRecyclerMessage = txtWorkingRecyclerMessage;
        this.txtWorkingRecyclerTitle = txtWorkingRecyclerTitle;
        this.workingRecycler = workingRecycler;
    }
    /**
     * Each abstract setter is implemented by the subclass, which stores the value and schedules a
     * rebind.
     */
    public abstract void setErrorResource(@Nullable java.lang.Integer ErrorResource);
    @Nullable
    public java.lang.Integer getErrorResource() {
        return mErrorResource;
    }
    /**
     * Accepts null, which leaves the layout without a presenter to call.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.view.WorkingRecyclerView Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.view.WorkingRecyclerView getPresenter() {
        return mPresenter;
    }
    public abstract void setEmptyTitle(@Nullable java.lang.String EmptyTitle);
    @Nullable
    public java.lang.String getEmptyTitle() {
        return mEmptyTitle;
    }
    public abstract void setEmptyResource(@Nullable java.lang.Integer EmptyResource);
    @Nullable
    public java.lang.Integer getEmptyResource() {
        return mEmptyResource;
    }
    public abstract void setErrorMessage(@Nullable java.lang.String ErrorMessage);
    @Nullable
    public java.lang.String getErrorMessage() {
        return mErrorMessage;
    }
    /**
     * Changing the state is what the subclass uses to pick which views to show.
     */
    public abstract void setState(@Nullable java.lang.Integer State);
    @Nullable
    public java.lang.Integer getState() {
        return mState;
    }
    public abstract void setEmptyMessage(@Nullable java.lang.String EmptyMessage);
    @Nullable
    public java.lang.String getEmptyMessage() {
        return mEmptyMessage;
    }
    public abstract void setErrorTitle(@Nullable java.lang.String ErrorTitle);
    @Nullable
    public java.lang.String getErrorTitle() {
        return mErrorTitle;
    }

    @NonNull
    public static WorkingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorkingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must
        // attach the view.
        return DataBindingUtil.<WorkingRecyclerBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.working_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WorkingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorkingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent drops the layout parameters declared on the layout's root element.
        return DataBindingUtil.<WorkingRecyclerBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.working_recycler, null, false, bindingComponent);
    }
    @NonNull
    public static WorkingRecyclerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorkingRecyclerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects the view to have been inflated from working_recycler.
        return (WorkingRecyclerBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.working_recycler);
    }
}
