/*
 * Declares the typed handle onto dialog_synchronize_recruits. It holds three view references fixed
 * in the constructor, one bindable presenter read back by getPresenter, and static factories.
 * setPresenter is abstract, so storing the presenter falls to a concrete subclass. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.dialog_synchronize_recruits, and the bind
 * overloads cast whatever ViewDataBinding.bind returns for that layout. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galsalia.tupperwareapac.R;

/**
 * Base binding for dialog_synchronize_recruits: the cancel button, the progress bar, the progress
 * title and the SynchronizeRecruitDialogFragment presenter.
 */
public abstract class DialogSynchronizeRecruitsBinding extends android.databinding.ViewDataBinding {
    /**
     * Final and assigned once by the constructor, so callers reach the cancel button, the progress
     * bar and the title directly.
     */
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.ProgressBar progressSynchronizeRecruit;
    @NonNull
    public final android.widget.TextView txtUploadTitle;
    /**
     * Null until setPresenter is called. While it is null, the cancel button does nothing.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.dialog.SynchronizeRecruitDialogFragment mPresenter;

    /**
     * The views must be passed in this order.
     */
    protected DialogSynchronizeRecruitsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.ProgressBar progressSynchronizeRecruit
        , android.widget.TextView txtUploadTitle
        ) {
        // The base-class arguments go to ViewDataBinding first; the views follow in the order
        // btnCancel, progressSynchronizeRecruit, txtUploadTitle.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.progressSynchronizeRecruit = progressSynchronizeRecruit;
        this.txtUploadTitle = txtUploadTitle;
    }
    /**
     * Only declared here; getPresenter returns the field without any check.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.SynchronizeRecruitDialogFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.dialog.SynchronizeRecruitDialogFragment getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogSynchronizeRecruitsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSynchronizeRecruitsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogSynchronizeRecruitsBinding>inflate(inflater, R.layout.dialog_synchronize_recruits, root, attachToRoot, bindingComponent);
    }
    /**
     * Same result as passing root null and attachToRoot false with the default component.
     */
    @NonNull
    public static DialogSynchronizeRecruitsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSynchronizeRecruitsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogSynchronizeRecruitsBinding>inflate(inflater, R.layout.dialog_synchronize_recruits, null, false, bindingComponent);
    }
    /**
     * Binds a view tree that was inflated earlier rather than creating one, using the default
     * component.
     */
    public static DialogSynchronizeRecruitsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSynchronizeRecruitsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from dialog_synchronize_recruits.
        return (DialogSynchronizeRecruitsBinding) bind(bindingComponent, view, R.layout.dialog_synchronize_recruits);
    }
}
