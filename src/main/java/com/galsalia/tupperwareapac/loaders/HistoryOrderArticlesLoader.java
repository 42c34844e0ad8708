/*
 * Loads the session user's articles of one history order from the local database and totals their
 * quantities and price-times-quantity sales. It pairs those totals with the order's own stored
 * total achievement. The order must exist, while its article list may be empty or null. Successful
 * payloads are cached in loadedPayload and redelivered on restart; failures are delivered but
 * trigger a fresh load next time.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderDAO;
import com.galsalia.tupperwareapac.loaders.payload.HistoryOrderArticlesLoaderPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

/**
 * A loader used to retrieve an order's articles using local database
 * Also, returns the order's total achievement using that given historyOrderId
 * <p>
 * Returns a {@link HistoryOrderArticlesLoaderPayload}. If not successful an error payload is returned
 */
public class HistoryOrderArticlesLoader extends AsyncTaskLoader<HistoryOrderArticlesLoaderPayload> {
    private static final String LOG_TAG = HistoryOrderArticlesLoader.class.getSimpleName();
    private String historyOrderId;
    private HistoryOrderArticlesLoaderPayload loadedPayload;

    public HistoryOrderArticlesLoader(Context context, String historyOrderId) {
        super(context);
        this.historyOrderId = historyOrderId;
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
    public HistoryOrderArticlesLoaderPayload loadInBackground() {
        try {
            final DatabaseHelper manager = DatabaseHelper.getInstance(getContext());
            final HistoryOrderArticleDAO historyOrderArticlesDAO = manager.getHistoryOrderArticlesDAO();
            final HistoryOrderDAO historyOrdersDAO = manager.getHistoryOrdersDAO();
            final CurrentSessionHelper session = CurrentSessionHelper.getInstance(getContext());
            final String userName = session.getUserName();

            List<HistoryOrderArticle> historyOrderArticles = historyOrderArticlesDAO.
                    getArticlesOfHistoryOrder(userName, historyOrderId);
            // Example: articles (price 2.5, qty 4) and (price 10, qty 1) give quantity 5 and
            // salesAchievement 20.0. A null or empty list leaves both at 0, and that list is still
            // passed into the payload.
            double salesAchievement = 0d;
            int quantity = 0;
            if (historyOrderArticles != null && !historyOrderArticles.isEmpty()) {
                for (HistoryOrderArticle historyOrderArticle : historyOrderArticles) {
                    quantity += historyOrderArticle.getQuantity();
                    salesAchievement += (historyOrderArticle.getPrice() * historyOrderArticle.getQuantity());
                }
            }
            // historyOrderId must parse as a long; a non-numeric id throws NumberFormatException,
            // which the catch below turns into an error payload. The articles query above has
            // already used the string form.
            HistoryOrder historyOrder = historyOrdersDAO.findById(userName, Long.parseLong(historyOrderId));
            if (historyOrder == null) {
                return HistoryOrderArticlesLoaderPayload.buildErrorPayload();
            }

            // The computed sales total and the stored total achievement are returned side by side;
            // nothing here compares them.
            return HistoryOrderArticlesLoaderPayload.buildSuccessPayload(historyOrderArticles,
                    salesAchievement, quantity, historyOrder.getTotalAchievement());
        } catch (Exception e) {
            // Any exception, from the database or from parsing the id, becomes the error payload.
            return HistoryOrderArticlesLoaderPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(HistoryOrderArticlesLoaderPayload data) {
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
