/*
 * For one article code and payment instrument, loads how many units the session user has assigned
 * to each of their customers in the session week and year. The article is looked up first. The
 * assignation rows are then indexed by customer id and matched against the full customer list, so
 * every customer gets a holder, with 0 when nothing is assigned. The payload also carries the
 * article, its order detail and the total assigned quantity, and only successful payloads are
 * cached and redelivered.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.util.LongSparseArray;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.loaders.payload.ArticleAssignationPayload;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Article Assignation Loader.
 *
 */

public class ArticleAssignationLoader extends AsyncTaskLoader<ArticleAssignationPayload> {

    private static final String LOG_TAG = ArticleAssignationLoader.class.getSimpleName();
    private ArticleAssignationPayload loadedPayload;

    /**
     * Together with paymentInstrument, identifies the article; both stay fixed for the loader's
     * lifetime.
     */
    private String articleCode;
    private String paymentInstrument;

    public ArticleAssignationLoader(Context context, String articleCode, String paymentInstrument) {
        super(context);
        this.articleCode = articleCode;
        this.paymentInstrument = paymentInstrument;
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload != null && loadedPayload.wasSuccessful()) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public ArticleAssignationPayload loadInBackground() {
        try {

            DatabaseHelper dbHelper = DatabaseHelper.getInstance(getContext());
            ArticlesByCustomerDAO articlesByCusotmerDAO = dbHelper.getCustomerArticlesDAO();
            CustomerDAO customerDAO = dbHelper.getCustomerDAO();

            ArticleDAO articlesDAO = dbHelper.getArticlesDAO();
            Article article = articlesDAO.findByCode(articleCode, paymentInstrument);

            // An unknown article yields an error payload before any assignation query runs.
            if(article == null){
                return ArticleAssignationPayload.buildErrorPayload();
            }

            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
            List<ArticlesByCustomer> orderQtyAll = articlesByCusotmerDAO.getArticleAssignationList(sessionHelper.getUserName(), articleCode,
                    paymentInstrument, sessionHelper.getWeek(), sessionHelper.getYear());

            List<Customer> currentCustomers = customerDAO.getList(sessionHelper.getUserName());
            int totalAssignationsOfArticle = 0;

            ArrayList<ArticleCustomerHolder> holderList = new ArrayList<>();
            if (orderQtyAll != null && !orderQtyAll.isEmpty()) {
                // Both maps are keyed by customer id: this one holds the quantity, the next one
                // the assignation row id.
                LongSparseArray<Integer> articleCustomerQuantityMap = new LongSparseArray<>();
                LongSparseArray<Long> customerToArtMap = new LongSparseArray<>();
                for (ArticlesByCustomer artByCus : orderQtyAll) {
                    // When several rows share a customer, the later row overwrites that customer's
                    // map entries, yet the total below still adds every row.
                    customerToArtMap.put(artByCus.getIdCliente(), artByCus.get_id());
                    articleCustomerQuantityMap.put(artByCus.getIdCliente(), artByCus.getCantidad());
                    // Sums over all rows, including customers missing from the current customer
                    // list. For example, rows giving customer 7 two units and customer 9 three
                    // units make a total of 5.
                    totalAssignationsOfArticle += artByCus.getCantidad();
                }
                for (Customer customer : currentCustomers) {
                    Long idArticulosByClienteDB = customerToArtMap.get(customer.getLocalId());
                    // A customer with no row gets a holder without a row id and quantity 0.
                    if (idArticulosByClienteDB == null) {
                        holderList.add(new ArticleCustomerHolder(customer, 0));
                    } else {
                        // Holds a quantity, not a customer id; 0 is used if none was stored.
                        Integer idClienteDB = articleCustomerQuantityMap.get(customer.getLocalId());
                        holderList.add(new ArticleCustomerHolder(idArticulosByClienteDB, customer, idClienteDB == null ? 0 : idClienteDB));
                    }
                }
            } else {
                // With no assignation rows, every customer is listed with 0 and the total stays 0.
                for (Customer customer : currentCustomers) {
                    holderList.add(new ArticleCustomerHolder(customer, 0));
                }
            }

            OrderDetailDAO orderDetailDAO = dbHelper.getOrderDetailDAO();
            // The order detail for this article and user is looked up only after the holders are
            // built, and is passed along with them.
            return ArticleAssignationPayload.buildSuccessPayload(holderList, article,
                    orderDetailDAO.getOrderDetailWithCode(articleCode, paymentInstrument, sessionHelper.getUserName()), totalAssignationsOfArticle);

        } catch (SQLException e) {
            // Only SQLException maps to an error payload; other exceptions propagate.
            return ArticleAssignationPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(ArticleAssignationPayload data) {
        // Caching only successes means a failed load is retried on the next start.
        if (data.wasSuccessful())
            this.loadedPayload = data;
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
