/*
 * Abstract base for a brochure tile binding. It holds an image view and a name view as public
 * fields, and a brochure and an adapter callback as bindable variables with abstract setters and
 * plain getters. The static helpers inflate or bind item_main_brochure through DataBindingUtil,
 * and fall back to the default binding component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Brochure;

public abstract class ItemMainBrochureBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull public final android.widget.ImageView mgvBrochure;
  @NonNull public final android.widget.TextView txtBrochureName;
  // variables
  @Bindable protected Brochure mBrochure;
  /**
   * This field is protected so the subclass click handler can read it when a click happens.
   */
  @Bindable protected com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback mCallback;

  /**
   * The two views are handed in by the subclass from its view mapping, and localFieldCount goes on
   * to ViewDataBinding.
   */
  protected ItemMainBrochureBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.ImageView mgvBrochure
    , android.widget.TextView txtBrochureName
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.mgvBrochure = mgvBrochure;
    this.txtBrochureName = txtBrochureName;
  }
  public abstract void setBrochure(@Nullable Brochure Brochure);
  @Nullable
  public Brochure getBrochure() {
    return mBrochure;
  }
  public abstract void setCallback(@Nullable com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback Callback);
  @Nullable
  public com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback getCallback() {
    return mCallback;
  }
  @NonNull
  public static ItemMainBrochureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemMainBrochureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemMainBrochureBinding>inflate(inflater, R.layout.item_main_brochure, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMainBrochureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * A null parent and false are passed, so no parent layout parameters apply.
   */
  @NonNull
  public static ItemMainBrochureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemMainBrochureBinding>inflate(inflater, R.layout.item_main_brochure, null, false, bindingComponent);
  }
  public static ItemMainBrochureBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view should be the root of item_main_brochure, and the result is cast to this type.
   */
  public static ItemMainBrochureBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ItemMainBrochureBinding)bind(bindingComponent, view, R.layout.item_main_brochure);
  }
}
