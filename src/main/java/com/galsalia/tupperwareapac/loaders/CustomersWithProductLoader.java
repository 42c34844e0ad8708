/*
 * Loads, for the session user, week and year, the customers that appear in the
 * articles-by-customer records, and returns them as a customer payload. It first reads the
 * per-customer article rows, collects each row's customer id, then fetches the customers matching
 * that id array. Successful payloads are cached in loadedPayload and redelivered on restart, while
 * failures cause a reload.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.loaders.payload.CustomersPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CustomersWithProductLoader extends AsyncTaskLoader<CustomersPayload> {
    private static final String LOG_TAG = CustomersWithProductLoader.class.getSimpleName();

    private CustomersPayload loadedPayload;

    public CustomersWithProductLoader(Context context) {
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
    public CustomersPayload loadInBackground() {
        CustomersPayload toReturn;
        try {
            final DatabaseHelper manager = DatabaseHelper.getInstance(getContext());
            final CustomerDAO customerDAO = manager.getCustomerDAO();
            final ArticlesByCustomerDAO customerArticlesDAO = manager.getCustomerArticlesDAO();
            final CurrentSessionHelper session = CurrentSessionHelper.getInstance(getContext());

            final List<ArticlesByCustomer> articlesByCustomers = customerArticlesDAO
                    .getList(session.getUserName(), session.getWeek(), session.getYear());
            // No rows, or a null list, short-circuits to a successful empty list, so the id query
            // never runs with an empty array.
            if (articlesByCustomers == null || articlesByCustomers.isEmpty()) {
                toReturn = CustomersPayload.buildSuccessPayload(new ArrayList<>());
            } else {
                // One slot per row, so a customer with several rows appears more than once. For
                // example, rows for customers 5, 5 and 9 give [5, 5, 9], passed to getListWithIds
                // as is.
                final Long[] idList = new Long[articlesByCustomers.size()];
                final int size = articlesByCustomers.size();
                for (int i = 0; i < size; i++) {
                    idList[i] = articlesByCustomers.get(i).getIdCliente();
                }
                toReturn = CustomersPayload.buildSuccessPayload(customerDAO
                        .getListWithIds(session.getUserName(), idList));
            }
        } catch (SQLException e) {
            // Only SQLException becomes the error payload; other exceptions propagate out of
            // loadInBackground.
            toReturn = CustomersPayload.buildErrorPayload();
        }
        return toReturn;
    }

    @Override
    public void deliverResult(CustomersPayload data) {
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
