/*
 * Wraps the outcome of loading OrderToEdit objects. Callers get one from buildSuccessPayload or
 * buildErrorPayload, because both constructors are private.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.OrderToEdit;

import java.util.List;

public class OrdersToEditPayload {
    private boolean wasSuccessful;
    private List<OrderToEdit> orders;

    /**
     * The list is stored in the orders field, and wasSuccessful becomes true even when that list
     * is null or empty.
     */
    public static OrdersToEditPayload buildSuccessPayload(List<OrderToEdit> posApproveResponseList) {
        return new OrdersToEditPayload(posApproveResponseList);
    }

    public static OrdersToEditPayload buildErrorPayload() {
        return new OrdersToEditPayload(false);
    }


    private OrdersToEditPayload(List<OrderToEdit> orders) {
        this.orders = orders;
        wasSuccessful = true;
    }

    private OrdersToEditPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<OrderToEdit> getOrders() {
        return orders;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
