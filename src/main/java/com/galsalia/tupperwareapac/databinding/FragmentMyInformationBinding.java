/*
 * Declares the abstract binding for the fragment_my_information layout. It holds public final
 * references to the layout's image and text views, plus two @Bindable variables, a UserInformation
 * and a MyInformationFragment presenter, that subclasses push into those views. Callers get an
 * instance from the inflate or bind factories, which all route to DataBindingUtil with
 * R.layout.fragment_my_information and cast the result to this type. The getters only return the
 * stored fields, while writing them goes through the abstract setters, so a subclass decides how a
 * change marks views dirty and triggers a rebind.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.MyInformationFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;

public abstract class FragmentMyInformationBinding extends ViewDataBinding {
    
    /**
     * Holds the last user given to setUser; it stays null until a subclass setter writes it, and
     * getUser returns it as stored.
     */
    @Bindable
    protected UserInformation mUser;
    /**
     * Presenter that receives click actions; like mUser it is written by the subclass setter and
     * may be null.
     */
    @Bindable
    protected MyInformationFragment mPresenter;
    /**
     * View references are final and set once in the constructor, so one binding instance always
     * addresses the same views of one inflated layout.
     */
    @NonNull
    public final ImageButton mgvAgreementCopyView;
    @NonNull
    public final ImageView mgvKycView;
    @NonNull
    public final ImageView mgvWarningAgreementCopy;
    @NonNull
    public final ImageView mgvWarningKyc;
    @NonNull
    public final TextView txtConsultantId;
    @NonNull
    public final TextView txtCurrentAddress;
    @NonNull
    public final TextView txtDistributorshipName;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtPermanentAddress;
    @NonNull
    public final TextView txtPhone;
    @NonNull
    public final TextView txtTagAgreementCopy;
    @NonNull
    public final TextView txtTagConsultantId;
    @NonNull
    public final TextView txtTagCurrentAddress;
    @NonNull
    public final TextView txtTagDistributorshipName;
    @NonNull
    public final TextView txtTagEmail;
    @NonNull
    public final TextView txtTagKyc;
    @NonNull
    public final TextView txtTagName;
    @NonNull
    public final TextView txtTagPermanentAddress;
    @NonNull
    public final TextView txtTagPhone;
    @NonNull
    public final TextView txtTagUnit;
    @NonNull
    public final TextView txtUnit;

    /**
     * The subclass must pass the views in exactly this parameter order; since most are TextView,
     * swapping two arguments still compiles but shows data in the wrong view. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected FragmentMyInformationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageButton mgvAgreementCopyView, ImageView mgvKycView, ImageView mgvWarningAgreementCopy, ImageView mgvWarningKyc, TextView txtConsultantId, TextView txtCurrentAddress, TextView txtDistributorshipName, TextView txtEmail, TextView txtName, TextView txtPermanentAddress, TextView txtPhone, TextView txtTagAgreementCopy, TextView txtTagConsultantId, TextView txtTagCurrentAddress, TextView txtTagDistributorshipName, TextView txtTagEmail, TextView txtTagKyc, TextView txtTagName, TextView txtTagPermanentAddress, TextView txtTagPhone, TextView txtTagUnit, TextView txtUnit) {
        super(bindingComponent, root, localFieldCount);
        this.mgvAgreementCopyView = mgvAgreementCopyView;
        this.mgvKycView = mgvKycView;
        this.mgvWarningAgreementCopy = mgvWarningAgreementCopy;
        this.mgvWarningKyc = mgvWarningKyc;
        this.txtConsultantId = txtConsultantId;
        this.txtCurrentAddress = txtCurrentAddress;
        this.txtDistributorshipName = txtDistributorshipName;
        this.txtEmail = txtEmail;
        this.txtName = txtName;
        this.txtPermanentAddress = txtPermanentAddress;
        this.txtPhone = txtPhone;
        this.txtTagAgreementCopy = txtTagAgreementCopy;
        this.txtTagConsultantId = txtTagConsultantId;
        this.txtTagCurrentAddress = txtTagCurrentAddress;
        this.txtTagDistributorshipName = txtTagDistributorshipName;
        this.txtTagEmail = txtTagEmail;
        this.txtTagKyc = txtTagKyc;
        this.txtTagName = txtTagName;
        this.txtTagPermanentAddress = txtTagPermanentAddress;
        this.txtTagPhone = txtTagPhone;
        this.txtTagUnit = txtTagUnit;
        this.txtUnit = txtUnit;
    }

    /**
     * Abstract so the subclass can record which variable changed before scheduling a rebind.
     */
    public abstract void setUser(@Nullable UserInformation user);

    @Nullable
    public UserInformation getUser() {
        return mUser;
    }

    public abstract void setPresenter(@Nullable MyInformationFragment presenter);

    @Nullable
    public MyInformationFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the library's default binding component; with attachToRoot false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes DataBindingUtil maps R.layout.fragment_my_information to a subclass of this
     * type; any other mapping throws ClassCastException here.
     */
    @NonNull
    public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyInformationBinding)DataBindingUtil.<FragmentMyInformationBinding>inflate(inflater, R.layout.fragment_my_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * to a container.
     */
    @NonNull
    public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyInformationBinding)DataBindingUtil.<FragmentMyInformationBinding>inflate(inflater, R.layout.fragment_my_information, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from fragment_my_information instead of inflating a new
     * one.
     */
    public static FragmentMyInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyInformationBinding)bind(bindingComponent, view, R.layout.fragment_my_information);
    }
}
