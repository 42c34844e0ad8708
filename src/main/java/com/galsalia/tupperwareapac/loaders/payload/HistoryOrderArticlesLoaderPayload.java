/*
 * Carries the articles of a history order with their article count and two cost figures, or only a
 * false flag when loading failed. Instances come only from the static factories.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;

import java.util.List;

public class HistoryOrderArticlesLoaderPayload {

    private List<HistoryOrderArticle> historyOrderArticles;
    private double totalCost, achievementCost;
    private int totalOfArticles;
    private boolean wasSuccessful;

    /**
     * The argument order is totalCost, totalOfArticles, achievementCost. An int given in a double
     * slot widens silently, and the two doubles can be swapped without a compile error. For
     * example, buildSuccessPayload(list, 120.5, 3, 40.0) means a total of 120.5, 3 articles and an
     * achievement cost of 40.0. None of these figures is derived from or checked against the list.
     */
    public static HistoryOrderArticlesLoaderPayload buildSuccessPayload(List<HistoryOrderArticle> historyOrderArticles,
                                                                        double totalCost, int totalOfArticles, double achievementCost) {
        return new HistoryOrderArticlesLoaderPayload(historyOrderArticles, totalCost, totalOfArticles, achievementCost);
    }

    public static HistoryOrderArticlesLoaderPayload buildErrorPayload() {
        return new HistoryOrderArticlesLoaderPayload(false);
    }

    private HistoryOrderArticlesLoaderPayload(List<HistoryOrderArticle> historyOrderArticles,
                                              double totalCost, int totalOfArticles, double achievementCost) {
        this.historyOrderArticles = historyOrderArticles;
        this.totalCost = totalCost;
        this.totalOfArticles = totalOfArticles;
        this.achievementCost = achievementCost;

        this.wasSuccessful = true;
    }

    private HistoryOrderArticlesLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<HistoryOrderArticle> getHistoryOrderArticles() {
        return historyOrderArticles;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public int getTotalOfArticles() {
        return totalOfArticles;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

    public double getAchievementCost() {
        return achievementCost;
    }
}
