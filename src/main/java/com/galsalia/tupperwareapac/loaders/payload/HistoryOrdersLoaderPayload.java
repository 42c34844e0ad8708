/*
 * Wraps history orders grouped under int keys in a SparseArray of ArrayLists, or a false flag on
 * failure, built only through the static factories.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import android.util.SparseArray;

import com.galsalia.tupperwareapac.dao.HistoryOrder;

import java.util.ArrayList;

public class HistoryOrdersLoaderPayload {

    /**
     * Stored as given without regrouping. getHistoryOrders returns this same SparseArray, so
     * changes made through it are seen by every holder of the payload.
     */
    private SparseArray<ArrayList<HistoryOrder>> historyOrdersList;
    private boolean wasSuccessful;

    public static HistoryOrdersLoaderPayload buildSuccessPayload(SparseArray<ArrayList<HistoryOrder>> historyOrdersList) {
        return new HistoryOrdersLoaderPayload(historyOrdersList);
    }

    public static HistoryOrdersLoaderPayload buildErrorPayload() {
        return new HistoryOrdersLoaderPayload(false);
    }

    private HistoryOrdersLoaderPayload(SparseArray<ArrayList<HistoryOrder>> historyOrdersList) {
        this.historyOrdersList = historyOrdersList;

        this.wasSuccessful = true;
    }

    private HistoryOrdersLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public SparseArray<ArrayList<HistoryOrder>> getHistoryOrders() {
        return historyOrdersList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
