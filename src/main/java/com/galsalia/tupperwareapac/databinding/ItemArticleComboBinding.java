/*
 * Declares the view-binding contract for the item_article_combo layout: the layout's ID'd views as
 * final fields, plus three bindable variables (an Article, a quantity and an ArticleComboAdapter
 * presenter) held in protected fields. The setters are abstract, and the concrete subclass uses
 * them to mark each change and schedule a refresh; the getters just return the fields. The static
 * inflate and bind factories all pass item_article_combo to DataBindingUtil and use the default
 * binding component when none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ArticleComboAdapter;
import com.galsalia.tupperwareapac.dao.Article;

public abstract class ItemArticleComboBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addRemoveArticulos;
    @NonNull
    public final ImageButton mgvArticleImage;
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
     * Supplies the row's name and is the value both click handlers pass to the presenter. It is
     * not observed, so edits inside the Article show only after setArticle is called again.
     */
    @Bindable
    protected Article mArticle;
    /**
     * Boxed; the subclass displays a null quantity as 0.
     */
    @Bindable
    protected Integer mQuantity;
    /**
     * Receiver of the detail action; while it is null, clicks are ignored.
     */
    @Bindable
    protected ArticleComboAdapter mPresenter;

    /**
     * _localFieldCount is the number of observable objects the subclass may track; the combo
     * subclass passes 0.
     */
    protected ItemArticleComboBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout addRemoveArticulos, ImageButton mgvArticleImage, TextView txtArticleCode,
                                      TextView txtArticleConsultantPrice, TextView txtArticleConsultantPriceTag,
                                      TextView txtArticleName, TextView txtArticlePrice, TextView txtArticlePriceTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRemoveArticulos = addRemoveArticulos;
        this.mgvArticleImage = mgvArticleImage;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleConsultantPrice = txtArticleConsultantPrice;
        this.txtArticleConsultantPriceTag = txtArticleConsultantPriceTag;
        this.txtArticleName = txtArticleName;
        this.txtArticlePrice = txtArticlePrice;
        this.txtArticlePriceTag = txtArticlePriceTag;
    }

    /**
     * Implementations record the change and request a rebind, so the view is refreshed later
     * rather than during this call.
     */
    public abstract void setArticle(@Nullable Article article);

    @Nullable
    public Article getArticle() {
        return mArticle;
    }

    public abstract void setQuantity(@Nullable Integer quantity);

    @Nullable
    public Integer getQuantity() {
        return mQuantity;
    }

    public abstract void setPresenter(@Nullable ArticleComboAdapter presenter);

    @Nullable
    public ArticleComboAdapter getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot true the inflated row is added to root at once; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemArticleComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemArticleComboBinding) DataBindingUtil.<ItemArticleComboBinding>inflate(inflater,
                R.layout.item_article_combo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemArticleComboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static ItemArticleComboBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemArticleComboBinding) DataBindingUtil.<ItemArticleComboBinding>inflate(inflater,
                R.layout.item_article_combo, null, false, bindingComponent);
    }

    public static ItemArticleComboBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_article_combo instead of inflating a new one.
     */
    public static ItemArticleComboBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemArticleComboBinding) bind(bindingComponent, view, R.layout.item_article_combo);
    }
}
