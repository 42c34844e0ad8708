/*
 * Abstract binding for the activity_add_customer layout: final references to its form views and
 * two bindable variables, the AddCustomerActivity presenter and the CustomerFormAux form. A
 * subclass passes every view through the constructor and implements setPresenter and setCustomer,
 * which write mPresenter and mCustomer; the getters only read those fields and return null until
 * they are set. The static inflate and bind overloads all end in DataBindingUtil with
 * R.layout.activity_add_customer, and those without a component use DataBindingUtil's default one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddCustomerActivity;
import com.galsalia.tupperwareapac.model.CustomerFormAux;

/**
 * Base type for the add-customer form: the included toolbar, the eight text fields with their
 * input layouts, and the two date rows, plus the bindable presenter and form.
 */
public abstract class ActivityAddCustomerBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout; the constructor registers it as a contained binding
     * of this one.
     */
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    /**
     * The eight edit texts, from address to notes, are exposed so that callers can read and focus
     * them directly.
     */
    @NonNull
    public final TextInputEditText edTxtAddress;
    @NonNull
    public final TextInputEditText edTxtEmail;
    @NonNull
    public final TextInputEditText edTxtHomePhone;
    @NonNull
    public final TextInputEditText edTxtInputFamilySize;
    @NonNull
    public final TextInputEditText edTxtLastName;
    @NonNull
    public final TextInputEditText edTxtMobilePhone;
    @NonNull
    public final TextInputEditText edTxtName;
    @NonNull
    public final TextInputEditText edTxtNotes;
    /**
     * The two date rows are plain LinearLayouts, not TextInputLayouts, so each has its own
     * TextView for an error message.
     */
    @NonNull
    public final LinearLayout layoutSelectAnniversary;
    @NonNull
    public final LinearLayout layoutSelectBirthday;
    @NonNull
    public final TextView txtAnniversary;
    @NonNull
    public final TextView txtBirthday;
    @NonNull
    public final TextView txtErrorAnniversary;
    @NonNull
    public final TextView txtErrorBirthday;
    /**
     * The TextInputLayout fields match the edit texts by name, for example txtInputEmail and
     * edTxtEmail.
     */
    @NonNull
    public final TextInputLayout txtInputAddress;
    @NonNull
    public final TextInputLayout txtInputEmail;
    @NonNull
    public final TextInputLayout txtInputFamilySize;
    @NonNull
    public final TextInputLayout txtInputHomePhone;
    @NonNull
    public final TextInputLayout txtInputLastName;
    @NonNull
    public final TextInputLayout txtInputMobilePhone;
    @NonNull
    public final TextInputLayout txtInputName;
    @NonNull
    public final TextInputLayout txtInputNotes;
    /**
     * Written only by the subclass's setPresenter and null until then.
     */
    @Bindable
    protected AddCustomerActivity mPresenter;
    /**
     * Written only by the subclass's setCustomer and null until then.
     */
    @Bindable
    protected CustomerFormAux mCustomer;

    /**
     * The twenty-two views must arrive in exactly this order, since each is assigned to the field
     * at the same position.
     */
    protected ActivityAddCustomerBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, DefaultToolbarBinding defaultToolbar, TextInputEditText edTxtAddress,
            TextInputEditText edTxtEmail, TextInputEditText edTxtHomePhone,
            TextInputEditText edTxtInputFamilySize, TextInputEditText edTxtLastName,
            TextInputEditText edTxtMobilePhone, TextInputEditText edTxtName, TextInputEditText edTxtNotes,
            LinearLayout layoutSelectAnniversary, LinearLayout layoutSelectBirthday,
            TextView txtAnniversary, TextView txtBirthday, TextView txtErrorAnniversary,
            TextView txtErrorBirthday, TextInputLayout txtInputAddress, TextInputLayout txtInputEmail,
            TextInputLayout txtInputFamilySize, TextInputLayout txtInputHomePhone,
            TextInputLayout txtInputLastName, TextInputLayout txtInputMobilePhone,
            TextInputLayout txtInputName, TextInputLayout txtInputNotes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Ties the toolbar binding to this one, so that its pending bindings run as part of this
        // binding's pass.
        setContainedBinding(this.defaultToolbar);
        this.edTxtAddress = edTxtAddress;
        this.edTxtEmail = edTxtEmail;
        this.edTxtHomePhone = edTxtHomePhone;
        this.edTxtInputFamilySize = edTxtInputFamilySize;
        this.edTxtLastName = edTxtLastName;
        this.edTxtMobilePhone = edTxtMobilePhone;
        this.edTxtName = edTxtName;
        this.edTxtNotes = edTxtNotes;
        this.layoutSelectAnniversary = layoutSelectAnniversary;
        this.layoutSelectBirthday = layoutSelectBirthday;
        this.txtAnniversary = txtAnniversary;
        this.txtBirthday = txtBirthday;
        this.txtErrorAnniversary = txtErrorAnniversary;
        this.txtErrorBirthday = txtErrorBirthday;
        this.txtInputAddress = txtInputAddress;
        this.txtInputEmail = txtInputEmail;
        this.txtInputFamilySize = txtInputFamilySize;
        this.txtInputHomePhone = txtInputHomePhone;
        this.txtInputLastName = txtInputLastName;
        this.txtInputMobilePhone = txtInputMobilePhone;
        this.txtInputName = txtInputName;
        this.txtInputNotes = txtInputNotes;
    }

    /**
     * Implementations must store the value in mPresenter so that getPresenter returns it.
     */
    public abstract void setPresenter(@Nullable AddCustomerActivity presenter);

    @Nullable
    public AddCustomerActivity getPresenter() {
        return mPresenter;
    }

    /**
     * Implementations must store the value in mCustomer so that getCustomer returns it.
     */
    public abstract void setCustomer(@Nullable CustomerFormAux customer);

    @Nullable
    public CustomerFormAux getCustomer() {
        return mCustomer;
    }

    /**
     * With attachToRoot true the new view is added to root; with false root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding object created for it, typed
        // here as this class.
        return DataBindingUtil.<ActivityAddCustomerBinding>inflate(inflater, R.layout.activity_add_customer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false: the view is created detached and gets no layout parameters from a
        // parent.
        return DataBindingUtil.<ActivityAddCustomerBinding>inflate(inflater, R.layout.activity_add_customer, null, false, bindingComponent);
    }

    public static ActivityAddCustomerBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddCustomerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an activity_add_customer layout; the result is
        // cast to this type.
        return (ActivityAddCustomerBinding)bind(bindingComponent, view, R.layout.activity_add_customer);
    }
}
