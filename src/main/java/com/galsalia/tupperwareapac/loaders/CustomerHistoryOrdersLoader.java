/*
 * Assembles a customer's past orders from the local history tables and totals their value.
 * loadInBackground fetches the customer's history article lines for the session user and collects
 * their distinct order ids. It then loads the matching HistoryOrder rows, and
 * generateCustomerReference builds one CustomerHistoryOrder per order, adding quantity, amount and
 * earnings from each line's article price. Each step that returns null ends the load with an error
 * payload, and so does any exception. Successful payloads are cached in loadedPayload and
 * delivered again by onStartLoading.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;
import android.util.SparseArray;

import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderArticleDAO;
import com.galsalia.tupperwareapac.loaders.payload.CustomerHistoryOrdersPayload;
import com.galsalia.tupperwareapac.model.CustomerHistoryOrder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads the history of order of a customer
 */
public class CustomerHistoryOrdersLoader extends AsyncTaskLoader<CustomerHistoryOrdersPayload> {

    private static final String LOG_TAG = HistoryOrdersLoader.class.getSimpleName();
    private CustomerHistoryOrdersPayload loadedPayload;
    private String customerName;

    public CustomerHistoryOrdersLoader(Context context, String customerName) {
        super(context);
        this.customerName = customerName;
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
    public CustomerHistoryOrdersPayload loadInBackground() {
        try {
            CurrentSessionHelper helper = CurrentSessionHelper.getInstance(getContext());
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            List<CustomerHistoryArticle> items = databaseHelper.getCustomersHistoryArticleDAO()
                    .getCustomerHistoryItems(helper.getUserName(), customerName);
            // Only null counts as failure here; an empty list goes on to the order lookup with no
            // ids.
            if(items == null) {
                return CustomerHistoryOrdersPayload.buildErrorPayload();
            }
            String[] ordersIds = getCustomerOrdersIds(items);
            List<HistoryOrder> historyOrders = getRelatedHistoryOrders(ordersIds);
            // Null comes either from a SQLException caught in getRelatedHistoryOrders or from the
            // DAO itself.
            if(historyOrders == null) {
                return CustomerHistoryOrdersPayload.buildErrorPayload();
            }
            List<CustomerHistoryOrder> orderReferences = generateCustomerReference(items, historyOrders);
            // generateCustomerReference returns null only after catching a SQLException in its own
            // lookups.
            if(orderReferences == null) {
                return CustomerHistoryOrdersPayload.buildErrorPayload();
            }
            // The total is the sum of every order's amount, computed after all lines have been
            // added to their orders.
            return CustomerHistoryOrdersPayload.buildSuccessPayload(orderReferences, getTotalValueOfOrders(orderReferences));
        } catch (Exception ex) {
            return CustomerHistoryOrdersPayload.buildErrorPayload();
        }
    }

    /**
     * Builds one entry per distinct order id from historyOrders, then adds each history line's
     * totals to its order. Lines whose order id is not among the loaded orders are ignored. Orders
     * with no matching lines stay in the result with whatever starting totals the constructor
     * gives them. The result follows HashMap iteration order, so it is not sorted by month or id.
     */
    private List<CustomerHistoryOrder> generateCustomerReference(
            List<CustomerHistoryArticle> historyArticles, List<HistoryOrder> historyOrders) {
        try {
            HashMap<String, CustomerHistoryOrder> references = new HashMap<>();
            for(HistoryOrder hOrder : historyOrders) {
                // When historyOrders repeats an order id, the entry built from the first
                // occurrence keeps its folio and month, and later occurrences reuse it.
                CustomerHistoryOrder customerHistoryOrder = references.get(hOrder.getOrderId());
                if(customerHistoryOrder == null) {
                    customerHistoryOrder = new CustomerHistoryOrder(hOrder.getOrderId(), hOrder.getFolio(), hOrder.getMonth());
                }
                references.put(hOrder.getOrderId(), customerHistoryOrder);
            }

            DatabaseHelper helper = DatabaseHelper.getInstance(getContext());
            HistoryOrderArticleDAO dao = helper.getHistoryOrderArticlesDAO();
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
            for(CustomerHistoryArticle customerHistoryArticle : historyArticles) {
                CustomerHistoryOrder order = references.get(customerHistoryArticle.getOrderId());
                if(order != null) {
                    // The price is looked up by session user name and article code. A line with no
                    // match leaves its order in the map but adds nothing to it.
                    HistoryOrderArticle historyOrder = dao
                            .getHistoryArticle(sessionHelper.getUserName(), customerHistoryArticle.getArticleCode());
                    if(historyOrder != null) {
                        // The amount and earnings each add the article's price times the line's
                        // quantity. Example: a line of 3 units priced 4.0 adds 12.0 to the amount
                        // and 3 to the quantity.
                        order.setAmount(order.getAmount() + historyOrder.getPrice() * customerHistoryArticle.getQuantity());
                        order.setQuantity(order.getQuantity() + customerHistoryArticle.getQuantity());
                        order.setEarnings(order.getEarnings() + historyOrder.getPrice() * customerHistoryArticle.getQuantity());
                    }
                    references.put(order.getOrderId(), order);
                }
            }

            ArrayList<CustomerHistoryOrder> customerReferenceList = new ArrayList<>();
            for(CustomerHistoryOrder order : references.values()) {
                customerReferenceList.add(order);
            }
            return customerReferenceList;
        } catch (SQLException e) {
            // The error is logged and null is returned, which loadInBackground turns into an error
            // payload.
            Log.e(LOG_TAG, "Error getting the customer referneces");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The map works as a set: each order id is both key and value, so duplicates collapse.
     * Example: lines with ids A, B and A give a two-element array holding A and B in hash order.
     */
    private String[] getCustomerOrdersIds(List<CustomerHistoryArticle> historyArticles) {
        HashMap<String, String> ids = new HashMap<>();
        for(CustomerHistoryArticle customerHistoryArticle : historyArticles) {
            ids.put(customerHistoryArticle.getOrderId(), customerHistoryArticle.getOrderId());
        }
        return ids.values().toArray(new String[ids.values().size()]);
    }

    private List<HistoryOrder> getRelatedHistoryOrders(String[] ids) {
        try {
            CurrentSessionHelper helper = CurrentSessionHelper.getInstance(getContext());
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            // Orders are limited to the session user and the collected ids; a SQL failure reaches
            // the caller as null.
            return databaseHelper.getHistoryOrdersDAO().getHistoryOrdersWithOrderIds(helper.getUserName(), ids);
        } catch (SQLException ex) {
            return null;
        }
    }

    /**
     * Adds up each order's amount; an empty list gives 0.
     */
    private double getTotalValueOfOrders(List<CustomerHistoryOrder> orders) {
        double totalValue = 0;
        for(CustomerHistoryOrder order : orders) {
            totalValue += order.getAmount();
        }
        return totalValue;
    }

    private SparseArray<List<HistoryOrder>> filterHistoryOrders(List<HistoryOrder> historyOrders) {
        SparseArray<List<HistoryOrder>> ordersByMonth = new SparseArray<>();
        for(HistoryOrder order : historyOrders) {
            int month = order.getMonth();
            List<HistoryOrder> orders = ordersByMonth.get(month);
            if(orders == null) {
                ordersByMonth.append(month, new ArrayList<HistoryOrder>());
            }
            ordersByMonth.get(month).add(order);
        }
        return ordersByMonth;
    }

    @Override
    public void deliverResult(CustomerHistoryOrdersPayload data) {
        // Only successful payloads are cached, so an error leads to a fresh load on the next
        // start.
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancels a load that is still running when the loader stops.
        cancelLoad();
    }
}
