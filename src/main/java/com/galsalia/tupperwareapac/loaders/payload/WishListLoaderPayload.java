/*
 * Wraps a list of ArticleWishListHolder items with a success flag. It is built only through its
 * static factories, because both constructors are private.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

import java.util.List;

public class WishListLoaderPayload {

    private boolean wasSuccessful;
    private List<ArticleWishListHolder> favoriteList;

    public static WishListLoaderPayload buildSuccessPayload(List<ArticleWishListHolder> favoriteList) {
        return new WishListLoaderPayload(favoriteList);
    }

    public static WishListLoaderPayload buildErrorPayload() {
        return new WishListLoaderPayload(false);
    }


    /**
     * Marks success for any list passed, even a null or empty one, whereas an error payload leaves
     * favoriteList null.
     */
    private WishListLoaderPayload(List<ArticleWishListHolder> favoriteList) {
        this.favoriteList = favoriteList;
        wasSuccessful = true;
    }

    private WishListLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<ArticleWishListHolder> getFavoriteList() {
        return favoriteList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
