/*
 * Binds the item_empty_events layout, exposes its one TextView, and offers static ways to create
 * the binding. Each inflate or bind overload that lacks a DataBindingComponent forwards to its
 * sibling with DataBindingUtil.getDefaultComponent(). That makes the overloads taking a component
 * the only places that supply the layout id. Concrete behaviour comes from a subclass such as
 * ItemEmptyEventsBindingImpl.
 */
package com.galsalia.tupperwareapac.databinding;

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

public abstract class ItemEmptyEventsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtEmptyEvent;

  /**
   * The subclass passes in the TextView it found in the inflated tree. The field is final, so it
   * is set once here and never reassigned.
   */
  protected ItemEmptyEventsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtEmptyEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtEmptyEvent = txtEmptyEvent;
  }

  @NonNull
  public static ItemEmptyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which layout to inflate and which binding type to return
    // for it.
    return ((ItemEmptyEventsBinding)DataBindingUtil.<ItemEmptyEventsBinding>inflate(inflater, R.layout.item_empty_events, root, attachToRoot, component));
  }

  @NonNull
  public static ItemEmptyEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any
    // parent, so the caller must add it.
    return ((ItemEmptyEventsBinding)DataBindingUtil.<ItemEmptyEventsBinding>inflate(inflater, R.layout.item_empty_events, null, false, component));
  }

  public static ItemEmptyEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmptyEventsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Unlike inflate, bind works on a view already inflated from item_empty_events and asks the
    // base class for the binding matching that layout id.
    return (ItemEmptyEventsBinding)bind(component, view, R.layout.item_empty_events);
  }
}
