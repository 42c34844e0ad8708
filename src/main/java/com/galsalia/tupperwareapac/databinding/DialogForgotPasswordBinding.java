/*
 * Gives typed access to the four views of the dialog_forgot_password layout: a reset button, two
 * text fields and a title. It also holds the presenter for that dialog. Every static inflate and
 * bind overload ends in a single DataBindingUtil call keyed on that layout, substituting the
 * default component, a null parent or a false attach flag where the caller gives none. Storing the
 * presenter and wiring the views fall to a concrete subclass through the abstract setter and the
 * constructor; the getter reads the presenter back.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.galsalia.tupperwareapac.fragment.dialog.ResetPasswordDialogFragment;

public abstract class DialogForgotPasswordBinding extends android.databinding.ViewDataBinding {

    /**
     * inflate
     */
    @NonNull
    public static DialogForgotPasswordBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate
     */
    @NonNull
    public static DialogForgotPasswordBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent component) {
        // With no parent and attachToRoot false, the root view is returned detached for the caller
        // to place.
        return android.databinding.DataBindingUtil.<DialogForgotPasswordBinding>inflate(layoutInflater,
                com.galsalia.tupperwareapac.R.layout.dialog_forgot_password, null, false, component);
    }

    /**
     * inflate
     */
    @NonNull
    public static DialogForgotPasswordBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        // Fills in only the default component; parent and attach flag go through unchanged.
        return inflate(layoutInflater, root, attachToRoot,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate
     */
    @NonNull
    public static DialogForgotPasswordBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<DialogForgotPasswordBinding>inflate(layoutInflater,
                com.galsalia.tupperwareapac.R.layout.dialog_forgot_password, root, attachToRoot, component);
    }

    /**
     * bind
     */
    public static DialogForgotPasswordBinding bind(
            @NonNull android.view.View view) {
        // Applies the default component, as the one-argument inflate does.
        return bind(view,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind
     */
    public static DialogForgotPasswordBinding bind(
            @NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
        // Binds a view already inflated from dialog_forgot_password and casts the result to this
        // type.
        return (DialogForgotPasswordBinding)bind(
                component, view, com.galsalia.tupperwareapac.R.layout.dialog_forgot_password);
    }

    @NonNull
    public final android.widget.Button btnReset;
    /**
     * Exposed as public final fields, so whoever holds the binding can read this and the other
     * text field directly.
     */
    @NonNull
    public final android.widget.EditText editTxtRegisteredPhone;
    @NonNull
    public final android.widget.EditText editTxtSalesforceId;
    @NonNull
    public final android.widget.TextView txtTitle;
    @Bindable
    protected ResetPasswordDialogFragment mPresenter;

    /**
     * localFieldCount is how many observable fields the subclass watches; the four views are
     * stored once and never reassigned.
     */
    protected DialogForgotPasswordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_,
            int localFieldCount, android.widget.Button btnReset, android.widget.EditText editTxtRegisteredPhone,
            android.widget.EditText editTxtSalesforceId, android.widget.TextView txtTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.btnReset = btnReset;
        this.editTxtRegisteredPhone = editTxtRegisteredPhone;
        this.editTxtSalesforceId = editTxtSalesforceId;
        this.txtTitle = txtTitle;
    }

    /**
     * A subclass must supply the storing and any rebinding; the annotation allows null.
     */
    public abstract void setPresenter(@Nullable ResetPasswordDialogFragment Presenter);

    @Nullable
    public ResetPasswordDialogFragment getPresenter() {
        // Null until a presenter has been set.
        return mPresenter;
    }

}
