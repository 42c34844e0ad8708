/*
 * Exposes the item_brochure layout's image and name views and holds the callback and brochure that
 * feed them. It leaves both setters abstract for the implementing subclass. Every inflate and bind
 * overload ends in DataBindingUtil with R.layout.item_brochure, and the shorter overloads fill in
 * the default binding component before delegating. Callers get the concrete subclass back through
 * a cast.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.BrochuresAdapter;
import com.galsalia.tupperwareapac.dao.Brochure;

public abstract class ItemBrochureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mgvBrochure;

  @NonNull
  public final TextView txtBrochureName;

  /**
   * Nothing on screen is built from this value; the subclass reads it when a click arrives, so a
   * replacement takes effect on the next tap.
   */
  @Bindable
  protected BrochuresAdapter.AdapterCallback mCallback;

  @Bindable
  protected Brochure mBrochure;

  /**
   * The subclass supplies both views after locating them in the inflated layout; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ItemBrochureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView mgvBrochure, TextView txtBrochureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgvBrochure = mgvBrochure;
    this.txtBrochureName = txtBrochureName;
  }

  @Nullable
  public BrochuresAdapter.AdapterCallback getCallback() {
    return mCallback;
  }

  @Nullable
  public Brochure getBrochure() {
    return mBrochure;
  }

  public abstract void setCallback(@Nullable BrochuresAdapter.AdapterCallback callback);

  public abstract void setBrochure(@Nullable Brochure brochure);

  @NonNull
  public static ItemBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemBrochureBinding)DataBindingUtil.<ItemBrochureBinding>inflate(inflater, R.layout.item_brochure, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBrochureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view to a container.
    return (ItemBrochureBinding)DataBindingUtil.<ItemBrochureBinding>inflate(inflater, R.layout.item_brochure, null, false, bindingComponent);
  }

  public static ItemBrochureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBrochureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from item_brochure instead of inflating a new one; the cast
    // expects that layout.
    return (ItemBrochureBinding)bind(bindingComponent, view, R.layout.item_brochure);
  }
}
