/*
 * Gives the distributor screen a typed handle on its layout. A subclass constructor passes in the
 * views, which are stored in public final fields. The presenter and user values live in protected
 * fields: the subclass's setters write them, and the getters here return them unchanged. Every
 * static entry point ends in DataBindingUtil. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate, inflate builds
 * R.layout.fragment_my_distributor, and bind attaches to a view already inflated from that layout.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.MyDistributorFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;

/**
 * Base binding for the fragment_my_distributor layout. It exposes the sixteen text views of the
 * distributor and assembly sections and two variables, presenter and user.
 */
public abstract class FragmentMyDistributorBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtAssemblyAddress;

    @NonNull
    public final TextView txtAssemblyHeader;

    @NonNull
    public final TextView txtAssemblyName;

    @NonNull
    public final TextView txtDbShip;

    @NonNull
    public final TextView txtDistributorAddress;

    @NonNull
    public final TextView txtDistributorHeader;

    @NonNull
    public final TextView txtDistributorMobile;

    @NonNull
    public final TextView txtDistributorName;

    @NonNull
    public final TextView txtDistributorPhone;

    @NonNull
    public final TextView txtTagAssemblyAddress;

    @NonNull
    public final TextView txtTagAssemblyName;

    @NonNull
    public final TextView txtTagDbShip;

    @NonNull
    public final TextView txtTagDistributorAddress;

    @NonNull
    public final TextView txtTagDistributorMobile;

    @NonNull
    public final TextView txtTagDistributorName;

    @NonNull
    public final TextView txtTagDistributorPhone;

    /**
     * Written only through setPresenter. It is null until set, and clicks do nothing meanwhile.
     */
    @Bindable
    protected MyDistributorFragment mPresenter;

    /**
     * Stored by the subclass's setUser and returned by getUser as it is. It is null until a user
     * is set, and again after null is passed.
     */
    @Bindable
    protected UserInformation mUser;

    /**
     * Views must be passed in this parameter order (field-name order). The subclass picks each one
     * by slot, which is not the same order.
     */
    protected FragmentMyDistributorBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView txtAssemblyAddress, TextView txtAssemblyHeader, TextView txtAssemblyName, TextView txtDbShip
        , TextView txtDistributorAddress, TextView txtDistributorHeader, TextView txtDistributorMobile, TextView txtDistributorName
        , TextView txtDistributorPhone, TextView txtTagAssemblyAddress, TextView txtTagAssemblyName, TextView txtTagDbShip
        , TextView txtTagDistributorAddress, TextView txtTagDistributorMobile, TextView txtTagDistributorName, TextView txtTagDistributorPhone) {
        // The local field count is the number of observable fields the base class watches. The
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so these views stay fixed for the life of the binding. Only the
        // two variables change after construction.
        this.txtAssemblyAddress = txtAssemblyAddress;
        this.txtAssemblyHeader = txtAssemblyHeader;
        this.txtAssemblyName = txtAssemblyName;
        this.txtDbShip = txtDbShip;
        this.txtDistributorAddress = txtDistributorAddress;
        this.txtDistributorHeader = txtDistributorHeader;
        this.txtDistributorMobile = txtDistributorMobile;
        this.txtDistributorName = txtDistributorName;
        this.txtDistributorPhone = txtDistributorPhone;
        this.txtTagAssemblyAddress = txtTagAssemblyAddress;
        this.txtTagAssemblyName = txtTagAssemblyName;
        this.txtTagDbShip = txtTagDbShip;
        this.txtTagDistributorAddress = txtTagDistributorAddress;
        this.txtTagDistributorMobile = txtTagDistributorMobile;
        this.txtTagDistributorName = txtTagDistributorName;
        this.txtTagDistributorPhone = txtTagDistributorPhone;
    }
    /**
     * Null is accepted. It leaves nothing to receive click calls.
     */
    public abstract void setPresenter(@Nullable MyDistributorFragment Presenter);
    /**
     * Reads the field directly and triggers no rebind. Before setPresenter runs, it returns null.
     */
    @Nullable
    public MyDistributorFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Null is accepted. The distributor and assembly texts are then shown empty.
     */
    public abstract void setUser(@Nullable UserInformation User);
    /**
     * Returns whatever setUser last stored, including null, without reading any view.
     */
    @Nullable
    public UserInformation getUser() {
        return mUser;
    }

    /**
     * Fills in the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentMyDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters. The cast is needed because the call is typed as a plain ViewDataBinding.
     */
    @NonNull
    public static FragmentMyDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyDistributorBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_distributor, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent through the two-argument overload, using the default component.
     */
    @NonNull
    public static FragmentMyDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and false, the layout is attached nowhere, and the layout parameters on
     * its XML root are not applied. The caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentMyDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyDistributorBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_distributor, null, false, bindingComponent);
    }
    /**
     * Uses the default component. The view is not inflated again, only bound.
     */
    public static FragmentMyDistributorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of fragment_my_distributor, or the cast fails.
     */
    public static FragmentMyDistributorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyDistributorBinding)bind(bindingComponent, view, R.layout.fragment_my_distributor);
    }
}
