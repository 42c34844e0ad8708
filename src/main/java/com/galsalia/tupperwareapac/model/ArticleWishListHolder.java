/*
 * Tracks one guest article, an optional combo article and its quantity for the wish list, and
 * turns it into a WishList row through toWishListItem. It implements Observable by hand with a
 * PropertyChangeRegistry, and only auxNewQuantity raises change notifications, so bound views
 * follow that value while quantity changes silently. auxNewQuantity starts equal to quantity only
 * in the two constructors that take a reference id.
 */
package com.galsalia.tupperwareapac.model;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;

import com.galsalia.tupperwareapac.BR;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.dao.WishList;

/**
 *
 * Object that tracks articles selected by guest while shopping on the app.
 */
public class ArticleWishListHolder implements Observable {

    private long wishListReferenceId;
    private GuestArticle article;
    private GuestArticle comboArticle;
    private int quantity;
    /**
     * Kept separate from quantity; nothing in this class copies one to the other after
     * construction.
     */
    private int auxNewQuantity;

    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public ArticleWishListHolder(long wishListReferenceId, GuestArticle article, GuestArticle comboArticle, int quantity) {
        this.wishListReferenceId = wishListReferenceId;
        this.article = article;
        this.comboArticle = comboArticle;
        this.quantity = quantity;
        this.auxNewQuantity = quantity;
    }

    public ArticleWishListHolder(long wishListReferenceId, GuestArticle article, int quantity) {
        this.wishListReferenceId = wishListReferenceId;
        this.article = article;
        this.quantity = quantity;
        this.auxNewQuantity = quantity;
    }


    /**
     * Leaves wishListReferenceId at 0, which toWishListItem reads as no stored row, and leaves
     * auxNewQuantity at 0.
     */
    public ArticleWishListHolder(GuestArticle article, GuestArticle comboArticle, int quantity) {
        this.article = article;
        this.comboArticle = comboArticle;
        this.quantity = quantity;
    }

    public ArticleWishListHolder(GuestArticle article, int quantity) {
        this.article = article;
        this.quantity = quantity;
    }

    public GuestArticle getArticle() {
        return article;
    }

    public GuestArticle getComboArticle() {
        return comboArticle;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getWishListReferenceId() {
        return wishListReferenceId;
    }

    public void setWishListReferenceId(long wishListReferenceId) {
        this.wishListReferenceId = wishListReferenceId;
    }

    @Bindable
    public int getAuxNewQuantity() {
        return auxNewQuantity;
    }

    public void setAuxNewQuantity(int auxNewQuantity) {
        this.auxNewQuantity = auxNewQuantity;
        // Callbacks registered through addOnPropertyChangedCallback are told that the generated
        // BR.auxNewQuantity property changed.
        registry.notifyChange(this, BR.auxNewQuantity);
    }

    /**
     * Builds a new WishList from the article code and quantity; the id is set only for a non-zero
     * reference, so 0 leaves the item without an id, and the combo article is not carried over.
     */
    public WishList toWishListItem() {
        WishList wishListItem = new WishList();
        if (wishListReferenceId != 0)
            wishListItem.set_id(wishListReferenceId);
        wishListItem.setCode(article.getCode());
        wishListItem.setQuantity(quantity);
        return wishListItem;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        registry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        registry.remove(onPropertyChangedCallback);
    }
}
