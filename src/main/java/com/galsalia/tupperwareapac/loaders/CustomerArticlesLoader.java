/*
 * Builds the list of articles assigned to one customer for the session user's current week and
 * year, together with the total unit count and total price. Assignment rows come from
 * ArticlesByCustomerDAO, and each one is looked up as an article through ArticleDAO. Only rows
 * whose article is found add to the list and the totals. Successful payloads are cached and
 * delivered again by onStartLoading; a SQL failure gives an error payload that is not cached.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.loaders.payload.CustomerArticlesPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CustomerArticlesLoader extends AsyncTaskLoader<CustomerArticlesPayload> {

    private static final String LOG_TAG = CustomerArticlesLoader.class.getSimpleName();
    private CustomerArticlesPayload loadedPayload;
    private long customerId;

    public CustomerArticlesLoader(Context context, long id) {
        super(context);
        customerId = id;
    }

    @Override
    protected void onStartLoading() {
        // The cache check compares no session values, so a stored success is delivered again even
        // if the session's week or year changes later.
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public CustomerArticlesPayload loadInBackground() {
        try {
            DatabaseHelper helper = DatabaseHelper.getInstance(getContext());
            ArticleDAO articlesDAO = helper.getArticlesDAO();
            ArticlesByCustomerDAO articlesByCustomerDAO = helper.getCustomerArticlesDAO();
            CurrentSessionHelper currentSessionHelper =
                    CurrentSessionHelper. getInstance(getContext());
            String currentUser = currentSessionHelper.getUserName();
            // Assignments are filtered by the session user name, this customer id and the
            // session's current week and year.
            List<ArticlesByCustomer> assignations =
                    articlesByCustomerDAO.getArticleAssignationList(currentUser, customerId,
                            currentSessionHelper.getWeek(), currentSessionHelper.getYear());
            List<ArticleHolder> articleHolderList = new ArrayList<>();
            double amount = 0;
            int qty = 0;
            if(assignations != null && !assignations.isEmpty()) {
                for(ArticlesByCustomer assignation : assignations) {
                    Article article = articlesDAO.findByCode(assignation.getCveProducto(),
                            assignation.getCveProducto());
                    // An assignment whose product code matches no article is skipped and adds
                    // nothing to either total.
                    if(article != null) {
                        // amount adds quantity times the article's unit price, and qty adds the
                        // quantity. Example: 2 of an article priced 10.5 and 1 priced 4.0 give
                        // amount 25.0 and qty 3.
                        amount += (assignation.getCantidad() * article.getPrecioCi());
                        qty += assignation.getCantidad();
                        articleHolderList.add(new ArticleHolder(article, assignation.getCantidad()));
                    }
                }
                return CustomerArticlesPayload.buildSuccessPayload(articleHolderList, qty, amount);
            } else {
                // Having no assignments is not an error; the payload succeeds with an empty list
                // and zero totals.
                return CustomerArticlesPayload.buildSuccessPayload(articleHolderList, 0, 0);
            }
        } catch (SQLException ex) {
            // Only SQLException is turned into an error payload here.
            return CustomerArticlesPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(CustomerArticlesPayload data) {
        // Error payloads are delivered but not cached, so the next start queries the database
        // again.
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancels a query that is still running when the loader stops.
        cancelLoad();
    }
}
