/*
 * Declares the binding for the item_history_order_article layout. It holds eight views, one
 * ImageButton and seven TextViews, plus two bindable variables: a HistoryOrderArticle and a
 * HistoryOrderArticlesAdapter presenter. The views are fixed in the constructor, and the variables
 * are read through plain getters while their setters are abstract and left to a subclass. The
 * static inflate and bind overloads create or attach the binding for that layout. Those without a
 * DataBindingComponent forward to their siblings with DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.HistoryOrderArticlesAdapter;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;

public abstract class ItemHistoryOrderArticleBinding extends ViewDataBinding {
  /**
   * Declared as an ImageButton, so it can take clicks as well as show an image.
   */
  @NonNull
  public final ImageButton mgvThumb;

  @NonNull
  public final TextView txtArticleCode;

  @NonNull
  public final TextView txtArticleCount;

  @NonNull
  public final TextView txtArticleName;

  @NonNull
  public final TextView txtArticleRetailPrice;

  @NonNull
  public final TextView txtArticleSubtotal;

  @NonNull
  public final TextView txtArticleTagRetailPrice;

  @NonNull
  public final TextView txtArticleTagSubtotal;

  /**
   * Exposed through getArticle and changed only by a subclass's setArticle, and it may be null.
   */
  @Bindable
  protected HistoryOrderArticle mArticle;

  /**
   * Exposed through getPresenter and set through the abstract setPresenter, and it may be null.
   */
  @Bindable
  protected HistoryOrderArticlesAdapter mPresenter;

  /**
   * The eight views must be passed in the parameter order shown, which is alphabetical by field
   * name. A subclass that swapped two TextViews would still compile but bind data to the wrong
   * view.
   */
  protected ItemHistoryOrderArticleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton mgvThumb, TextView txtArticleCode,
      TextView txtArticleCount, TextView txtArticleName, TextView txtArticleRetailPrice,
      TextView txtArticleSubtotal, TextView txtArticleTagRetailPrice,
      TextView txtArticleTagSubtotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgvThumb = mgvThumb;
    this.txtArticleCode = txtArticleCode;
    this.txtArticleCount = txtArticleCount;
    this.txtArticleName = txtArticleName;
    this.txtArticleRetailPrice = txtArticleRetailPrice;
    this.txtArticleSubtotal = txtArticleSubtotal;
    this.txtArticleTagRetailPrice = txtArticleTagRetailPrice;
    this.txtArticleTagSubtotal = txtArticleTagSubtotal;
  }

  /**
   * getArticle returns mArticle, so an implementation that does not store the value there leaves
   * the getter returning the old article.
   */
  public abstract void setArticle(@Nullable HistoryOrderArticle article);

  @Nullable
  public HistoryOrderArticle getArticle() {
    return mArticle;
  }

  public abstract void setPresenter(@Nullable HistoryOrderArticlesAdapter presenter);

  @Nullable
  public HistoryOrderArticlesAdapter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemHistoryOrderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryOrderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects both the layout to inflate and the binding type returned for it.
    return ((ItemHistoryOrderArticleBinding)DataBindingUtil.<ItemHistoryOrderArticleBinding>inflate(inflater, R.layout.item_history_order_article, root, attachToRoot, component));
  }

  @NonNull
  public static ItemHistoryOrderArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryOrderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any
    // parent, so the caller must add it.
    return ((ItemHistoryOrderArticleBinding)DataBindingUtil.<ItemHistoryOrderArticleBinding>inflate(inflater, R.layout.item_history_order_article, null, false, component));
  }

  public static ItemHistoryOrderArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryOrderArticleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works on a view already inflated from item_history_order_article instead of inflating a new
    // one.
    return (ItemHistoryOrderArticleBinding)bind(component, view, R.layout.item_history_order_article);
  }
}
