/*
 * Wraps the result of loading the current order's detail holders. On success it pairs the list
 * with its article count; on failure it carries only a false flag. Instances are built only
 * through the two static factories.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.OrderDetailHolder;

import java.util.List;

public class ActualOrderPayload {

    private List<OrderDetailHolder> orderOrderDetailHolders;
    private int totalOfArticles;
    private boolean wasSuccessful;

    public static ActualOrderPayload buildSuccessPayload(List<OrderDetailHolder> orderDetailHolders) {
        return new ActualOrderPayload(orderDetailHolders);
    }

    public static ActualOrderPayload buildErrorPayload() {
        return new ActualOrderPayload(false);
    }

    private ActualOrderPayload(List<OrderDetailHolder> orderOrderDetailHolders) {
        this.orderOrderDetailHolders = orderOrderDetailHolders;

        // The count is derived here, not passed in: a list of 3 holders gives 3, an empty list
        // gives 0, and a null list throws NullPointerException at this call.
        this.totalOfArticles = orderOrderDetailHolders.size();

        this.wasSuccessful = true;
    }

    private ActualOrderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<OrderDetailHolder> getOrdersList() {
        return orderOrderDetailHolders;
    }

    public int getTotalOfArticles() {
        return totalOfArticles;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
