/*
 * Exposes the login dialog's fields, buttons and no-user section as public view handles, plus a
 * slot for the LoginDialogFragment presenter. The inflate and bind overloads all pass dialog_login
 * to the data binding library and return this abstract type. When no component is supplied, they
 * use the default one. The subclass implements setPresenter, which stores the presenter and
 * schedules a rebind, and button clicks reach the presenter at click time.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for dialog_login: the user and password fields, the login, forgot-password and
 * no-user buttons, and the section holding the last one (hidden unless shown by the dialog).
 */
public abstract class DialogLoginBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnDontHaveUser;
    @NonNull
    public final android.widget.Button btnForgot;
    @NonNull
    public final android.widget.Button btnLogin;
    /**
     * Neither edit field is touched by the binding pass, so their text is read and written only
     * through these handles.
     */
    @NonNull
    public final android.widget.EditText editTxtPassword;
    @NonNull
    public final android.widget.EditText editTxtUser;
    /**
     * No binding expression sets this section's visibility; code holding the binding has to change
     * it.
     */
    @NonNull
    public final android.widget.LinearLayout layoutDontHaveUser;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Stored by the subclass's setPresenter; the click callbacks read it when a button is pressed.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.dialog.LoginDialogFragment mPresenter;

    /**
     * _localFieldCount counts observed fields; the subclass passes 0.
     */
    protected DialogLoginBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnDontHaveUser
        , android.widget.Button btnForgot
        , android.widget.Button btnLogin
        , android.widget.EditText editTxtPassword
        , android.widget.EditText editTxtUser
        , android.widget.LinearLayout layoutDontHaveUser
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDontHaveUser = btnDontHaveUser;
        this.btnForgot = btnForgot;
        this.btnLogin = btnLogin;
        this.editTxtPassword = editTxtPassword;
        this.editTxtUser = editTxtUser;
        this.layoutDontHaveUser = layoutDontHaveUser;
        this.txtTitle = txtTitle;
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.LoginDialogFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.dialog.LoginDialogFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which is null unless the app
        // installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters and the view is returned
        // unattached.
        return DataBindingUtil.<DialogLoginBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the caller must add binding.getRoot() to a container itself.
        return DataBindingUtil.<DialogLoginBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_login, null, false, bindingComponent);
    }
    @NonNull
    public static DialogLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated dialog_login; otherwise the cast fails.
        return (DialogLoginBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.dialog_login);
    }
}
