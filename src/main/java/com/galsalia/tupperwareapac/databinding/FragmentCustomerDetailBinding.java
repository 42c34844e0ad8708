/*
 * Defines the typed view holder for the customer detail layout. It exposes twenty text views as
 * final fields and two bindable slots: a Customer to display and a CustomerDetailFragment that
 * receives actions. Every static factory resolves the fragment_customer_detail layout through
 * DataBindingUtil or ViewDataBinding.bind. Because the class is abstract, what comes back is
 * always a concrete subclass. The getters read the protected fields directly; the setters are
 * abstract, so storing a value and scheduling a rebind are left to that subclass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.fragment.CustomerDetailFragment;

/**
 * Callers hold this abstract type. Views are reached through the public fields, and data is
 * supplied through setCustomer and setPresenter.
 */
public abstract class FragmentCustomerDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Customer whose details are shown. It may be null, in which case a subclass has nothing to
     * read from it.
     */
    @Nullable
    @Bindable
    protected Customer mCustomer;
    /**
     * Fragment that acts as the click target for the layout. It is nullable, so any code that
     * calls into it must check it first.
     */
    @Nullable
    @Bindable
    protected CustomerDetailFragment mPresenter;

    /**
     * The ten customer* fields hold the value views. Each is assigned exactly once, in the
     * constructor, and never reassigned because it is final.
     */
    @NonNull
    public final TextView customerAddress;
    @NonNull
    public final TextView customerAnniversary;
    @NonNull
    public final TextView customerBirthday;
    @NonNull
    public final TextView customerFamilySize;
    @NonNull
    public final TextView customerHomePhone;
    @NonNull
    public final TextView customerLastName;
    @NonNull
    public final TextView customerMail;
    @NonNull
    public final TextView customerMobilePhone;
    @NonNull
    public final TextView customerName;
    @NonNull
    public final TextView customerNotes;
    /**
     * The ten tag* fields are filled the same way, but no method in this class reads or writes
     * them after construction.
     */
    @NonNull
    public final TextView tagCustomerAddress;
    @NonNull
    public final TextView tagCustomerAnniversary;
    @NonNull
    public final TextView tagCustomerBirthday;
    @NonNull
    public final TextView tagCustomerFamilySize;
    @NonNull
    public final TextView tagCustomerHomePhone;
    @NonNull
    public final TextView tagCustomerLastName;
    @NonNull
    public final TextView tagCustomerMail;
    @NonNull
    public final TextView tagCustomerMobilePhone;
    @NonNull
    public final TextView tagCustomerName;
    @NonNull
    public final TextView tagCustomerNotes;
    /**
     * The twenty view parameters must arrive in exactly this order, because each is stored in the
     * field of the same name. A subclass that swaps two arguments would silently bind the wrong
     * views. localFieldCount goes straight to the ViewDataBinding constructor.
     */
    protected FragmentCustomerDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , TextView customerAddress
        , TextView customerAnniversary
        , TextView customerBirthday
        , TextView customerFamilySize
        , TextView customerHomePhone
        , TextView customerLastName
        , TextView customerMail
        , TextView customerMobilePhone
        , TextView customerName
        , TextView customerNotes
        , TextView tagCustomerAddress
        , TextView tagCustomerAnniversary
        , TextView tagCustomerBirthday
        , TextView tagCustomerFamilySize
        , TextView tagCustomerHomePhone
        , TextView tagCustomerLastName
        , TextView tagCustomerMail
        , TextView tagCustomerMobilePhone
        , TextView tagCustomerName
        , TextView tagCustomerNotes
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.customerAddress = customerAddress;
        this.customerAnniversary = customerAnniversary;
        this.customerBirthday = customerBirthday;
        this.customerFamilySize = customerFamilySize;
        this.customerHomePhone = customerHomePhone;
        this.customerLastName = customerLastName;
        this.customerMail = customerMail;
        this.customerMobilePhone = customerMobilePhone;
        this.customerName = customerName;
        this.customerNotes = customerNotes;
        this.tagCustomerAddress = tagCustomerAddress;
        this.tagCustomerAnniversary = tagCustomerAnniversary;
        this.tagCustomerBirthday = tagCustomerBirthday;
        this.tagCustomerFamilySize = tagCustomerFamilySize;
        this.tagCustomerHomePhone = tagCustomerHomePhone;
        this.tagCustomerLastName = tagCustomerLastName;
        this.tagCustomerMail = tagCustomerMail;
        this.tagCustomerMobilePhone = tagCustomerMobilePhone;
        this.tagCustomerName = tagCustomerName;
        this.tagCustomerNotes = tagCustomerNotes;
    }

    /**
     * Returns the stored field as it is, without copying. It stays null until a subclass setter
     * has run.
     */
    @Nullable
    public com.galsalia.tupperwareapac.dao.Customer getCustomer() {
        return mCustomer;
    }

    /**
     * An implementation must store the value in mCustomer so that getCustomer sees it.
     */
    public abstract void setCustomer(@Nullable com.galsalia.tupperwareapac.dao.Customer Customer);

    /**
     * Returns mPresenter as stored. It is null until setPresenter has been called.
     */
    @Nullable
    public CustomerDetailFragment getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable CustomerDetailFragment Presenter);

    /**
     * Uses the default component from DataBindingUtil and otherwise behaves like the four-argument
     * overload.
     */
    @NonNull
    public static FragmentCustomerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing attachToRoot true adds the inflated view to root. A null root with false yields a
     * detached view. The cast is to this abstract type.
     */
    @NonNull
    public static FragmentCustomerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCustomerDetailBinding)android.databinding.DataBindingUtil.<FragmentCustomerDetailBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_customer_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default binding component and no parent.
     */
    @NonNull
    public static FragmentCustomerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static FragmentCustomerDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCustomerDetailBinding)android.databinding.DataBindingUtil.<FragmentCustomerDetailBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_customer_detail, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view rather than inflating a new one, using the default component.
     */
    public static FragmentCustomerDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the fragment_customer_detail layout id so the binding chosen matches this layout,
     * then casts the result to this type.
     */
    public static FragmentCustomerDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCustomerDetailBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_customer_detail);
    }
}
