/*
 * Holds four order totals: an article count and three double amounts. They are set once in the
 * constructor and read through getters, with no setters, and unlike the other payloads there is no
 * success flag.
 */
package com.galsalia.tupperwareapac.loaders.payload;

public class OrderTotalsPayload{

    private int totalOfArticles;
    private double totalCost;
    private double achievementCost;
    private double salesforcePrice;

    /**
     * Arguments are stored as given with no checks, so negative or zero values pass through
     * unchanged.
     */
    public OrderTotalsPayload(int totalOfArticles, double totalCost, double achievementCost, double salesforcePrice) {
        this.totalOfArticles = totalOfArticles;
        this.totalCost = totalCost;
        this.achievementCost = achievementCost;
        this.salesforcePrice = salesforcePrice;
    }

    public int getTotalOfArticles() {

        return totalOfArticles;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public double getAchievementCost() {
        return achievementCost;
    }

    public double getSalesforcePrice() {
        return salesforcePrice;
    }
}
