/*
 * Wraps one loaded article, delivered either as a regular Article or converted to a GuestArticle,
 * together with a success flag. Only the field for the chosen kind is set and the other stays
 * null, so callers must use the getter that matches the isGuestArticle value used.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.GuestArticle;

public class ArticleLoaderPayload {

    private Article article;
    private GuestArticle articleGuest;
    private boolean wasSuccessful;

    public static ArticleLoaderPayload buildSuccessPayload(Article article, boolean isGuestArticle) {
        System.out.println("Is guest " + isGuestArticle);
        System.out.println("This is the object response " + article);
        GuestArticle guestArticle;
        Gson gson = new Gson();
        // For guests, the Article is serialized to JSON with Gson and parsed back as a
        // GuestArticle. Only values whose JSON field names also exist in GuestArticle are carried
        // across, and GuestArticle fields with no match in Article are left unset by the JSON.
        if (isGuestArticle) {
            String json = gson.toJson(article);
            guestArticle = gson.fromJson(json, GuestArticle.class);
            return new ArticleLoaderPayload(guestArticle);
        } else {
            return new ArticleLoaderPayload(article);
        }
    }

    public static ArticleLoaderPayload buildErrorPayload() {
        return new ArticleLoaderPayload(false);
    }

    private ArticleLoaderPayload(Article article) {
        this.article = article;

        this.wasSuccessful = true;
    }

    private ArticleLoaderPayload(GuestArticle articleGuest) {
        this.articleGuest = articleGuest;

        this.wasSuccessful = true;
    }

    private ArticleLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public Article getArticle() {
        return article;
    }

    public GuestArticle getArticleGuest() {
        return articleGuest;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
