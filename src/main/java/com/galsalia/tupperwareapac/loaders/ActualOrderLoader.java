/*
 * Builds the rows of the session user's current order in the background. Order details for the
 * session year, tip and cart type are each joined with their article, a count of customer
 * assignations for the session week and, for the Indian flavor, combo articles. onStartLoading,
 * deliverResult and loadedPayload work together: a successful payload is cached and redelivered,
 * while a failed one is dropped so the next start loads again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.loaders.payload.ActualOrderPayload;
import com.galsalia.tupperwareapac.model.OrderDetailHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Weekly Order (preCarrito) Loader.
 *
 */

public class ActualOrderLoader extends AsyncTaskLoader<ActualOrderPayload> {

    private static final String LOG_TAG = ActualOrderLoader.class.getSimpleName();
    /**
     * Holds the last successful payload only; error payloads are never stored here.
     */
    private ActualOrderPayload loadedPayload;

    /**
     * Passed straight to the order detail query, so offline and online carts load separately.
     */
    private TYPE_CAR type_car;

    public ActualOrderLoader(Context context, TYPE_CAR type_car) {
        super(context);
        this.type_car = type_car;
    }

    @Override
    protected void onStartLoading() {
        // A cached success is redelivered without touching the database; with no cache, or after a
        // failure, a new background load starts.
        if (loadedPayload != null && loadedPayload.wasSuccessful()) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public ActualOrderPayload loadInBackground() {
        try {

            DatabaseHelper dbHelper = DatabaseHelper.getInstance(getContext());
            ArticleDAO articlesDAO = dbHelper.getArticlesDAO();
            OrderDetailDAO orderDetailDAO = dbHelper.getOrderDetailDAO();
            ArticlesByCustomerDAO articlesByCustomerDAO = dbHelper.getCustomerArticlesDAO();
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());

            String currentUser = sessionHelper.getUserName();
            int week = sessionHelper.getWeek();
            int currentYear = sessionHelper.getYear();
            int day = sessionHelper.getTip();

            // The week is not part of this query; it is used only for the assignation count below.
            List<OrderDetail> orderDetailDB = orderDetailDAO.getList(currentUser, currentYear, day, type_car);

            // A null list becomes an empty successful payload rather than an error.
            if (orderDetailDB == null) {
                return ActualOrderPayload.buildSuccessPayload(new ArrayList<OrderDetailHolder>());
            }

            ArrayList<OrderDetailHolder> holderList = new ArrayList<>();
            for (OrderDetail detail : orderDetailDB) {

                OrderDetailHolder holder = new OrderDetailHolder(detail.get_id());
                holder.setArticleCode(detail.getArticleCode());
                holder.setOrderQuantity(detail.getQuantity());
                holder.setAuxNewQuantity(detail.getQuantity());
                Article articleDB = articlesDAO.findByCode(detail.getArticleCode(), detail.getPaymentInstrument());
                // A detail whose article is not found is skipped, and the partly filled holder is
                // discarded.
                if (articleDB == null) continue;
                // Counts the session user's customer assignations of this article and payment
                // instrument in the session week and year.
                int assignations = articlesByCustomerDAO.getCountOfAssignationsOfArticle(currentUser, articleDB.getCode(), articleDB.getPaymentInstrument(), week, currentYear);
                holder.setAssignedCount(assignations);
                holder.setArticleItemCode(articleDB.getItemCode());
                holder.setArticleId(articleDB.get_id());
                holder.setArticlePaymentInstrument(articleDB.getPaymentInstrument());
                holder.setArticleName(articleDB.getName());
                holder.setArticleImage(articleDB.getFcLink());
                holder.setArticleSmallImage(articleDB.getFcLink());

                // The unit price comes from getPrecioCi for the Indian flavor and from
                // getMinorPrice otherwise.
                holder.setArticleUnitPrice(FlavorUtil.isIndianFlavor() ? articleDB.getPrecioCi() : articleDB.getMinorPrice());
                holder.setArticleConsultantPrice(articleDB.getConsultantPrice());
                holder.setArticleAvailable(articleDB.isAvailable());

                // The subtotal is always getPrecioCi times the ordered quantity, stored as text.
                holder.setSubtotal(String.valueOf(articleDB.getPrecioCi()*detail.getQuantity()));

                // Combos are looked up only for the Indian flavor, when the article is marked as a
                // combo (getIsCombo equals 1) and has combo detail text; a null lookup leaves the
                // holder's combo unset.
                if(FlavorUtil.isIndianFlavor() && !TextUtils.isEmpty(articleDB.getCombo1Detail()) && articleDB.getIsCombo() == 1){
                    List<Article> articleCombo = articlesDAO.findByInstrumentCombo(articleDB.getCombo1Detail(), articleDB.getComboPaymentInstrument(), articleDB.getCode(), articleDB.getPaymentInstrument());
                    if(articleCombo != null)
                        holder.setCombo(articleCombo);
                }
                    holderList.add(holder);
            }

            return ActualOrderPayload.buildSuccessPayload(holderList);

        } catch (SQLException e) {
            return ActualOrderPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(ActualOrderPayload data) {
        // Caching only successes is what lets onStartLoading retry after an error.
        if (data.wasSuccessful())
            this.loadedPayload = data;
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancels an in-flight load when the loader stops; the cached payload is kept.
        cancelLoad();
    }
}
