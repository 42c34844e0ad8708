/*
 * Exposes the invalid-app-version dialog's OK button and message view, plus two bindable inputs:
 * the presenter and the isOptional flag. Static inflate and bind overloads all hand
 * dialog_invalid_app_version to the data binding library and return this abstract type. When no
 * component is passed, they use the default one. The subclass implements both setters, which
 * record the value and schedule a rebind; the getters only read the stored fields.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for dialog_invalid_app_version: the server's message, the OK button, and a
 * "not now" button that is shown only while isOptional is true.
 */
public abstract class DialogInvalidAppVersionBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnOk;
    /**
     * No binding expression writes to this view, so its text is set by whoever holds the binding.
     */
    @NonNull
    public final android.widget.TextView txtMessage;
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment mPresenter;
    /**
     * Starts false, so until setIsOptional(true) the binding pass hands true to
     * AttributeUtils.gone for the second button.
     */
    @Bindable
    protected boolean mIsOptional;

    /**
     * _localFieldCount counts observed fields; the subclass passes 0.
     */
    protected DialogInvalidAppVersionBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnOk
        , android.widget.TextView txtMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.txtMessage = txtMessage;
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment getPresenter() {
        return mPresenter;
    }
    /**
     * The subclass's implementation also makes the next binding pass reapply the second button's
     * visibility.
     */
    public abstract void setIsOptional(boolean IsOptional);
    public boolean getIsOptional() {
        return mIsOptional;
    }

    @NonNull
    public static DialogInvalidAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogInvalidAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into root when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return DataBindingUtil.<DialogInvalidAppVersionBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_invalid_app_version, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogInvalidAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogInvalidAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the returned root is not attached and gets no layout parameters from a
        // container.
        return DataBindingUtil.<DialogInvalidAppVersionBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_invalid_app_version, null, false, bindingComponent);
    }
    @NonNull
    public static DialogInvalidAppVersionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogInvalidAppVersionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated dialog_invalid_app_version, or the cast does
        // not hold.
        return (DialogInvalidAppVersionBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.dialog_invalid_app_version);
    }
}
