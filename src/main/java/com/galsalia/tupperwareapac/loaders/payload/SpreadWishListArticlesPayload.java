/*
 * Carries ArticleWishListHolder items for a spread, plus two spread page indices and a success
 * flag. Both constructors are public, and there are no static factories.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

import java.util.ArrayList;

public class SpreadWishListArticlesPayload {

    private boolean wasSuccessful;
    private ArrayList<ArticleWishListHolder> articleHolders;
    private int spreadPageIndex1, spreadPageIndex2;

    public SpreadWishListArticlesPayload(ArrayList<ArticleWishListHolder> articleHolders, int spreadPageIndex1, int spreadPageIndex2) {
        this.articleHolders = articleHolders;
        this.spreadPageIndex1 = spreadPageIndex1;
        this.spreadPageIndex2 = spreadPageIndex2;
        this.wasSuccessful = true;
    }

    /**
     * Sets only the flag: the list stays null and both page indices default to 0, so callers check
     * wasSuccessful() before using the list or the indices.
     */
    public SpreadWishListArticlesPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public ArrayList<ArticleWishListHolder> getArticleHolders() {
        return articleHolders;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

    public int getSpreadPageIndex2() {
        return spreadPageIndex2;
    }

    public int getSpreadPageIndex1() {
        return spreadPageIndex1;
    }


}
