package com.galsalia.tupperwareapac.sync;

import android.content.Context;

import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.dao.impl.AchievementDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerHistoryArticleDAO;
import com.galsalia.tupperwareapac.model.response.AchievementsResponse;
import com.galsalia.tupperwareapac.model.response.HistoryOrdersCustomersResponse;
import com.galsalia.tupperwareapac.model.response.HistoryOrdersResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Utility class that handles the web service calls and logic associated with the
 * synchronization of history information.
 */

public class HistorySyncUtil {

    private static final String LOG_TAG = HistorySyncUtil.class.getSimpleName();

    private Context utilContext;

    /**
     * Constructor of the class, takes a Context for data access operations.
     *
     * @param context Android context of the parent activity.
     */
    public HistorySyncUtil(Context context) {
        utilContext = context;
    }

    /**
     * Gets the Achievements from the web service, and adds them to the local database.
     * The call is synchronous.
     */
    public boolean syncAchievements() {
        // Returns false on HTTP failure or any exception. Achievements are cleared only after a
        // successful response; if reading the body or the insert then fails, the table stays empty
        // and false is returned.
        try {
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(utilContext);
            String distributorId = currentSessionHelper.getDistributorId();
            String tupperCode = currentSessionHelper.getUserInformation().getTupperCode();
            Call<AchievementsResponse> callHistoryAchievements =
                    TupperwareApiSingleton.getApiInterfaceInstance().getHistoryAchievements(tupperCode, distributorId);
            Response<AchievementsResponse> historyResponse = callHistoryAchievements.execute();
            if (historyResponse.isSuccessful()) {
                AchievementDAO achievementDAO =
                        DatabaseHelper.getInstance(utilContext).getAchievementDAO();
                // delete current achievements, they should change every time we make this call.
                achievementDAO.clearAchievements();
                achievementDAO.insertBulk(historyResponse.body().getAchievements());
                return true;

            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Makes two web service calls: One for the relationship between customers and history orders,
     * and one for the list of all the history orders. Merges the information and adds it to the
     * database. This includes cleaning up all the history tables first.
     * The call is sync.
     */
    public boolean syncHistoryOrders() {
        try {
            // get the web info
            final HistoryOrdersCustomersResponse customerHistoryRelation = fetchCustomerHistoryRelation();
            // Both fetches finish before any table is cleaned, so a failed request leaves the
            // stored history untouched.
            if (customerHistoryRelation == null) {
                //Something went wrong with the connection
                //New Wbs return the list empty so failure implies a null list
                return false;
            }
            // get the web info
            final List<HistoryOrder> historyOrderList = fetchHistoryOrders();

            if (historyOrderList == null) {
                //Something went wrong with the connection
                //New Wbs return the list empty so failure implies a null list
                return false;
            }

            //Get the user arrangement and client customers list arrangement
            final String currentUser = CurrentSessionHelper.getInstance(utilContext).getUserName();

            //Clean current orders
            DatabaseHelper.getInstance(utilContext).getHistoryOrderArticlesDAO().cleanHistoryArticles(currentUser);
            // Only the current user's rows are removed: articles first, then orders, then
            // relations.
            DatabaseHelper.getInstance(utilContext).getHistoryOrdersDAO().cleanHistoryOrders(currentUser);
            CustomerHistoryArticleDAO customerHistoryArticleDAO = DatabaseHelper.getInstance(utilContext).getCustomersHistoryArticleDAO();
            //Clean current relation
            customerHistoryArticleDAO.cleanCustomerHistoryArticles(currentUser);

            List<CustomerHistoryArticle> customerHistoryArticleList = customerHistoryRelation.getCustomerOrdersList();
            // A null or empty relation list leaves the user with no relations, since they were
            // already cleaned.
            if (customerHistoryArticleList != null && !customerHistoryArticleList.isEmpty()) {
                // assign the current user to every relation
                for (CustomerHistoryArticle customerHistoryArticle : customerHistoryArticleList) {
                    customerHistoryArticle.setUser(currentUser);
                }

                customerHistoryArticleDAO.insertBulk(customerHistoryArticleList);
            }

            // An empty order list still returns true, leaving the user with no stored history
            // after the cleaning above.
            if (historyOrderList.isEmpty()) {
                // no history order here
                return true;
            } else {
                final ArrayList<HistoryOrderArticle> articles = new ArrayList<>();
                for (HistoryOrder order : historyOrderList) {
                    order.setUser(currentUser);
                    // Each order's total is computed and stored before insert, and every order's
                    // articles are gathered into one list for a single bulk insert.
                    order.setTotalOfArticles(order.calculateTotalOfArticles());
                    articles.addAll(order.getOrderArticles());
                }

                for (HistoryOrderArticle article : articles) {
                    article.setUser(currentUser);
                }

                DatabaseHelper.getInstance(utilContext).getHistoryOrdersDAO().insertBulk(historyOrderList);
                DatabaseHelper.getInstance(utilContext).getHistoryOrderArticlesDAO().insertBulk(articles);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Synchronous call to get the history orders for current user.
     *
     * @return List of history orders for the user (basic object). Null if it fails.
     */
    private List<HistoryOrder> fetchHistoryOrders() {
        try {
            BaseService apiInterface = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(utilContext);
            Call<HistoryOrdersResponse> callHistoryOrders =
                    apiInterface.getHistoryOrders(currentSessionHelper.getUserInformation().getTupperCode(),
                            currentSessionHelper.getDistributorId());

            // execute() blocks until the response arrives, so this must run off the main thread.
            Response<HistoryOrdersResponse> historyOrdersResponse = callHistoryOrders.execute();
            if (historyOrdersResponse.isSuccessful()) {
                List<HistoryOrder> historyOrders = historyOrdersResponse.body().getHistoryOrders();

                // A successful response without a list becomes an empty list, which the caller
                // treats as no orders. Null is returned only for an HTTP failure or an exception.
                return (!(historyOrders == null)) ? historyOrders : new ArrayList<HistoryOrder>();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fetches the relationship table between customers and history orders. Synchronous. This is
     * to get the number of customers related to each history order.
     *
     * @return An object that contains the relationship between history order and customer. Null
     * if it fails.
     */
    private HistoryOrdersCustomersResponse fetchCustomerHistoryRelation() {
        try {
            BaseService apiInterface = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(utilContext);
            Call<HistoryOrdersCustomersResponse> callHistoryOrdersCustomers =
                    apiInterface.getHistoryOrdersCustomer(currentSessionHelper.getTupperCode());
            Response<HistoryOrdersCustomersResponse> historyOrdersCustomersResponse = callHistoryOrdersCustomers.execute();
            // Returns null on HTTP failure or exception, which the caller treats as a failed
            // connection.
            return historyOrdersCustomersResponse.isSuccessful() ? historyOrdersCustomersResponse.body() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Updates the value of the last time the sync was performed here to "now". Stores it in the SharedPreferences.
     */
    public void updateLastUpdateValue() {
        // Stored as milliseconds since the epoch, taken from the device clock.
        Date now = new Date();
        TupperwarePreferenceSingleton.getInstance(utilContext).setLastHistoryUpdate(now.getTime());
    }
}
