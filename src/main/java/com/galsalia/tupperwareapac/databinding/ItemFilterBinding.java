/*
 * Binds the item_filter row layout, exposing a CheckBox, a parent LinearLayout and a TextView. It
 * holds four bindable variables: a name, a position, a selected state and a FilterValuesAdapter
 * presenter. Getters return the stored fields. Setters are abstract, so a subclass such as
 * ItemFilterBindingImpl stores the value, marks it dirty and requests a rebind. Inflate and bind
 * overloads without a component forward with DataBindingUtil.getDefaultComponent(), and the
 * two-argument inflate uses a null parent and does not attach.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.FilterValuesAdapter;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkFilterSelected;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView txtFilterValue;

  /**
   * The text shown in the row, which may be null.
   */
  @Bindable
  protected String mName;

  /**
   * Boxed, so it may be null. The subclass passes this value to the presenter when the row is
   * clicked.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * A primitive, so it starts false and cannot be null, unlike the other three variables.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Receives the position when the row is clicked, and it may be null.
   */
  @Bindable
  protected FilterValuesAdapter mPresenter;

  /**
   * The views arrive in declaration order: checkbox, then parent layout, then text. The subclass
   * maps them from its binding slots.
   */
  protected ItemFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkFilterSelected, LinearLayout layoutParent,
      TextView txtFilterValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFilterSelected = checkFilterSelected;
    this.layoutParent = layoutParent;
    this.txtFilterValue = txtFilterValue;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Takes a primitive, so callers cannot clear the selected state with null.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setPresenter(@Nullable FilterValuesAdapter presenter);

  @Nullable
  public FilterValuesAdapter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects both the layout to inflate and the binding type built for it.
    return ((ItemFilterBinding)DataBindingUtil.<ItemFilterBinding>inflate(inflater, R.layout.item_filter, root, attachToRoot, component));
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ItemFilterBinding)DataBindingUtil.<ItemFilterBinding>inflate(inflater, R.layout.item_filter, null, false, component));
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works on a view already inflated from item_filter instead of inflating a new one.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
