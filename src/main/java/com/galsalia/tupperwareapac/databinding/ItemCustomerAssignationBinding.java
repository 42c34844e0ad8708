/*
 * Gives typed access to the article count view of the item_customer_assignation layout. It holds
 * three bound values: a CustomerAssignationAdapter as presenter, a row index and an
 * ArticleCustomerHolder. Subclasses implement the three setters, which must write the matching
 * protected fields, because the getters only return those fields. The static inflate and bind
 * methods create or attach an instance through DataBindingUtil, using the default component when
 * none is given.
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
import com.galsalia.tupperwareapac.adapters.CustomerAssignationAdapter;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;

public abstract class ItemCustomerAssignationBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtArticleCount;
  @Bindable
  protected CustomerAssignationAdapter mPresenter;
  /**
   * A boxed Integer, so the index is null until setIndex is called and may be set back to null.
   */
  @Bindable
  protected Integer mIndex;
  @Bindable
  protected ArticleCustomerHolder mArticleHolder;

  /**
   * Only txtArticleCount is exposed here; the layout's other views are left to subclasses.
   */
  protected ItemCustomerAssignationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtArticleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtArticleCount = txtArticleCount;
  }

  public abstract void setPresenter(@Nullable CustomerAssignationAdapter Presenter);

  @Nullable
  public CustomerAssignationAdapter getPresenter() {
    return mPresenter;
  }

  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setArticleHolder(@Nullable ArticleCustomerHolder ArticleHolder);

  @Nullable
  public ArticleCustomerHolder getArticleHolder() {
    return mArticleHolder;
  }

  @NonNull
  public static ItemCustomerAssignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomerAssignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates item_customer_assignation and adds it to root only when attachToRoot is true. The
    // cast narrows DataBindingUtil's generic result to this type.
    return (ItemCustomerAssignationBinding)DataBindingUtil.<ItemCustomerAssignationBinding>inflate(inflater, R.layout.item_customer_assignation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCustomerAssignationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomerAssignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the view is returned detached.
    return (ItemCustomerAssignationBinding)DataBindingUtil.<ItemCustomerAssignationBinding>inflate(inflater, R.layout.item_customer_assignation, null, false, bindingComponent);
  }

  public static ItemCustomerAssignationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCustomerAssignationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ItemCustomerAssignationBinding)bind(bindingComponent, view, R.layout.item_customer_assignation);
  }
}
