/*
 * Binds the item_external_unit layout, which has two TextViews and two bindable variables: a
 * UnitReference and a RestOfUnitsAdapter presenter. Getters return the stored fields directly.
 * Setters are abstract, so a subclass such as ItemExternalUnitBindingImpl stores the value, marks
 * it dirty and schedules a rebind. Inflate and bind overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), and the two-argument inflate uses a null parent and does
 * not attach.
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
import com.galsalia.tupperwareapac.adapters.RestOfUnitsAdapter;
import com.galsalia.tupperwareapac.dao.UnitReference;

public abstract class ItemExternalUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtUnitName;

  @NonNull
  public final TextView txtUnitOwner;

  /**
   * Written only through the subclass's setUnit, and it may be null.
   */
  @Bindable
  protected UnitReference mUnit;

  /**
   * Receives clicks on the row. The subclass reads it at click time, so while it is null clicks
   * are dropped.
   */
  @Bindable
  protected RestOfUnitsAdapter mPresenter;

  /**
   * The two TextViews arrive in declaration order, name first and then owner. Swapping them would
   * bind each text to the wrong view.
   */
  protected ItemExternalUnitBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtUnitName, TextView txtUnitOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtUnitName = txtUnitName;
    this.txtUnitOwner = txtUnitOwner;
  }

  /**
   * getUnit returns mUnit, so an implementation must store the value there for the getter to
   * reflect it.
   */
  public abstract void setUnit(@Nullable UnitReference unit);

  @Nullable
  public UnitReference getUnit() {
    return mUnit;
  }

  public abstract void setPresenter(@Nullable RestOfUnitsAdapter presenter);

  @Nullable
  public RestOfUnitsAdapter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemExternalUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExternalUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id selects both the layout to inflate and the binding type built for it.
    return ((ItemExternalUnitBinding)DataBindingUtil.<ItemExternalUnitBinding>inflate(inflater, R.layout.item_external_unit, root, attachToRoot, component));
  }

  @NonNull
  public static ItemExternalUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExternalUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ItemExternalUnitBinding)DataBindingUtil.<ItemExternalUnitBinding>inflate(inflater, R.layout.item_external_unit, null, false, component));
  }

  public static ItemExternalUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExternalUnitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works on a view already inflated from item_external_unit instead of inflating a new one.
    return (ItemExternalUnitBinding)bind(component, view, R.layout.item_external_unit);
  }
}
