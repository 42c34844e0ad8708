/*
 * Holds how one history order article is assigned among customers: the per-customer entries, the
 * article itself and two counts, or only a false flag when loading failed. Instances come only
 * from the static factories, and wasSuccessful is true exactly when the data was supplied.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;

import java.util.List;

public class CustomerHistoryAssignationsPayload {

    private List<CustomerHistoryArticle> customerHistoryArticles;
    private HistoryOrderArticle historyOrderArticle;
    private int totalOfArticles, assignedArticles;
    private boolean wasSuccessful;

    /**
     * The arguments take assignedArticles before totalOfArticles, the reverse of the field
     * declaration order. Both are int, so swapping them still compiles. For example,
     * buildSuccessPayload(list, article, 2, 5) gives getAssignedArticles() == 2 and
     * getTotalOfArticles() == 5. Neither count is checked against the list or against the other.
     */
    public static CustomerHistoryAssignationsPayload buildSuccessPayload(List<CustomerHistoryArticle> customerHistoryArticles,
                                                                         HistoryOrderArticle historyOrderArticle,
                                                                         int assignedArticles, int totalOfArticles) {
        return new CustomerHistoryAssignationsPayload(customerHistoryArticles, historyOrderArticle, assignedArticles, totalOfArticles);
    }

    public static CustomerHistoryAssignationsPayload buildErrorPayload() {
        return new CustomerHistoryAssignationsPayload(false);
    }

    private CustomerHistoryAssignationsPayload(List<CustomerHistoryArticle> customerHistoryArticles,
                                               HistoryOrderArticle historyOrderArticle,
                                               int assignedArticles, int totalOfArticles) {
        this.customerHistoryArticles = customerHistoryArticles;
        this.historyOrderArticle = historyOrderArticle;
        this.assignedArticles = assignedArticles;
        this.totalOfArticles = totalOfArticles;
        this.wasSuccessful = true;
    }

    private CustomerHistoryAssignationsPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<CustomerHistoryArticle> getCustomerHistoryArticles() {
        return customerHistoryArticles;
    }

    public HistoryOrderArticle getHistoryOrderArticle() {
        return historyOrderArticle;
    }

    public int getTotalOfArticles() {
        return totalOfArticles;
    }

    public int getAssignedArticles() {
        return assignedArticles;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
