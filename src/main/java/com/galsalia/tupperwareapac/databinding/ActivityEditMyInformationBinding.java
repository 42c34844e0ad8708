/*
 * Abstract data binding for activity_edit_my_information that exposes the layout's views as final
 * fields and holds the EditMyInformationActivity presenter. The subclass maps the inflated views
 * into a slot array, casts each one and passes them to the protected constructor. That constructor
 * stores them and registers the toolbar binding as a child. setPresenter is left abstract, so the
 * subclass can mark its dirty flags and notify observers along with storing mPresenter. Static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given, and
 * return the subclass instance cast to this type.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.widget.ImageView;

import com.galsalia.tupperwareapac.activity.EditMyInformationActivity;

/**
 * Binding for the edit-my-information screen: the included toolbar, the six form fields with their
 * input layouts, the KYC type spinner, the document icons and an EditMyInformationActivity
 * presenter.
 */
public abstract class ActivityEditMyInformationBinding extends ViewDataBinding {

    /**
     * A child binding rather than a view, so calls such as invalidateAll and setLifecycleOwner on
     * the subclass are also forwarded to it.
     */
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;

    @NonNull
    public final TextInputEditText edtTxtCurrentAddress;

    @NonNull
    public final TextInputEditText edtTxtEmail;

    @NonNull
    public final TextInputEditText edtTxtKycNumber;

    @NonNull
    public final TextInputEditText edtTxtMobilePhone;

    @NonNull
    public final TextInputEditText edtTxtName;

    @NonNull
    public final TextInputEditText edtTxtPermanentAddress;

    /**
     * KYC and agreement-copy icons. In the subclass, click handling is attached to the
     * LinearLayouts mboundView2 and mboundView3, not to these ImageViews.
     */
    @NonNull
    public final ImageView mgvAgreementCopyAdd;

    @NonNull
    public final ImageView mgvKycAdd;

    @NonNull
    public final ImageView mgvWarningAgreementCopy;

    @NonNull
    public final ImageView mgvWarningKyc;

    /**
     * A plain view reference: the binding sets no adapter, listener or selection on it.
     */
    @NonNull
    public final AppCompatSpinner spinnerKycDocumentOptions;

    @NonNull
    public final TextInputLayout txtInputCurrentAddress;

    @NonNull
    public final TextInputLayout txtInputEmail;

    @NonNull
    public final TextInputLayout txtInputKycNumber;

    @NonNull
    public final TextInputLayout txtInputMobilePhone;

    @NonNull
    public final TextInputLayout txtInputName;

    @NonNull
    public final TextInputLayout txtInputPermanentAddress;

    /**
     * Read through getPresenter. The document rows call it when clicked.
     */
    @Bindable
    protected EditMyInformationActivity mPresenter;

    /**
     * Every view arrives already cast by the subclass from the mapped slot array. Many parameters
     * share a type, so a swap in the subclass's argument order would still compile but bind the
     * wrong view; the two lists must stay in step.
     */
    protected ActivityEditMyInformationBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , DefaultToolbarBinding defaultToolbar
        , TextInputEditText edtTxtCurrentAddress
        , TextInputEditText edtTxtEmail
        , TextInputEditText edtTxtKycNumber
        , TextInputEditText edtTxtMobilePhone
        , TextInputEditText edtTxtName
        , TextInputEditText edtTxtPermanentAddress
        , ImageView mgvAgreementCopyAdd
        , ImageView mgvKycAdd
        , ImageView mgvWarningAgreementCopy
        , ImageView mgvWarningKyc
        , AppCompatSpinner spinnerKycDocumentOptions
        , TextInputLayout txtInputCurrentAddress
        , TextInputLayout txtInputEmail
        , TextInputLayout txtInputKycNumber
        , TextInputLayout txtInputMobilePhone
        , TextInputLayout txtInputName
        , TextInputLayout txtInputPermanentAddress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Registers the toolbar binding as a child, so lifecycle owner and pending state pass down
        // to it.
        setContainedBinding(this.defaultToolbar);
        this.edtTxtCurrentAddress = edtTxtCurrentAddress;
        this.edtTxtEmail = edtTxtEmail;
        this.edtTxtKycNumber = edtTxtKycNumber;
        this.edtTxtMobilePhone = edtTxtMobilePhone;
        this.edtTxtName = edtTxtName;
        this.edtTxtPermanentAddress = edtTxtPermanentAddress;
        this.mgvAgreementCopyAdd = mgvAgreementCopyAdd;
        this.mgvKycAdd = mgvKycAdd;
        this.mgvWarningAgreementCopy = mgvWarningAgreementCopy;
        this.mgvWarningKyc = mgvWarningKyc;
        this.spinnerKycDocumentOptions = spinnerKycDocumentOptions;
        this.txtInputCurrentAddress = txtInputCurrentAddress;
        this.txtInputEmail = txtInputEmail;
        this.txtInputKycNumber = txtInputKycNumber;
        this.txtInputMobilePhone = txtInputMobilePhone;
        this.txtInputName = txtInputName;
        this.txtInputPermanentAddress = txtInputPermanentAddress;
    }
    /**
     * Implemented in ActivityEditMyInformationBindingImpl, which also sets dirty flag 0x2 and
     * calls notifyPropertyChanged(13).
     */
    public abstract void setPresenter(@Nullable EditMyInformationActivity Presenter);
    /**
     * Null until setPresenter or setVariable with id 13 has run.
     */
    @Nullable
    public EditMyInformationActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityEditMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the concrete class from the layout id, and the cast depends on
        // that mapping.
        return (ActivityEditMyInformationBinding)android.databinding.DataBindingUtil.<ActivityEditMyInformationBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_edit_my_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached and must be
        // added to a hierarchy by the caller.
        return (ActivityEditMyInformationBinding)android.databinding.DataBindingUtil.<ActivityEditMyInformationBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_edit_my_information, null, false, bindingComponent);
    }
    public static ActivityEditMyInformationBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditMyInformationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of activity_edit_my_information, or the cast fails.
        return (ActivityEditMyInformationBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_edit_my_information);
    }
}
