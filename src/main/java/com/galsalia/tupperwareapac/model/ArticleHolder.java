package com.galsalia.tupperwareapac.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galsalia.tupperwareapac.dao.Article;

import java.util.List;

/**
 *
 * Object that tracks products that are shown to a customer. Theses products are displayed in the sell process.
 * It contains their quantity and if they should be added to the cart or not.
 */
public class ArticleHolder extends BaseObservable {
    @Bindable
    private Article article;
    @Bindable
    private boolean addToCart;
    @Bindable
    private int quantity;
    @Bindable
    private List<Article> comboArticle;

    /**
     * Leaves quantity at 0 and addToCart false.
     */
    public ArticleHolder(Article article, List<Article> comboArticle) {
        this.article = article;
        this.comboArticle = comboArticle;
    }

    public ArticleHolder(Article article) {
        this.article = article;
        this.quantity = 0;
    }

    public ArticleHolder(Article article, int selectedQuantity) {
        this.article = article;
        this.quantity = selectedQuantity;
    }

    public Article getArticle() {
        return article;
    }

    public List<Article> getComboArticle() {
        return comboArticle;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * 25 must match the generated binding id of quantity, otherwise bound views refresh the wrong
     * property.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // generated binding id of the quantity property
        notifyPropertyChanged(25);
    }

    /**
     * article must not be null. For example, 3 units at 10.5 give 31.5.
     */
    public double getSubTotalCost() {
        return quantity * article.getPrecioCi();
    }

    public boolean isAddToCart() {
        return addToCart;
    }

    /**
     * Observers are not notified, so bound views do not refresh on this change.
     */
    public void setAddToCart(boolean addToCart) {
        this.addToCart = addToCart;
    }
}
