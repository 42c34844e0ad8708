/*
 * Declares the binding for dialog_add_contact: three text views handed in by a concrete subclass,
 * one bindable presenter with an abstract setter, and static factories. The inflate overloads end
 * in DataBindingUtil.inflate with this layout id and the bind overloads in the base bind; those
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.galsalia.tupperwareapac.fragment.CustomerListFragment;

/**
 * Base type for the dialog that chooses how a customer is added: typed in or imported from the
 * contacts. Both options call the CustomerListFragment presenter.
 */
public abstract class DialogAddContactBinding extends ViewDataBinding {
    /**
     * The title has no click handler; the two option rows below it are the clickable views.
     */
    @NonNull
    public final TextView txtAddContactTitle;
    @NonNull
    public final TextView txtAddNewCustomer;
    @NonNull
    public final TextView txtImportContacts;
    /**
     * Null by default; the concrete setter stores into it, and the click handlers read it when a
     * click happens.
     */
    @Bindable
    protected CustomerListFragment mPresenter;

    protected DialogAddContactBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView txtAddContactTitle, TextView txtAddNewCustomer,
            TextView txtImportContacts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAddContactTitle = txtAddContactTitle;
        this.txtAddNewCustomer = txtAddNewCustomer;
        this.txtImportContacts = txtImportContacts;
    }

    /**
     * The concrete override stores the presenter, sets dirty flag 0x1 and notifies property id 13.
     */
    public abstract void setPresenter(@Nullable CustomerListFragment presenter);

    @Nullable
    public CustomerListFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogAddContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the root is added to root and the binding is still returned; with
        // a null root, attachToRoot has no effect.
        return DataBindingUtil.<DialogAddContactBinding>inflate(inflater, R.layout.dialog_add_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAddContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The root comes back detached, with no parent layout params.
        return DataBindingUtil.<DialogAddContactBinding>inflate(inflater, R.layout.dialog_add_contact, null, false, bindingComponent);
    }

    public static DialogAddContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAddContactBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of dialog_add_contact; its layout tag decides which binding
        // class is created.
        return (DialogAddContactBinding)bind(bindingComponent, view, R.layout.dialog_add_contact);
    }
}
