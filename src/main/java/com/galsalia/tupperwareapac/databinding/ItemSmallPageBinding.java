/*
 * Holds handles to the two image buttons of the item_small_page layout and three bindable values:
 * two Spread objects and a MinSpreadsRecyclerAdapter.AdapterCallback presenter. It also provides
 * static factories that inflate or bind that layout via DataBindingUtil. ItemSmallPageBindingImpl
 * implements the abstract setters, and the getters return the protected fields those setters
 * write. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter;
import com.galsalia.tupperwareapac.dao.Spread;

public abstract class ItemSmallPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton mgvSpreadMin1;

  @NonNull
  public final ImageButton mgvSpreadMin2;

  /**
   * Paired with mgvSpreadMin2: a click on that button passes this value to the presenter, and null
   * is forwarded unchanged.
   */
  @Bindable
  protected Spread mSpread2;

  /**
   * Paired with mgvSpreadMin1 in the same way mSpread2 is paired with the second button.
   */
  @Bindable
  protected Spread mSpread1;

  /**
   * Receives both buttons' clicks through onBrochureClicked; while it is null, neither button
   * reacts.
   */
  @Bindable
  protected MinSpreadsRecyclerAdapter.AdapterCallback mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two buttons arrive already resolved
   * from the inflated layout.
   */
  protected ItemSmallPageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton mgvSpreadMin1, ImageButton mgvSpreadMin2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgvSpreadMin1 = mgvSpreadMin1;
    this.mgvSpreadMin2 = mgvSpreadMin2;
  }

  public abstract void setSpread2(@Nullable Spread spread2);

  @Nullable
  public Spread getSpread2() {
    return mSpread2;
  }

  public abstract void setSpread1(@Nullable Spread spread1);

  @Nullable
  public Spread getSpread1() {
    return mSpread1;
  }

  public abstract void setPresenter(@Nullable MinSpreadsRecyclerAdapter.AdapterCallback presenter);

  @Nullable
  public MinSpreadsRecyclerAdapter.AdapterCallback getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSmallPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // All inflate overloads with a parent end here, using R.layout.item_small_page.
    return DataBindingUtil.<ItemSmallPageBinding>inflate(inflater, R.layout.item_small_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSmallPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return DataBindingUtil.<ItemSmallPageBinding>inflate(inflater, R.layout.item_small_page, null, false, bindingComponent);
  }

  public static ItemSmallPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSmallPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding created for
    // R.layout.item_small_page.
    return (ItemSmallPageBinding)bind(bindingComponent, view, R.layout.item_small_page);
  }
}
