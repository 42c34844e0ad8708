/*
 * Declares typed references to the preview screen's views and a presenter slot, plus static
 * factories that inflate or bind activity_preview_document through DataBindingUtil. The overloads
 * without a component call their full forms with the default component. A subclass passes the
 * found views to the protected constructor and implements setPresenter, which writes mPresenter.
 * getPresenter only reads that field, so it returns null until setPresenter has run.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;

import com.galsalia.tupperwareapac.activity.PreviewDocumentActivity;

/**
 * Binding for the document preview screen: the included toolbar, the document image, the change
 * button and a PreviewDocumentActivity presenter.
 */
public abstract class ActivityPreviewDocumentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnChangeDocument;

    /**
     * This is the binding of the included default_toolbar layout; the toolbar's views are reached
     * through it.
     */
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;

    @NonNull
    public final ImageView mgvDocument;

    /**
     * Read through getPresenter. The change button calls it when clicked.
     */
    @Bindable
    protected PreviewDocumentActivity mPresenter;

    /**
     * Subclasses must pass the views in this order: button, toolbar, image. _localFieldCount is
     * the number of observable fields that the subclass watches.
     */
    protected ActivityPreviewDocumentBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , Button btnChangeDocument
        , DefaultToolbarBinding defaultToolbar
        , ImageView mgvDocument
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeDocument = btnChangeDocument;
        this.defaultToolbar = defaultToolbar;
        // Registers the toolbar binding as a child, so lifecycle owner and pending state pass down
        // to it.
        setContainedBinding(this.defaultToolbar);
        this.mgvDocument = mgvDocument;
    }
    /**
     * The subclass stores the argument in mPresenter, marks a dirty bit and notifies property 13.
     * Null is accepted.
     */
    public abstract void setPresenter(@Nullable PreviewDocumentActivity Presenter);
    @Nullable
    public PreviewDocumentActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityPreviewDocumentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewDocumentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters, and the caller must add
        // the tree to a hierarchy.
        return (ActivityPreviewDocumentBinding)android.databinding.DataBindingUtil.<ActivityPreviewDocumentBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_preview_document, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPreviewDocumentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewDocumentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and no attach, so the caller must place getRoot() into a hierarchy
        // itself.
        return (ActivityPreviewDocumentBinding)android.databinding.DataBindingUtil.<ActivityPreviewDocumentBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_preview_document, null, false, bindingComponent);
    }
    public static ActivityPreviewDocumentBinding bind(@NonNull android.view.View view) {
        // Uses the default component before checking that the view matches the layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPreviewDocumentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of activity_preview_document, or the cast fails.
        return (ActivityPreviewDocumentBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_preview_document);
    }
}
