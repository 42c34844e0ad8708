/*
 * Loads a single customer from the local database by local id and session user name, and keeps the
 * last successful result. onStartLoading uses that result only if it succeeded and belongs to the
 * same customer id; otherwise it forces a query. deliverResult stores only successful payloads,
 * and stopping the loader cancels a query in flight.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.loaders.payload.CustomerLoaderPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;

public class CustomerLoader extends AsyncTaskLoader<CustomerLoaderPayload> {

    private static final String LOG_TAG = CustomerLoader.class.getSimpleName();
    private CustomerLoaderPayload loadedPayload;
    private long customerId;

    public CustomerLoader(Context context, long customerId) {
        super(context);
        this.customerId  = customerId;
    }

    @Override
    protected void onStartLoading() {
        // Comparing the cached customer's local id with customerId keeps a payload for a different
        // customer from being delivered in its place.
        if (loadedPayload == null || !loadedPayload.wasSuccessful() ||
                loadedPayload.getCustomer().getLocalId() != customerId) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public CustomerLoaderPayload loadInBackground() {
        try {
            CustomerDAO customerDAO = DatabaseHelper.getInstance(getContext()).getCustomerDAO();
            CurrentSessionHelper helper = CurrentSessionHelper.getInstance(getContext());
            // The customer is found by local id together with the session user's name.
            return CustomerLoaderPayload.buildSuccessPayload(customerDAO.findByLocalID(customerId, helper.getUserName()));
        } catch (SQLException ex) {
            // A SQL failure becomes an error payload that is not cached, so the next start tries
            // the query again.
            return CustomerLoaderPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(CustomerLoaderPayload data) {
        // Error payloads still reach the client, but only a success replaces the cached customer.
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
