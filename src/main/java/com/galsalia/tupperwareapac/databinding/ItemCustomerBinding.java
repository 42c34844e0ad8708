/*
 * Gives typed access to the views of the item_customer layout: its SwipeLayout, three ImageViews,
 * two LinearLayouts and the customer name TextView. It holds three bound values: a
 * CustomerListAdapter.AdapterCallback presenter, the Customer and an int index. Subclasses
 * implement the setters, which must write the protected fields that the getters return. The static
 * inflate and bind methods create or attach an instance through DataBindingUtil, falling back to
 * the default component when none is passed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.CustomerListAdapter;
import com.galsalia.tupperwareapac.dao.Customer;

public abstract class ItemCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;
  @NonNull
  public final ImageView btnEdit;
  @NonNull
  public final SwipeLayout customerSwipe;
  @NonNull
  public final ImageView imgMore;
  @NonNull
  public final LinearLayout layoutDeleteAction;
  @NonNull
  public final LinearLayout layoutEditAction;
  @NonNull
  public final TextView txtCustomerName;
  @Bindable
  protected CustomerListAdapter.AdapterCallback mPresenter;
  @Bindable
  protected Customer mCustomer;
  /**
   * A primitive int, so getIndex returns 0 until setIndex is called, unlike the nullable Integer
   * index in the assignation row.
   */
  @Bindable
  protected int mIndex;

  /**
   * The view fields are final, so callers get the same view objects for the whole life of the
   * binding.
   */
  protected ItemCustomerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDelete, ImageView btnEdit, SwipeLayout customerSwipe,
      ImageView imgMore, LinearLayout layoutDeleteAction, LinearLayout layoutEditAction,
      TextView txtCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.customerSwipe = customerSwipe;
    this.imgMore = imgMore;
    this.layoutDeleteAction = layoutDeleteAction;
    this.layoutEditAction = layoutEditAction;
    this.txtCustomerName = txtCustomerName;
  }

  /**
   * Implementations store the callback in mPresenter; null is accepted.
   */
  public abstract void setPresenter(@Nullable CustomerListAdapter.AdapterCallback Presenter);

  @Nullable
  public CustomerListAdapter.AdapterCallback getPresenter() {
    return mPresenter;
  }

  public abstract void setCustomer(@Nullable Customer Customer);

  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }

  public abstract void setIndex(int Index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates item_customer and adds it to root only when attachToRoot is true. The cast narrows
    // DataBindingUtil's generic result to this type.
    return (ItemCustomerBinding)DataBindingUtil.<ItemCustomerBinding>inflate(inflater, R.layout.item_customer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the row comes back detached and without layout parameters from a
    // container.
    return (ItemCustomerBinding)DataBindingUtil.<ItemCustomerBinding>inflate(inflater, R.layout.item_customer, null, false, bindingComponent);
  }

  public static ItemCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCustomerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated item_customer view instead of inflating a new one.
    return (ItemCustomerBinding)bind(bindingComponent, view, R.layout.item_customer);
  }
}
