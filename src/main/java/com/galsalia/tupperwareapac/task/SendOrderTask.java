/*
 * Sends the session user's cart to the server as one order in the background and reports the
 * result to a TaskCallback on the main thread. doInBackground first checks the app version. It
 * then builds order lines from the local order details and articles, appends any promo lines given
 * to the constructor, derives per-customer assignation lines from them, and posts everything as
 * one JSON request. After a successful save it clears the user's local cart tables. After a
 * refused save it may store the returned stock data and mark articles unavailable. The outcome
 * travels as a SendOrderPayload, which onPostExecute routes to the success, invalid-version or
 * error callback.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.ItemStockDetail;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.ItemStockDetailDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.loaders.payload.SendOrderPayload;
import com.galsalia.tupperwareapac.model.request.OrderAssignationRequest;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.model.request.SendOrderRequest;
import com.galsalia.tupperwareapac.model.request.VersionValidateRequest;
import com.galsalia.tupperwareapac.model.response.OrderSaveResponse;
import com.galsalia.tupperwareapac.model.response.VersionValidationResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.VersionValidationUtil;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Takes no input and reports no progress; the single SendOrderPayload result carries everything
 * onPostExecute needs to choose a callback.
 */
public class SendOrderTask extends AsyncTask<Void, Void, SendOrderPayload> {
        
    private static final String LOG_TAG = "SendOrderTask";
    
    /**
     * Fixed values written into every request's login type and platform fields by sendOrder.
     */
    private static final int LOGIN_DIS_TYPE = 1;
    private static final int PLATFORM_ANDROID = 3;

    /**
     * Extra lines from the second constructor, left null by the first one; they are appended after
     * the cart lines, so they are also sent and also matched for assignations.
     */
    private ArrayList<OrderRequest> promoOrderRequests;

    /**
     * Only the application context is kept, so a running task does not hold on to the calling
     * activity.
     */
    public SendOrderTask(Context context, TYPE_CAR type_car, TaskCallback callback) {
        this.taskContext = context.getApplicationContext();
        this.taskCallback = callback;
        this.type_car = type_car;
    }

    public SendOrderTask(Context context, ArrayList<OrderRequest> promoOrderRequests, TYPE_CAR type_car, TaskCallback callback) {
        this.taskContext = context.getApplicationContext();
        this.taskCallback = callback;
        this.type_car = type_car;
        this.promoOrderRequests = promoOrderRequests;
    }
    
    private Context taskContext;
    /**
     * Chooses which order details getOrderRequests reads, whether an empty cart is rejected, and
     * whether slot, customer order id and reference number come from the session.
     */
    private TYPE_CAR type_car;
    
    @Override
    protected SendOrderPayload doInBackground(Void... params) {
        // Any exception thrown in this block, including SQL, parsing and network failures, falls
        // to the catch and ends in the generic error message.
        try {
            VersionValidationResponse versionValidationResponse = VersionValidationUtil
                .isCurrentVersionValid(taskContext);
            // A null validation result skips the check and the order goes ahead.
            if (versionValidationResponse != null) {
                VersionValidationResponse.VersionAux versionInfo = versionValidationResponse
                    .getResponse();
                // Only a mandatory update flagged for an alert blocks the send: exist=1,
                // optional=0, showAlert=1 returns the invalid-version payload, while optional=1
                // with the same other values carries on.
                if (versionInfo.getVersionUpdateExist() == 1
                    && versionInfo.getVersionUpdateOptional() == 0
                    && versionInfo.getShowAlert() == 1) {
                    return SendOrderPayload.buildInvalidVersionPayload(
                        versionInfo.getMessageDialog(), 0);
                }
            }

            List<OrderRequest> orderRequests = getOrderRequests();
            // With no cart lines, only TYPE_CAR.OFFLINE stops here; other types go on with
            // whatever promo lines were supplied, possibly none.
            if ((orderRequests == null || orderRequests.isEmpty()) && type_car == TYPE_CAR.OFFLINE) {
                return SendOrderPayload.buildErrorPayload(
                    taskContext.getString(R.string.no_articles_in_order));
            }
            
            // Combining promo orders w/ the product orders
            if(promoOrderRequests != null && !promoOrderRequests.isEmpty()) {
                // adding promo order requests together with product order requests
                orderRequests.addAll(promoOrderRequests);
            }

            // Folio "0" matches the folio that sendOrder writes into the request, and assignations
            // are built from the combined list, so promo lines are matched against customers too.
            List<OrderAssignationRequest> assignations = buildOrderAssignationRequests(
                orderRequests, "0");
            OrderSaveResponse orderSaveResponse = sendOrder(orderRequests, assignations);

            // The cart is cleared only after the server confirms the save. A failure while
            // clearing is logged, and the order is still reported as saved because the server has
            // already accepted it.
            if (orderSaveResponse != null && orderSaveResponse.wasResponseSuccessful()) {
                try {
                    clearOrderReference();
                } catch (Exception clearEx) {
                    Log.e(LOG_TAG, "Order saved but the local cart could not be cleared", clearEx);
                }
                return SendOrderPayload.buildSuccessPayload(orderSaveResponse.getOrderId(),
                    orderSaveResponse.getMessage());
            }

            String errorMessageToShow;
            if (orderSaveResponse == null) {
                errorMessageToShow = taskContext.getString(R.string.error_sending_the_information);
            } else {
                // When the flavor check passes and the refusal carries inventory, that stock is
                // stored before the error is shown; an exception while storing it replaces the
                // server message with the generic one via the outer catch.
                if(FlavorUtil.isIndianFlavor() && orderSaveResponse.getInventory() != null 
                    && orderSaveResponse.getInventory().size() > 0) {
                    storeInventoryStockDetails(orderSaveResponse.getInventory());
                }
                // Prefers the server's own message and falls back to the generic text when it is
                // null or empty.
                errorMessageToShow = TextUtils.isEmpty(orderSaveResponse.getMessage()) ?
                    taskContext.getString(R.string.error_sending_the_information) :
                    orderSaveResponse.getMessage();
            }

            return SendOrderPayload.buildErrorPayload(errorMessageToShow);

        } catch (Exception ex) {
            Log.e(LOG_TAG, "Error sending the order", ex);
        }

        // Reached only after the catch above has logged an exception.
        return SendOrderPayload.buildErrorPayload(
                taskContext.getString(R.string.error_sending_the_information));
    }

    @Override
    protected void onPostExecute(SendOrderPayload sendOrderPayload) {
        super.onPostExecute(sendOrderPayload);
        if (taskCallback != null) {
            // Checks run in order, success first, then invalid version, then everything else as an
            // error; the numeric order id is passed to the callback as a decimal string.
            if (sendOrderPayload.wasSuccessful()) {
                taskCallback.onSuccessSendingOrder(
                        Long.toString(sendOrderPayload.getOrderId()),
                        sendOrderPayload.getSuccessMessasge());
            } else if (sendOrderPayload.isInvalidVersion()) {
                taskCallback.onInvalidAppVersion(
                        sendOrderPayload.getErrorMessage());
            } else {
                taskCallback.onErrorSendingOrder(sendOrderPayload.getErrorMessage());
            }
        }
    }

    /**
     * Removes the user's customer-article assignments and order details, so a later
     * getOrderRequests does not read the already-sent lines again.
     */
    private void clearOrderReference() throws SQLException {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(taskContext);

        ArticlesByCustomerDAO customerArticlesDAO = databaseHelper.getCustomerArticlesDAO();
        OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();

        String userName = CurrentSessionHelper.getInstance(taskContext).getUserName();

        customerArticlesDAO.cleanToUser(userName);
        orderDetailDAO.deleteAllFromUser(userName);
    }

    private TaskCallback taskCallback;

    /**
     * Saves the returned stock list, then walks all of the user's articles and marks an article
     * unavailable when its code has a stock detail flagged as stock-out. Articles with no detail,
     * or not out of stock, are left as they are and are never set back to available here.
     */
    private void storeInventoryStockDetails(List<ItemStockDetail> inventory) throws SQLException {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(taskContext);

        ItemStockDetailDAO itemStockDetailDAO = databaseHelper.getItemStockDetailDAO();
        ArticleDAO articlesDAO = databaseHelper.getArticlesDAO();

        itemStockDetailDAO.saveList(inventory, true);

        List<Article> articles = articlesDAO.getList(
                CurrentSessionHelper.getInstance(taskContext).getUserName());
        for(Article article : articles) {
            ItemStockDetail itemStockDetail = itemStockDetailDAO.getItem(article.getCode());
            if(itemStockDetail != null && itemStockDetail.getIsStockOut()) {
                article.setAvailable(false);
                articlesDAO.updateArticle(article);
            }
        }
    }

    /**
     * For each order line, looks up the user's customer-article relationships for that article
     * code, payment instrument, session week and year. Each relationship whose customer still
     * exists locally becomes one assignation carrying the relationship's quantity and the
     * customer's name, email and mobile phone. For example, an article assigned to two customers
     * with quantities 2 and 3 yields two assignations, 2 and 3. Two order lines with the same code
     * and instrument produce the same assignations twice.
     */
    private List<OrderAssignationRequest> buildOrderAssignationRequests(List<OrderRequest> orderRequests, String folio) 
            throws SQLException {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(taskContext);

        ArticlesByCustomerDAO customerArticlesDAO = databaseHelper.getCustomerArticlesDAO();
        CustomerDAO customerDAO = databaseHelper.getCustomerDAO();
        ArticleDAO articlesDAO = databaseHelper.getArticlesDAO();

        CurrentSessionHelper session = CurrentSessionHelper.getInstance(taskContext);
        String userName = session.getUserName();
        String tupperCode = session.getTupperCode();
        int week = session.getWeek();
        int year = session.getYear();

        ArrayList<OrderAssignationRequest> result = new ArrayList<>();
        for (OrderRequest orderRequest : orderRequests) {

            List<ArticlesByCustomer> customerArticleRelationships =
                    customerArticlesDAO.getArticleAssignationList(
                            userName, orderRequest.getArticleCode(), orderRequest.getPaymentInstrument(), week, year);

            for (ArticlesByCustomer customerArticleRelationship : customerArticleRelationships) {
                Customer customer = customerDAO.findByLocalID(
                        customerArticleRelationship.getIdCliente(), userName);
                // A relationship whose customer is no longer stored locally is dropped, so its
                // quantity is not assigned to anyone.
                if (customer == null) {
                    continue;
                }
                
                OrderAssignationRequest req = new OrderAssignationRequest();
                req.setTupperCode(tupperCode);
                req.setFolio(folio);
                req.setQuantity(customerArticleRelationship.getCantidad());
                req.setClientName(customer.getFullName());
                req.setClientEmail(customer.getEmail());
                req.setClientTelephone(customer.getMobilePhone());
                // The campaign is the session week; the year is used only to select relationships.
                req.setCampaign(week);
                req.setProductCode(customerArticleRelationship.getCveProducto());
                req.setPaymentInstrument(customerArticleRelationship.getPaymentInstrument());

                // When the flavor check passes and the article is a combo with Combo1Detail set,
                // each article returned by findByInstrumentCombo gets its own assignation. It has
                // the same customer and quantity but the component's code and payment instrument,
                // and it is added before the combo's own assignation.
                if(FlavorUtil.isIndianFlavor()) {
                    Article article = articlesDAO.findByCode(customerArticleRelationship.getCveProducto(), customerArticleRelationship.getPaymentInstrument());
                    if (article != null && !TextUtils.isEmpty(article.getCombo1Detail()) && article.getIsCombo() == 1) {
                        List<Article> articleList = articlesDAO.findByInstrumentCombo(article.getCombo1Detail(), article.getComboPaymentInstrument(), article.getCode(), article.getPaymentInstrument());
                        if (articleList != null) {
                            for (Article article1 : articleList) {
                                OrderAssignationRequest req1 = new OrderAssignationRequest();
                                req1.setTupperCode(tupperCode);
                                req1.setFolio(folio);
                                req1.setQuantity(customerArticleRelationship.getCantidad());
                                req1.setClientName(customer.getFullName());
                                req1.setClientEmail(customer.getEmail());
                                req1.setClientTelephone(customer.getMobilePhone());
                                req1.setCampaign(week);
                                req1.setProductCode(article1.getCode());
                                req1.setPaymentInstrument(article1.getPaymentInstrument());
                                result.add(req1);
                            }
                        }
                    }
                }
                // The main assignation comes after any combo components from the same
                // relationship.
                result.add(req);
            }
        }

        return result;
    }

    /**
     * Fills the request from session values plus fixed defaults (order id 0, folio "0", not a
     * promoter, tnet folio 0, end of order set), serialises it with Gson and posts it
     * synchronously; the blocking execute call is acceptable only because this runs on the
     * background thread.
     */
    private OrderSaveResponse sendOrder(List<OrderRequest> orderRequests,
            List<OrderAssignationRequest> orderAssignationRequests) throws IOException {

        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(taskContext);

        String tupperCode = sessionHelper.getTupperCode();
        int week = sessionHelper.getWeek();
        int year = sessionHelper.getYear();
        int tip = sessionHelper.getTip();
        String distributorId = sessionHelper.getDistributorId();

        SendOrderRequest sendOrderRequest = new SendOrderRequest();

        sendOrderRequest.setOrderId(0L);
        sendOrderRequest.setFolio("0");
        sendOrderRequest.setDistributorId(distributorId);
        sendOrderRequest.setTupperCode(tupperCode);
        sendOrderRequest.setIsPromoter(0);
        // The user name field is filled with the same session code as the code field.
        sendOrderRequest.setTupperUserName(tupperCode);
        sendOrderRequest.setWeek(week);
        sendOrderRequest.setYear(year);
        sendOrderRequest.setTupperTip(tip);
        sendOrderRequest.setLoginType(LOGIN_DIS_TYPE);
        sendOrderRequest.setTnetFolio(0);
        sendOrderRequest.setPlatform(PLATFORM_ANDROID);
        sendOrderRequest.setEndOrder(true);
        sendOrderRequest.setOrders(orderRequests);
        sendOrderRequest.setOrderAssignationRequests(orderAssignationRequests);

        VersionValidateRequest versionValidateRequest = new VersionValidateRequest();
        // The version name read from a new VersionValidateRequest is sent with an "Android-"
        // prefix.
        sendOrderRequest.setApp_ver("Android-" + versionValidateRequest.getVersion_name());

        // OFFLINE orders send zero slot, zero customer order id and an empty reference; other
        // types copy these from the session.
        if (type_car == TYPE_CAR.OFFLINE){
            sendOrderRequest.setSlotNo(0);
            sendOrderRequest.setOrderId_customer(0);
            sendOrderRequest.setReferenceNumber("");
        }else {
            sendOrderRequest.setSlotNo(sessionHelper.getSlotNo());
            sendOrderRequest.setOrderId_customer(sessionHelper.getOrderIdCustomer());
            sendOrderRequest.setReferenceNumber(sessionHelper.getReferenceNumber());
        }

        String jsonOrder =
            new Gson().toJson(sendOrderRequest);

        RequestBody body = RequestBody.create(
            MediaType.parse("application/json"), jsonOrder);

        // A network failure throws IOException here, which doInBackground's catch turns into the
        // generic error.
        Response<OrderSaveResponse> response = TupperwareApiSingleton
            .getApiInterfaceInstance()
            .sendOrderPost(body)
            .execute();

        // Both branches return the body; for a non-2xx status Retrofit's body() is null, which
        // doInBackground reports with the generic error message.
        return response.isSuccessful() && response.body().wasResponseSuccessful() ?
            response.body() : response.body();
    }

    /**
     * Reads the user's order details for the session year, tip and type_car, and turns each one
     * whose article is found by code and payment instrument into one OrderRequest. Prices and
     * descriptive fields come from the article, and the quantity and order id come from the
     * detail. Details with no matching article are skipped, and the result is an empty list rather
     * than null when nothing is found.
     */
    private List<OrderRequest> getOrderRequests() throws SQLException {
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(taskContext);

        String userName = sessionHelper.getUserName();
        int year = sessionHelper.getYear();
        int tip = sessionHelper.getTip();

        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(taskContext);

        OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
        ArticleDAO articlesDAO = databaseHelper.getArticlesDAO();

        List<OrderDetail> orderDetails = orderDetailDAO.getList(userName, year, tip, type_car);
        if (orderDetails == null || orderDetails.isEmpty()) {
            return new ArrayList<>();
        }

        ArrayList<OrderRequest> result = new ArrayList<>();

        for(OrderDetail orderDetail : orderDetails) {
            OrderRequest orderRequest = new OrderRequest();
            Article article = articlesDAO.findByCode(
                    orderDetail.getArticleCode(), orderDetail.getPaymentInstrument());

            if (article == null) {
                continue;
            }
            orderRequest.setArticleId(article.get_id());
            orderRequest.setOrderId(orderDetail.get_id());
            orderRequest.setArticleCode(orderDetail.getArticleCode());
            // Comisionable feeds both the tax and commission flags: "1" gives 1, null or empty
            // gives 0, and a non-numeric value throws and fails the whole send with the generic
            // error.
            orderRequest.setWithTax(TextUtils.isEmpty(article.getComisionable()) ? 0 :
                Integer.parseInt(article.getComisionable()));
            orderRequest.setRetailPrice(article.getPrecioRetail());
            orderRequest.setWithCommission(TextUtils.isEmpty(article.getComisionable()) ? 0 : 
                Integer.parseInt(article.getComisionable()));
            orderRequest.setRequestedQuantity(orderDetail.getQuantity());
            orderRequest.setPrice(article.getPrecioCi());
            orderRequest.setDistributionPrice(article.getPrecioDist());
            orderRequest.setArticleName(article.getName());
            orderRequest.setArticleFactoryCode(article.getCveFabrica());
            orderRequest.setArticleLineId(article.getIdLinea());
            orderRequest.setReserved(0);
            // Consecutivo is parsed the same way, with empty meaning 0.
            orderRequest.setConsecutive(TextUtils.isEmpty(article.getConsecutivo()) ? 0 :
                Integer.parseInt(article.getConsecutivo()));
            orderRequest.setOfferCode("0");
            orderRequest.setArticleImage(article.getFcLink());
            orderRequest.setArticleImageSmall(article.getFcLinkChica());

            if(FlavorUtil.isIndianFlavor()) {
                // setting the values which are extra for the Indian App
                orderRequest.setPaymentInstrument(article.getPaymentInstrument());
                // promotion rule code and promotion definitionID are both set to default values since the product is a normal product,
                // not a promotion product
                orderRequest.setPromoRuleCode("");
                // Normal cart lines carry an empty promo rule code and a zero definition id.
                orderRequest.setDefinitionID(0L);
                // A combo article is expanded into one extra line per component, each with the
                // detail's id and quantity: a detail of quantity 2 for a combo with two components
                // gives three lines of quantity 2, the two components first and then the combo
                // itself.
                if (!TextUtils.isEmpty(article.getCombo1Detail()) && article.getIsCombo() == 1) {
                    List<Article> articleList = articlesDAO.findByInstrumentCombo(article.getCombo1Detail(), article.getComboPaymentInstrument(), article.getCode(), article.getPaymentInstrument());
                    if (articleList != null) {
                        for (Article article1 : articleList) {
                            OrderRequest orderRequest1 = new OrderRequest();
                            orderRequest1.setArticleId(article1.get_id());
                            orderRequest1.setOrderId(orderDetail.get_id());
                            orderRequest1.setArticleCode(article1.getCode());
                            orderRequest1.setWithTax(TextUtils.isEmpty(article1.getComisionable()) ? 0 :
                                    Integer.parseInt(article1.getComisionable()));
                            orderRequest1.setRetailPrice(article1.getPrecioRetail());
                            orderRequest1.setWithCommission(TextUtils.isEmpty(article1.getComisionable()) ? 0 :
                                    Integer.parseInt(article1.getComisionable()));
                            orderRequest1.setRequestedQuantity(orderDetail.getQuantity());
                            orderRequest1.setPrice(article1.getPrecioCi());
                            orderRequest1.setDistributionPrice(article1.getPrecioDist());
                            orderRequest1.setArticleName(article1.getName());
                            orderRequest1.setArticleFactoryCode(article1.getCveFabrica());
                            orderRequest1.setArticleLineId(article1.getIdLinea());
                            orderRequest1.setReserved(0);
                            orderRequest1.setConsecutive(TextUtils.isEmpty(article1.getConsecutivo()) ? 0 :
                                    Integer.parseInt(article1.getConsecutivo()));
                            orderRequest1.setOfferCode("0");
                            orderRequest1.setArticleImage(article1.getFcLink());
                            orderRequest1.setArticleImageSmall(article1.getFcLinkChica());
                            orderRequest1.setPaymentInstrument(article1.getPaymentInstrument());
                            orderRequest1.setPromoRuleCode("");
                            orderRequest1.setDefinitionID(0L);
                            result.add(orderRequest1);
                        }
                    }
                }
            }

            // Added after any component lines, so each detail's lines end with its own article.
            result.add(orderRequest);
        }

        return result;
    }

    /**
     * Every method is invoked from onPostExecute on the main thread; onSuccessSendingOrder
     * receives the server's order id as its folio argument.
     */
    public interface TaskCallback {
        void onSuccessSendingOrder(String folio, String message);

        void onErrorSendingOrder(String message);

        void onInvalidAppVersion(String message);
    }

}
