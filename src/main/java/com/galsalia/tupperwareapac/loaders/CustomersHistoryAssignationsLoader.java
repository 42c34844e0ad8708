/*
 * Loads, on a background thread and for the session user, the historic article matching
 * articleCode and the customer assignments for that order and article. It sums the assigned
 * quantities and packs them, with the article's own quantity, into a success payload.
 * onStartLoading, loadInBackground and deliverResult share loadedPayload, which holds only
 * successful payloads. So a restart redelivers a cached success without querying, and runs the
 * query again after a failure. A missing article, a null assignment list or any exception yields
 * the error payload.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.dao.impl.CustomerHistoryArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderArticleDAO;
import com.galsalia.tupperwareapac.loaders.payload.CustomerHistoryAssignationsPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

/**
 * A loader used to retrieve assigned customers to an order (using a historic article) from the local database.
 * Also checks that the article with articleCode exists on the list of historic articles.
 * <p>
 * Returns a {@link CustomerHistoryAssignationsPayload}. If not successful an error payload is returned
 */
public class CustomersHistoryAssignationsLoader extends AsyncTaskLoader<CustomerHistoryAssignationsPayload> {
    private static final String LOG_TAG = CustomersHistoryAssignationsLoader.class.getSimpleName();
    private String articleCode;
    private String orderId;
    private CustomerHistoryAssignationsPayload loadedPayload;

    public CustomersHistoryAssignationsLoader(Context context, String orderId, String articleCode) {
        super(context);
        this.orderId = orderId;
        this.articleCode = articleCode;
    }

    @Override
    protected void onStartLoading() {
        // A null or failed cache forces a fresh background load; otherwise the cached success is
        // delivered at once without touching the database.
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public CustomerHistoryAssignationsPayload loadInBackground() {
        try {
            final DatabaseHelper manager = DatabaseHelper.getInstance(getContext());
            final HistoryOrderArticleDAO historyOrderArticlesDAO = manager.getHistoryOrderArticlesDAO();
            final CustomerHistoryArticleDAO customersHistoryArticleDAO = manager.getCustomersHistoryArticleDAO();
            final CurrentSessionHelper session = CurrentSessionHelper.getInstance(getContext());
            final String userName = session.getUserName();

            HistoryOrderArticle historicArticle = historyOrderArticlesDAO
                    .findByCode(userName, articleCode);
            // The article must exist in the history list before assignments are read, since its
            // quantity is the total the assignments are measured against.
            if (historicArticle == null) {
                return CustomerHistoryAssignationsPayload.buildErrorPayload();
            }

            List<CustomerHistoryArticle> customerHistoryArticles = customersHistoryArticleDAO.
                    getCustomerHistoryArticles(userName, orderId, articleCode);

            if (customerHistoryArticles == null) {
                return CustomerHistoryAssignationsPayload.buildErrorPayload();
            }

            // Example: a historic quantity of 10 with assignments of 3 and 4 gives
            // assignedQuantity 7. An empty assignment list leaves it at 0 and still produces a
            // success payload.
            int historicQuantity = historicArticle.getQuantity();
            int assignedQuantity = 0;
            if (!customerHistoryArticles.isEmpty()) {
                for (CustomerHistoryArticle customerHistoryArticle : customerHistoryArticles) {
                    assignedQuantity += customerHistoryArticle.getQuantity();
                }
            }
            return CustomerHistoryAssignationsPayload.buildSuccessPayload(customerHistoryArticles,
                    historicArticle, assignedQuantity, historicQuantity);

        } catch (Exception e) {
            // Any exception, including database errors, becomes the error payload instead of
            // propagating to the loader framework.
            return CustomerHistoryAssignationsPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(CustomerHistoryAssignationsPayload data) {
        // Only successes are cached, so a failed result is still delivered but the next start
        // retries the query.
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels any load in flight; the cached success survives and is redelivered on
        // the next start.
        cancelLoad();
    }
}
