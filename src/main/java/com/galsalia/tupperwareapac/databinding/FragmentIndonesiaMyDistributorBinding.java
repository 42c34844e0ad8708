/*
 * Holds typed references to the ten TextViews of the fragment_indonesia_my_distributor layout,
 * plus two bindable variables: the presenter fragment and a UserInformation record. Every static
 * inflate and bind helper ends in DataBindingUtil or ViewDataBinding.bind with that layout id and
 * casts the result. The object returned is therefore the concrete subclass, which implements
 * setPresenter and setUser. The getters only read the stored fields, and updating the views is
 * left to that subclass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.IndonesiaMyDistributorFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;

/**
 * Abstract so the layout's concrete binding supplies the setters; every view field is final and is
 * assigned once in the constructor.
 */
public abstract class FragmentIndonesiaMyDistributorBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtFax;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPhone;

    @NonNull
    public final TextView txtProfileAddress;

    @NonNull
    public final TextView txtProfileEmail;

    @NonNull
    public final TextView txtProfileFax;

    @NonNull
    public final TextView txtProfileName;

    @NonNull
    public final TextView txtProfilePhone;

    /**
     * Null until setPresenter runs; protected so the subclass setter can assign it directly.
     */
    @Bindable
    protected IndonesiaMyDistributorFragment mPresenter;

    @Bindable
    protected UserInformation mUser;

    /**
     * All ten arguments are TextViews, so passing them in the wrong order still compiles but binds
     * the wrong views; the subclass call must follow exactly this parameter order.
     */
    protected FragmentIndonesiaMyDistributorBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView txtAddress, TextView txtEmail, TextView txtFax, TextView txtName
        , TextView txtPhone, TextView txtProfileAddress, TextView txtProfileEmail, TextView txtProfileFax
        , TextView txtProfileName, TextView txtProfilePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAddress = txtAddress;
        this.txtEmail = txtEmail;
        this.txtFax = txtFax;
        this.txtName = txtName;
        this.txtPhone = txtPhone;
        this.txtProfileAddress = txtProfileAddress;
        this.txtProfileEmail = txtProfileEmail;
        this.txtProfileFax = txtProfileFax;
        this.txtProfileName = txtProfileName;
        this.txtProfilePhone = txtProfilePhone;
    }
    public abstract void setPresenter(@Nullable IndonesiaMyDistributorFragment Presenter);
    @Nullable
    public IndonesiaMyDistributorFragment getPresenter() {
        return mPresenter;
    }

    public abstract void setUser(@Nullable UserInformation User);
    @Nullable
    public UserInformation getUser() {
        return mUser;
    }

    /**
     * Shortcut that supplies the default DataBindingComponent; attachToRoot keeps its
     * LayoutInflater meaning of adding the new view to root.
     */
    @NonNull
    public static FragmentIndonesiaMyDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil picks the binding class from the layout id, which is what lets the cast to
     * this type hold.
     */
    @NonNull
    public static FragmentIndonesiaMyDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentIndonesiaMyDistributorBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_indonesia_my_distributor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIndonesiaMyDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with attachToRoot false returns a detached view, so the root's layout_ params
     * are not resolved against any parent.
     */
    @NonNull
    public static FragmentIndonesiaMyDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentIndonesiaMyDistributorBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_indonesia_my_distributor, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view must come
     * from this layout for the cast to succeed.
     */
    public static FragmentIndonesiaMyDistributorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIndonesiaMyDistributorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentIndonesiaMyDistributorBinding)bind(bindingComponent, view, R.layout.fragment_indonesia_my_distributor);
    }
}
