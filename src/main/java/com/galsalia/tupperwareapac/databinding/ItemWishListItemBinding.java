/*
 * Declares the views of the item_wish_list_item layout, a swipeable entry with a main article
 * section and a combo article section. It also declares four bindable values: a WishListAdapter
 * presenter, a row index, an ArticleWishListHolder and a GuestArticle. The subclass implements the
 * four setters and writes the protected fields that the getters return. It also passes every view
 * to the protected constructor. The static inflate and bind methods get the concrete binding from
 * DataBindingUtil for this layout and cast it; the overloads without a component use the default
 * one.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.WishListAdapter;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

/**
 * Every view field is final and set once in the constructor, so callers can reach the views
 * directly.
 */
public abstract class ItemWishListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addRemoveOrders;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final Button btnSaveEditArticle;

  @NonNull
  public final LinearLayout layoutComboArticle;

  @NonNull
  public final LinearLayout layoutOrderCounter;

  @NonNull
  public final LinearLayout layoutSwipeEdit;

  @NonNull
  public final ImageButton mgvArticle;

  @NonNull
  public final ImageButton mgvComboArticleImage;

  @NonNull
  public final SwipeLayout swipeBaseLayout;

  @NonNull
  public final LinearLayout swipeLayoutDelete;

  @NonNull
  public final TextView txtArticleCode;

  @NonNull
  public final TextView txtArticleCount;

  @NonNull
  public final TextView txtArticleName;

  @NonNull
  public final TextView txtArticlePrice;

  @NonNull
  public final TextView txtArticlePriceTag;

  @NonNull
  public final TextView txtArticleSubtotal;

  @NonNull
  public final TextView txtArticleSubtotalTag;

  @NonNull
  public final TextView txtComboArticleCode;

  @NonNull
  public final TextView txtComboArticleName;

  @NonNull
  public final TextView txtComboArticlePrice;

  @NonNull
  public final TextView txtComboArticlePriceTag;

  @NonNull
  public final TextView txtComboArticleSubtotal;

  @NonNull
  public final TextView txtComboArticleTagSubtotal;

  @NonNull
  public final TextView txtQuantity;

  /**
   * The subclass sends the row's click actions here; while it is null, clicks on the bound buttons
   * do nothing.
   */
  @Bindable
  protected WishListAdapter mPresenter;

  /**
   * The index is boxed, so it may be null, and it is passed unchanged to the presenter calls,
   * which must therefore handle a null index.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The subclass observes this value, so changes the holder reports, as well as replacing it
   * through setHolder, trigger a rebind of the quantity texts.
   */
  @Bindable
  protected ArticleWishListHolder mHolder;

  /**
   * Supplies the code and name texts; a null article sets both texts to null.
   */
  @Bindable
  protected GuestArticle mArticle;

  /**
   * The parameter order follows the view fields. The subclass passes each view cast from its slot
   * in the bindings array, so swapping two parameters of the same type would mix up views without
   * any compile error.
   */
  protected ItemWishListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addRemoveOrders, ImageButton btnAdd, ImageButton btnRemove,
      Button btnSaveEditArticle, LinearLayout layoutComboArticle, LinearLayout layoutOrderCounter,
      LinearLayout layoutSwipeEdit, ImageButton mgvArticle, ImageButton mgvComboArticleImage,
      SwipeLayout swipeBaseLayout, LinearLayout swipeLayoutDelete, TextView txtArticleCode,
      TextView txtArticleCount, TextView txtArticleName, TextView txtArticlePrice,
      TextView txtArticlePriceTag, TextView txtArticleSubtotal, TextView txtArticleSubtotalTag,
      TextView txtComboArticleCode, TextView txtComboArticleName, TextView txtComboArticlePrice,
      TextView txtComboArticlePriceTag, TextView txtComboArticleSubtotal,
      TextView txtComboArticleTagSubtotal, TextView txtQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveOrders = addRemoveOrders;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.btnSaveEditArticle = btnSaveEditArticle;
    this.layoutComboArticle = layoutComboArticle;
    this.layoutOrderCounter = layoutOrderCounter;
    this.layoutSwipeEdit = layoutSwipeEdit;
    this.mgvArticle = mgvArticle;
    this.mgvComboArticleImage = mgvComboArticleImage;
    this.swipeBaseLayout = swipeBaseLayout;
    this.swipeLayoutDelete = swipeLayoutDelete;
    this.txtArticleCode = txtArticleCode;
    this.txtArticleCount = txtArticleCount;
    this.txtArticleName = txtArticleName;
    this.txtArticlePrice = txtArticlePrice;
    this.txtArticlePriceTag = txtArticlePriceTag;
    this.txtArticleSubtotal = txtArticleSubtotal;
    this.txtArticleSubtotalTag = txtArticleSubtotalTag;
    this.txtComboArticleCode = txtComboArticleCode;
    this.txtComboArticleName = txtComboArticleName;
    this.txtComboArticlePrice = txtComboArticlePrice;
    this.txtComboArticlePriceTag = txtComboArticlePriceTag;
    this.txtComboArticleSubtotal = txtComboArticleSubtotal;
    this.txtComboArticleTagSubtotal = txtComboArticleTagSubtotal;
    this.txtQuantity = txtQuantity;
  }

  /**
   * Each setter in the subclass stores its value, sets its own dirty bit and schedules a rebind
   * instead of updating views at once.
   */
  public abstract void setPresenter(@Nullable WishListAdapter presenter);

  @Nullable
  public WishListAdapter getPresenter() {
    return mPresenter;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setHolder(@Nullable ArticleWishListHolder holder);

  @Nullable
  public ArticleWishListHolder getHolder() {
    return mHolder;
  }

  public abstract void setArticle(@Nullable GuestArticle article);

  @Nullable
  public GuestArticle getArticle() {
    return mArticle;
  }

  @NonNull
  public static ItemWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on item_wish_list_item's binding being this class; the explicit
    // ViewDataBinding type argument fixes the generic return type before the cast.
    return (ItemWishListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wish_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWishListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must attach the
    // returned root view.
    return (ItemWishListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wish_list_item, null, false, bindingComponent);
  }

  public static ItemWishListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already have been inflated from item_wish_list_item.
   */
  public static ItemWishListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemWishListItemBinding)bind(bindingComponent, view, R.layout.item_wish_list_item);
  }
}
