/*
 * Declares the typed view-binding contract for the item_article layout. Each view the layout gives
 * an ID is exposed as a final field. Three bindable variables (an ArticleHolder, a row index and a
 * ShoppingCartRecyclerAdapter presenter) are held in protected fields that the concrete subclass
 * fills through its setters. Callers get an instance from the static inflate or bind factories,
 * which all hand the item_article layout to DataBindingUtil, and then set the variables. The
 * getters only return the stored fields and never trigger a refresh.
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
import com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.ui.NonScrollListView;

/**
 * Callers hold this type, but the instance that DataBindingUtil returns is a subclass that
 * implements the three setters and the view refresh.
 */
public abstract class ItemArticleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addRemoveArticulos;
    @NonNull
    public final ImageButton btnAdd;
    @NonNull
    public final ImageButton btnRemove;
    @NonNull
    public final NonScrollListView listview;
    @NonNull
    public final ImageButton mgvArticleImage;
    @NonNull
    public final ImageView stockOutImg;
    @NonNull
    public final TextView txtArticleCode;
    @NonNull
    public final TextView txtArticleConsultantPrice;
    @NonNull
    public final TextView txtArticleConsultantPriceTag;
    @NonNull
    public final TextView txtArticleName;
    @NonNull
    public final TextView txtArticlePrice;
    @NonNull
    public final TextView txtArticlePriceTag;
    /**
     * Set only through setArticleHolder; the subclass also observes this object, so property
     * changes reported inside it refresh the row.
     */
    @Bindable
    protected ArticleHolder mArticleHolder;
    /**
     * Boxed, so it may be null; the click handlers then pass null on to the presenter unchanged.
     */
    @Bindable
    protected Integer mIndex;
    /**
     * Receiver of the row's click actions; while it is null, clicks do nothing.
     */
    @Bindable
    protected ShoppingCartRecyclerAdapter mPresenter;

    /**
     * Stores the view references that were already located, unchanged; _localFieldCount tells the
     * base class how many observable objects the subclass may register for change tracking.
     */
    protected ItemArticleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout addRemoveArticulos, ImageButton btnAdd, ImageButton btnRemove,
                                 NonScrollListView listview, ImageButton mgvArticleImage, ImageView stockOutImg,
                                 TextView txtArticleCode, TextView txtArticleConsultantPrice, TextView txtArticleConsultantPriceTag,
                                 TextView txtArticleName, TextView txtArticlePrice, TextView txtArticlePriceTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRemoveArticulos = addRemoveArticulos;
        this.btnAdd = btnAdd;
        this.btnRemove = btnRemove;
        this.listview = listview;
        this.mgvArticleImage = mgvArticleImage;
        this.stockOutImg = stockOutImg;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleConsultantPrice = txtArticleConsultantPrice;
        this.txtArticleConsultantPriceTag = txtArticleConsultantPriceTag;
        this.txtArticleName = txtArticleName;
        this.txtArticlePrice = txtArticlePrice;
        this.txtArticlePriceTag = txtArticlePriceTag;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views update
     * later rather than during this call.
     */
    public abstract void setPresenter(@Nullable ShoppingCartRecyclerAdapter presenter);

    @Nullable
    public ShoppingCartRecyclerAdapter getPresenter() {
        return mPresenter;
    }

    public abstract void setArticleHolder(@Nullable ArticleHolder articleHolder);

    @Nullable
    public ArticleHolder getArticleHolder() {
        return mArticleHolder;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    /**
     * Uses the process-wide default DataBindingComponent; with attachToRoot true, the inflated row
     * is added to root at once.
     */
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root still supplies layout parameters when attachToRoot is false.
     */
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable DataBindingComponent bindingComponent) {
        return (ItemArticleBinding) DataBindingUtil.<ItemArticleBinding>inflate(inflater,
                R.layout.item_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable DataBindingComponent bindingComponent) {
        return (ItemArticleBinding) DataBindingUtil.<ItemArticleBinding>inflate(inflater,
                R.layout.item_article, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_article instead of inflating a new one.
     */
    public static ItemArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemArticleBinding) bind(bindingComponent, view, R.layout.item_article);
    }
}
