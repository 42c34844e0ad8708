/*
 * Wraps a flat list of history orders with a success flag. The success factory stores the list as
 * given, and the error factory leaves it null.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.HistoryOrder;

import java.util.List;

public class MonthHistoryOrdersPayload {

    private List<HistoryOrder> historyOrders;
    private boolean wasSuccessful;

    public static MonthHistoryOrdersPayload buildSuccessPayload(List<HistoryOrder> historyOrders) {
        return new MonthHistoryOrdersPayload(historyOrders);
    }

    public static MonthHistoryOrdersPayload buildErrorPayload() {
        return new MonthHistoryOrdersPayload(false);
    }

    /**
     * Any list passed here, even an empty or null one, yields wasSuccessful true; a failed load is
     * signalled only through buildErrorPayload.
     */
    private MonthHistoryOrdersPayload(List<HistoryOrder> historyOrders) {
        this.historyOrders = historyOrders;

        this.wasSuccessful = true;
    }

    private MonthHistoryOrdersPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<HistoryOrder> getOrdersList() {
        return historyOrders;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
