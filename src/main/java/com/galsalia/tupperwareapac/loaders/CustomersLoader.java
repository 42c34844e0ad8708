/*
 * Loads the session user's full customer list from the local database on a background thread and
 * wraps it in a payload. deliverResult caches a successful payload in loadedPayload, and
 * onStartLoading redelivers it without a new query. An error payload is delivered but not cached,
 * so the next start loads again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.loaders.payload.CustomersPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;

/**
 * A loader used to retrieve all customers using local database
 * <p>
 * Returns a {@link CustomersPayload}. If not successful an error payload is returned
 */
public class CustomersLoader extends AsyncTaskLoader<CustomersPayload> {
    private static final String LOG_TAG = CustomersLoader.class.getSimpleName();

    private CustomersPayload loadedPayload;

    public CustomersLoader(Context context) {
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
            DatabaseHelper manager = DatabaseHelper.getInstance(getContext());
            CustomerDAO dao = manager.getCustomerDAO();
            CurrentSessionHelper session = CurrentSessionHelper.getInstance(getContext());
            final String userName = session.getUserName();

            // The DAO result goes straight into the success payload with no null check here.
            toReturn = CustomersPayload.buildSuccessPayload(dao.getList(userName));
        } catch (SQLException e) {
            // Only SQLException is caught here; other exceptions from the helper or session
            // lookups propagate out of loadInBackground.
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
