/*
 * Carries the ArticleHolder objects loaded for a spread, with two spread page indices or a failure
 * flag. The three-argument constructor always marks success. The boolean constructor sets only the
 * flag, leaving the list null and both indices at 0.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.ArticleHolder;

import java.util.ArrayList;

public class SpreadArticlesPayload {

    private boolean wasSuccessful;
    private ArrayList<ArticleHolder> articleHolders;
    private int spreadPageIndex1, spreadPageIndex2;

    /**
     * Both indices are stored as given, with no range check and no check on their order.
     */
    public SpreadArticlesPayload(ArrayList<ArticleHolder> articleHolders, int spreadPageIndex1, int spreadPageIndex2) {
        this.articleHolders = articleHolders;
        this.spreadPageIndex1 = spreadPageIndex1;
        this.spreadPageIndex2 = spreadPageIndex2;
        this.wasSuccessful = true;
    }

    public SpreadArticlesPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public ArrayList<ArticleHolder> getArticleHolders() {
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
