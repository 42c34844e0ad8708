/*
 * Declares the binding type for item_article_add_to_wish_list. Its buttons, image, combo layout
 * and text views are final fields set once by the protected constructor. The presenter, index and
 * holder values live in protected fields that subclasses assign through the abstract setters, and
 * the getters here return those fields. The static inflate overloads build the view and binding
 * through DataBindingUtil, using the default component unless one is passed. The bind overloads
 * attach to an existing root view, and every result is cast from ViewDataBinding to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.GuestBrochureActivity;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

/**
 * Binding for item_article_add_to_wish_list: one product of a brochure page, with the quantity
 * the guest picks for the wish list. Three variables: presenter, index and holder.
 */
public abstract class ItemArticleAddToWishListBinding extends ViewDataBinding {
  /**
   * The subclass attaches its click listener on a full refresh, and a click calls the presenter's
   * add.
   */
  @NonNull
  public final ImageButton btnAdd;

  /**
   * The subclass attaches its click listener on a full refresh, and a click calls the presenter's
   * remove.
   */
  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final LinearLayout layoutComboArticle;

  @NonNull
  public final ImageView mgvArticleImage;

  @NonNull
  public final TextView txtArticleCode;

  @NonNull
  public final TextView txtArticleName;

  @NonNull
  public final TextView txtArticlePrice;

  @NonNull
  public final TextView txtComboArticleName;

  /**
   * Target of both click callbacks. While it is null, clicks do nothing.
   */
  @Bindable
  protected GuestBrochureActivity.WishListArticlesAdapter mPresenter;

  /**
   * Passed unchanged to the presenter on every click.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Supplies the article name and the chosen quantity.
   */
  @Bindable
  protected ArticleWishListHolder mHolder;

  /**
   * Parameters come in alphabetical field order. Several share the TextView or ImageButton type,
   * so passing them in the wrong order would still compile and would bind the wrong views.
   */
  protected ItemArticleAddToWishListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAdd, ImageButton btnRemove, LinearLayout layoutComboArticle,
      ImageView mgvArticleImage, TextView txtArticleCode, TextView txtArticleName,
      TextView txtArticlePrice, TextView txtComboArticleName) {
    // _localFieldCount tells the base how many observable objects the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.layoutComboArticle = layoutComboArticle;
    this.mgvArticleImage = mgvArticleImage;
    this.txtArticleCode = txtArticleCode;
    this.txtArticleName = txtArticleName;
    this.txtArticlePrice = txtArticlePrice;
    this.txtComboArticleName = txtComboArticleName;
  }

  /**
   * The implementation decides which dirty bit this sets and whether a rebind is requested.
   */
  public abstract void setPresenter(@Nullable GuestBrochureActivity.WishListArticlesAdapter presenter);

  @Nullable
  public GuestBrochureActivity.WishListArticlesAdapter getPresenter() {
    // Returns the last value stored by setPresenter, which may be null.
    return mPresenter;
  }

  /**
   * A boxed Integer, so null can be stored here.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * The implementation also observes the holder, so changes it reports can dirty the row.
   */
  public abstract void setHolder(@Nullable ArticleWishListHolder holder);

  @Nullable
  public ArticleWishListHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemArticleAddToWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleAddToWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflation goes through the ViewDataBinding type argument and then a cast; a binding of any
    // other type would make the cast throw ClassCastException.
    return (ItemArticleAddToWishListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_article_add_to_wish_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemArticleAddToWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleAddToWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemArticleAddToWishListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_article_add_to_wish_list, null, false, bindingComponent);
  }

  public static ItemArticleAddToWishListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an item_article_add_to_wish_list layout.
   */
  public static ItemArticleAddToWishListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemArticleAddToWishListBinding)bind(bindingComponent, view, R.layout.item_article_add_to_wish_list);
  }
}
