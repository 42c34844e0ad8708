/*
 * Abstract base for a history-order row binding. It holds four text views as public fields and the
 * presenter, order and index as bindable variables, and leaves the setters to a subclass. Every
 * static inflate and bind helper ends up in DataBindingUtil with the item_history_order layout,
 * and uses the default binding component when none is given.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galsalia.tupperwareapac.R;

public abstract class ItemHistoryOrderBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull public final android.widget.TextView txtOrderAmount;
  @NonNull public final android.widget.TextView txtOrderEarnings;
  @NonNull public final android.widget.TextView txtOrderId;
  @NonNull public final android.widget.TextView txtOrderQuantity;
  // variables
  @Bindable protected com.galsalia.tupperwareapac.adapters.HistoryClickCallback mPresenter;
  @Bindable protected com.galsalia.tupperwareapac.dao.HistoryOrder mOrder;
  @Bindable protected Integer mIndex;

  /**
   * localFieldCount goes straight to ViewDataBinding, and the four views come from the subclass's
   * view mapping.
   */
  protected ItemHistoryOrderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView txtOrderAmount
    , android.widget.TextView txtOrderEarnings
    , android.widget.TextView txtOrderId
    , android.widget.TextView txtOrderQuantity
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.txtOrderAmount = txtOrderAmount;
    this.txtOrderEarnings = txtOrderEarnings;
    this.txtOrderId = txtOrderId;
    this.txtOrderQuantity = txtOrderQuantity;
  }
  public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.HistoryClickCallback Presenter);
  @Nullable
  public com.galsalia.tupperwareapac.adapters.HistoryClickCallback getPresenter() {
    return mPresenter;
  }
  public abstract void setOrder(@Nullable com.galsalia.tupperwareapac.dao.HistoryOrder Order);
  @Nullable
  public com.galsalia.tupperwareapac.dao.HistoryOrder getOrder() {
    return mOrder;
  }
  public abstract void setIndex(@Nullable Integer Index);
  @Nullable
  public Integer getIndex() {
    return mIndex;
  }
  /**
   * With attachToRoot false the parent only supplies layout parameters, and the view comes back
   * unattached.
   */
  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemHistoryOrderBinding>inflate(inflater, R.layout.item_history_order, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * A null parent and false are passed here, so the inflated view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemHistoryOrderBinding>inflate(inflater, R.layout.item_history_order, null, false, bindingComponent);
  }
  public static ItemHistoryOrderBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view is expected to be the root of item_history_order, and the result is cast to this
   * type.
   */
  public static ItemHistoryOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ItemHistoryOrderBinding)bind(bindingComponent, view, R.layout.item_history_order);
  }
}
