/*
 * Pairs a customer's history orders with the combined value of those orders on success, or carries
 * only a false flag on failure. Instances are built only through the static factories.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.CustomerHistoryOrder;

import java.util.List;

public class CustomerHistoryOrdersPayload {

    private List<CustomerHistoryOrder> historyOrdersList;
    /**
     * Supplied by the caller, not summed here from historyOrdersList. An error payload reports
     * 0.0, which cannot be told apart from a real zero without checking wasSuccessful.
     */
    private double valueOfOrders;
    private boolean wasSuccessful;

    public static CustomerHistoryOrdersPayload buildSuccessPayload(List<CustomerHistoryOrder> historyOrdersList, double valueOfOrders) {
        return new CustomerHistoryOrdersPayload(historyOrdersList, valueOfOrders);
    }

    public static CustomerHistoryOrdersPayload buildErrorPayload() {
        return new CustomerHistoryOrdersPayload(false);
    }

    private CustomerHistoryOrdersPayload(List<CustomerHistoryOrder> historyOrdersList, double valueOfOrders) {
        this.historyOrdersList = historyOrdersList;
        this.valueOfOrders = valueOfOrders;
        this.wasSuccessful = true;
    }

    private CustomerHistoryOrdersPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<CustomerHistoryOrder> getHistoryOrders() {
        return historyOrdersList;
    }

    public double getValueOfOrders() {
        return valueOfOrders;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
