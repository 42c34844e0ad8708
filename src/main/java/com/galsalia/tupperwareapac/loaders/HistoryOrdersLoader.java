/*
 * Loads the session user's history orders from the local database and groups them by month into a
 * SparseArray. Each month's list is sorted by descending numeric order id.
 * getDatabaseHistoryOrders reads the rows, retrying once, and filterHistoryOrders groups and sorts
 * them. loadInBackground wraps the result and turns any exception into an error payload.
 * loadedPayload caches only successful results for redelivery on restart.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.util.SparseArray;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.loaders.payload.HistoryOrdersLoaderPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A loader used to retrieve all history orders using local database
 * <p>
 * Returns a {@link HistoryOrdersLoaderPayload}. If not successful an error payload is returned
 */
public class HistoryOrdersLoader extends AsyncTaskLoader<HistoryOrdersLoaderPayload> {
    private static final String LOG_TAG = HistoryOrdersLoader.class.getSimpleName();
    private HistoryOrdersLoaderPayload loadedPayload;

    public HistoryOrdersLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public HistoryOrdersLoaderPayload loadInBackground() {
        try {
            return HistoryOrdersLoaderPayload.buildSuccessPayload(filterHistoryOrders(getDatabaseHistoryOrders()));
        } catch (Exception e) {
            return HistoryOrdersLoaderPayload.buildErrorPayload();
        }
    }

    private List<HistoryOrder> getDatabaseHistoryOrders() throws SQLException {
        final CurrentSessionHelper session = CurrentSessionHelper.getInstance(getContext());
        final String userName = session.getUserName();

        // On failure the query is retried once
        try {
            return DatabaseHelper
                    .getInstance(getContext())
                    .getHistoryOrdersDAO()
                    .getHistoryOrders(userName);
        } catch (Exception e) {
            // The retry is immediate and identical; whatever it throws propagates to
            // loadInBackground, which returns the error payload.
            return DatabaseHelper
                    .getInstance(getContext())
                    .getHistoryOrdersDAO()
                    .getHistoryOrders(userName);
        }
    }

    private SparseArray<ArrayList<HistoryOrder>> filterHistoryOrders(List<HistoryOrder> historyOrders) {
        final SparseArray<ArrayList<HistoryOrder>> toReturn = new SparseArray<>();
        // A null list gives an empty SparseArray rather than an error, so a null query result
        // still loads successfully.
        if (historyOrders == null) {
            return toReturn;
        }
        for (HistoryOrder historyOrder : historyOrders) {
            final int month = historyOrder.getMonth();
            // The month value is the key, and a list is created the first time a month appears.
            // Example: orders in months 3, 1 and 3 give keys 1 and 3, with two orders under 3.
            if (toReturn.get(month) == null) {
                toReturn.append(month, new ArrayList<HistoryOrder>());
            }
            final ArrayList<HistoryOrder> historyOrderList = toReturn.get(month);
            historyOrderList.add(historyOrder);
        }

        // Sort each month's orders by descending order id
        final int size = toReturn.size();
        // Iteration is by index over the stored keys; SparseArray keeps keys in ascending order.
        for (int i = 0; i < size; i++) {
            final int key = toReturn.keyAt(i);
            final ArrayList<HistoryOrder> historyOrderList = toReturn.get(key);
            Collections.sort(historyOrderList, new Comparator<HistoryOrder>() {
                @Override
                public int compare(HistoryOrder lhs, HistoryOrder rhs) {
                    // Ids are compared as longs, so 100 sorts above 99. A non-numeric id throws
                    // NumberFormatException, which loadInBackground turns into an error payload.
                    final long left = Long.parseLong(lhs.getOrderId());
                    final long right = Long.parseLong(rhs.getOrderId());
                    // Returning 1 when left is smaller reverses the natural order, so ids 5, 12
                    // and 9 sort to 12, 9, 5.
                    if (left < right) {
                        return 1;
                    } else if (left == right) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }

        return toReturn;
    }

    @Override
    public void deliverResult(HistoryOrdersLoaderPayload data) {
        if (data.wasSuccessful()) {
            this.loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
