/*
 * Declares the typed handle onto the dialog_message layout. It holds three view references fixed
 * at construction and three bindable values (presenter, title, message). The getters for those
 * values are here, and the setters are left to a concrete subclass. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.dialog_message, and both bind overloads cast what
 * ViewDataBinding.bind returns. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Callers either inflate a new tree or bind one that
 * already exists, then supply the values through the setters.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for dialog_message: a title and a message shown from the bindable values, and an
 * OK button handled by the presenter.
 */
public abstract class DialogMessageBinding extends android.databinding.ViewDataBinding {

    /**
     * Final and assigned once by the constructor, so callers reach the OK button and both texts
     * through these fields without any lookup.
     */
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.TextView txtMessage;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Each getter below returns whatever was last stored in its field, or null before anything has
     * been stored.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment mPresenter;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mMessage;

    /**
     * The base-class arguments go to ViewDataBinding first; the views follow in the order btnOk,
     * txtMessage, txtTitle.
     */
    protected DialogMessageBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnOk
        , android.widget.TextView txtMessage
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }
    /**
     * Only declared here; getPresenter just reads mPresenter back, and the same split holds for
     * the title and the message.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment getPresenter() {
        return mPresenter;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setMessage(@Nullable java.lang.String Message);
    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    /**
     * When attachToRoot is true the new tree is added to root; when false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogMessageBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_message, root, attachToRoot, bindingComponent);
    }
    /**
     * Same result as the three-argument form with root null, attachToRoot false and the default
     * component.
     */
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogMessageBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_message, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that was inflated earlier instead of creating one; the cast in the
     * two-argument form assumes that tree came from dialog_message.
     */
    @NonNull
    public static DialogMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMessageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogMessageBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.dialog_message);
    }
}
