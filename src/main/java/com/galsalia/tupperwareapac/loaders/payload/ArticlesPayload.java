/*
 * Wraps an article list together with a success flag. Both constructors are private, so a payload
 * can only come from the two static factories, and the flag always matches the factory that built
 * it.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.ArticleHolder;

import java.util.List;

/**
 * Result of ArticlesLoader. On error the list is null.
 */
public class ArticlesPayload {

    private List<ArticleHolder> articleHolders;
    private boolean wasSuccessful;

    public static ArticlesPayload buildSuccessPayload(List<ArticleHolder> articleHolders) {
        return new ArticlesPayload(articleHolders);
    }

    public static ArticlesPayload buildErrorPayload() {
        return new ArticlesPayload(false);
    }

    private ArticlesPayload(List<ArticleHolder> articleHolders) {
        this.articleHolders = articleHolders;

        // A success payload reports success even when the list passed in is null or empty.
        this.wasSuccessful = true;
    }

    private ArticlesPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<ArticleHolder> getArticleHolders() {
        return articleHolders;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
