/*
 * Declares the eight views of the item_promotion row and its three bindable values: the
 * PromotionArticlesAdapter presenter, the int index and the PromotionArticleHolder product. Static
 * factories inflate R.layout.item_promotion or wrap an existing view through DataBindingUtil. A
 * subclass passes the views into the constructor and implements the three abstract setters, and
 * the getters return what those setters stored.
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
import com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter;
import com.galsalia.tupperwareapac.model.PromotionArticleHolder;

/**
 * Binding for R.layout.item_promotion: one promotion article with its prices, the max-selection
 * disclaimer and the +/- buttons that call the PromotionArticlesAdapter presenter with the row
 * index.
 */
public abstract class ItemPromotionBinding extends ViewDataBinding {

    /**
     * Each view field is public and final and is set once from the subclass's lookup, so code
     * holding the binding can reach any of them directly.
     */
    @NonNull
    public final ImageView mgvArticleImage;

    @NonNull
    public final TextView txtArticleCode;

    @NonNull
    public final TextView txtArticleName;

    @NonNull
    public final TextView txtArticleNowPrice;

    @NonNull
    public final TextView txtArticlePrice;

    @NonNull
    public final TextView txtArticlePriceTag;

    @NonNull
    public final TextView txtArticleTagNowPrice;

    @NonNull
    public final TextView txtMaxDisclaimer;

    /**
     * Null until setPresenter is called.
     */
    @Bindable
    protected PromotionArticlesAdapter mPresenter;

    /**
     * A primitive, so a binding whose index was never set reports 0, the same value as the first
     * row.
     */
    @Bindable
    protected int mIndex;

    /**
     * Null until setProduct is called.
     */
    @Bindable
    protected PromotionArticleHolder mProduct;

    /**
     * _localFieldCount goes to the superclass as the number of observed fields the subclass
     * tracks. The eight views are assigned in parameter order, so a subclass must pass them in
     * that same order.
     */
    protected ItemPromotionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView mgvArticleImage
        , TextView txtArticleCode
        , TextView txtArticleName
        , TextView txtArticleNowPrice
        , TextView txtArticlePrice
        , TextView txtArticlePriceTag
        , TextView txtArticleTagNowPrice
        , TextView txtMaxDisclaimer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvArticleImage = mgvArticleImage;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleName = txtArticleName;
        this.txtArticleNowPrice = txtArticleNowPrice;
        this.txtArticlePrice = txtArticlePrice;
        this.txtArticlePriceTag = txtArticlePriceTag;
        this.txtArticleTagNowPrice = txtArticleTagNowPrice;
        this.txtMaxDisclaimer = txtMaxDisclaimer;
    }
    public abstract void setPresenter(@Nullable PromotionArticlesAdapter Presenter);
    @Nullable
    public PromotionArticlesAdapter getPresenter() {
        return mPresenter;
    }
    public abstract void setIndex(int Index);
    /**
     * Returns the last value stored in mIndex, or 0 before any setIndex call.
     */
    public int getIndex() {
        return mIndex;
    }
    /**
     * The holder is observed, so a change of its article or quantity updates the row.
     */
    public abstract void setProduct(@Nullable PromotionArticleHolder Product);
    @Nullable
    public PromotionArticleHolder getProduct() {
        return mProduct;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless one was set on DataBindingUtil.
     */
    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters, and attachToRoot decides whether the row is also added to
     * it.
     */
    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPromotionBinding>inflate(inflater, R.layout.item_promotion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and without attaching, so the row is returned detached.
     */
    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPromotionBinding>inflate(inflater, R.layout.item_promotion, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default DataBindingComponent.
     */
    public static ItemPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPromotionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of item_promotion, or the cast fails.
        return (ItemPromotionBinding)bind(bindingComponent, view, R.layout.item_promotion);
    }
}
