/*
 * Defines the typed view holder for the customers list layout. It exposes a WorkingRecyclerView
 * and two text views as final fields, plus one bindable CustomerListFragment presenter slot. The
 * presenter getter reads the protected field directly, while the setter is abstract, so storing
 * the value and rebinding are left to a concrete subclass. The static inflate and bind factories
 * resolve the fragment_customers_list layout and cast the result to this type.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.galsalia.tupperwareapac.fragment.CustomerListFragment;

/**
 * Callers reach the three views through the public fields and supply the presenter through
 * setPresenter.
 */
public abstract class FragmentCustomersListBinding extends android.databinding.ViewDataBinding {
    /**
     * It holds the presenter passed to setPresenter and is nullable, so code reading it must
     * handle the unset case.
     */
    @Nullable
    @Bindable
    protected CustomerListFragment mPresenter;

    /**
     * All three view fields are final and filled once by the constructor.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.view.WorkingRecyclerView customersWorkingRecyclerView;
    @NonNull
    public final TextView txtCustomersHeader;
    @NonNull
    public final TextView txtCustomersHint;
    /**
     * The recycler view and two text views must be passed in this order, because each is stored in
     * the matching field.
     */
    protected FragmentCustomersListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , com.galsalia.tupperwareapac.view.WorkingRecyclerView customersWorkingRecyclerView
        , TextView txtCustomersHeader
        , TextView txtCustomersHint
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.customersWorkingRecyclerView = customersWorkingRecyclerView;
        this.txtCustomersHeader = txtCustomersHeader;
        this.txtCustomersHint = txtCustomersHint;
    }

    /**
     * Returns mPresenter as stored. It is null until a subclass setter has run.
     */
    @Nullable
    public CustomerListFragment getPresenter() {
        return mPresenter;
    }

    /**
     * An implementation is expected to store the value in mPresenter so that getPresenter sees it.
     */
    public abstract void setPresenter(@Nullable CustomerListFragment Presenter);

    /**
     * Uses the default component from DataBindingUtil and defers to the four-argument overload.
     */
    @NonNull
    public static FragmentCustomersListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root and attachToRoot arguments decide whether the inflated view joins root.
     */
    @NonNull
    public static FragmentCustomersListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCustomersListBinding)android.databinding.DataBindingUtil.<FragmentCustomersListBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_customers_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and produces a detached view.
     */
    @NonNull
    public static FragmentCustomersListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static FragmentCustomersListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCustomersListBinding)android.databinding.DataBindingUtil.<FragmentCustomersListBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_customers_list, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view, using the default component.
     */
    public static FragmentCustomersListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves the binding through the fragment_customers_list layout id and casts it to this
     * abstract type.
     */
    public static FragmentCustomersListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCustomersListBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_customers_list);
    }
}
