/*
 * Exposes the item_contact layout's customer name view and holds the customer and the presenter
 * adapter used by the row. Both setters are left to the implementing subclass. Each inflate and
 * bind overload resolves to DataBindingUtil with R.layout.item_contact, and the shorter forms add
 * the default binding component.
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
import com.galsalia.tupperwareapac.adapters.CustomersAdapter;
import com.galsalia.tupperwareapac.dao.Customer;

public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCustomerName;

  /**
   * Nothing on screen comes from the presenter; the subclass reads it only on a row click, to
   * forward the customer.
   */
  @Bindable
  protected CustomersAdapter mPresenter;

  @Bindable
  protected Customer mCustomer;

  /**
   * Receives the single name view after the subclass has located it in the inflated layout.
   */
  protected ItemContactBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCustomerName = txtCustomerName;
  }

  @Nullable
  public CustomersAdapter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }

  public abstract void setPresenter(@Nullable CustomersAdapter presenter);

  public abstract void setCustomer(@Nullable Customer customer);

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemContactBinding)DataBindingUtil.<ItemContactBinding>inflate(inflater, R.layout.item_contact, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the root view to a
    // container.
    return (ItemContactBinding)DataBindingUtil.<ItemContactBinding>inflate(inflater, R.layout.item_contact, null, false, bindingComponent);
  }

  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContactBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from item_contact; the cast expects that layout.
    return (ItemContactBinding)bind(bindingComponent, view, R.layout.item_contact);
  }
}
