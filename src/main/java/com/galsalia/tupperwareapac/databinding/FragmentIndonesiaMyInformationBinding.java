/*
 * Holds typed references to the ten TextViews of the fragment_indonesia_my_information layout,
 * plus two bindable variables: the presenter fragment and a UserInformation record. Every static
 * inflate and bind helper routes to DataBindingUtil or ViewDataBinding.bind with that layout id
 * and casts the result to this type. The concrete subclass provides setPresenter and setUser, and
 * the getters here only return what those setters stored.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.IndonesiaMyInformationFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;

/**
 * Abstract so the concrete binding for this layout supplies the setters; the view fields are final
 * and set once by the constructor.
 */
public abstract class FragmentIndonesiaMyInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtId;

    @NonNull
    public final TextView txtPhone;

    @NonNull
    public final TextView txtProfileEmail;

    @NonNull
    public final TextView txtProfileId;

    @NonNull
    public final TextView txtProfilePhone;

    @NonNull
    public final TextView txtProfileUnit;

    @NonNull
    public final TextView txtProfileUser;

    @NonNull
    public final TextView txtUnit;

    @NonNull
    public final TextView txtUser;

    /**
     * Null until setPresenter assigns it; protected so the implementing class can write it
     * directly.
     */
    @Bindable
    protected IndonesiaMyInformationFragment mPresenter;

    @Bindable
    protected UserInformation mUser;

    /**
     * Ten parameters of the same TextView type: swapping two still compiles but wires the wrong
     * views, so the subclass must keep this order.
     */
    protected FragmentIndonesiaMyInformationBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView txtEmail, TextView txtId, TextView txtPhone, TextView txtProfileEmail
        , TextView txtProfileId, TextView txtProfilePhone, TextView txtProfileUnit, TextView txtProfileUser
        , TextView txtUnit, TextView txtUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtEmail = txtEmail;
        this.txtId = txtId;
        this.txtPhone = txtPhone;
        this.txtProfileEmail = txtProfileEmail;
        this.txtProfileId = txtProfileId;
        this.txtProfilePhone = txtProfilePhone;
        this.txtProfileUnit = txtProfileUnit;
        this.txtProfileUser = txtProfileUser;
        this.txtUnit = txtUnit;
        this.txtUser = txtUser;
    }
    /**
     * Abstract; the implementation stores the presenter, marks it dirty and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable IndonesiaMyInformationFragment Presenter);
    @Nullable
    public IndonesiaMyInformationFragment getPresenter() {
        return mPresenter;
    }

    public abstract void setUser(@Nullable UserInformation User);
    @Nullable
    public UserInformation getUser() {
        return mUser;
    }

    /**
     * Supplies the default DataBindingComponent and forwards to the four-argument form;
     * attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static FragmentIndonesiaMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id makes DataBindingUtil create the matching binding class, which is why this
     * cast holds.
     */
    @NonNull
    public static FragmentIndonesiaMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentIndonesiaMyInformationBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_indonesia_my_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIndonesiaMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentIndonesiaMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentIndonesiaMyInformationBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_indonesia_my_information, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view rather than inflating; the view must have been inflated from
     * fragment_indonesia_my_information or the cast fails.
     */
    public static FragmentIndonesiaMyInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIndonesiaMyInformationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentIndonesiaMyInformationBinding)bind(bindingComponent, view, R.layout.fragment_indonesia_my_information);
    }
}
