/*
 * Bundles a customer's article holders with an article count and an order total on success, or
 * only a false flag on failure. Instances are created through the two static factories.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.ArticleHolder;

import java.util.List;

public class CustomerArticlesPayload {

    private List<ArticleHolder> articles;
    private int totalOfArticles;
    private double totalOfOrder;
    private boolean wasSuccessful;

    /**
     * Both totals are taken as given rather than computed from the list, so they match the
     * articles only as far as the caller makes them. An error payload reports 0 and 0.0 for them.
     */
    public static CustomerArticlesPayload buildSuccessPayload(List<ArticleHolder> articles, int totalOfArticles, double totalOfOrder) {
        return new CustomerArticlesPayload(articles, totalOfArticles, totalOfOrder);
    }

    public static CustomerArticlesPayload buildErrorPayload() {
        return new CustomerArticlesPayload(false);
    }

    private CustomerArticlesPayload(List<ArticleHolder> articles, int totalOfArticles, double totalOfOrder) {
        this.articles = articles;
        this.totalOfArticles = totalOfArticles;
        this.totalOfOrder = totalOfOrder;

        this.wasSuccessful = true;
    }

    private CustomerArticlesPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<ArticleHolder> getArticleHolders() {
        return articles;
    }

    public double getTotalOfOrder() {
        return totalOfOrder;
    }

    public int getTotalOfArticles() {
        return totalOfArticles;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
