/*
 * Reconciles the session's offline cart with the server in one direction per call. `sync` reads
 * the local rows of type `OFFLINE` for the session user. If there are none, `download` fetches the
 * server's current order and rewrites the user's local rows through `parseOrderDetails`.
 * Otherwise, `upload` joins each offline row with its local `Article` through `getOrderRequests`,
 * attaches per-customer assignations from `buildOrderAssignationRequests`, and posts everything as
 * one JSON `SendOrderRequest` via `sendOrder`. All inputs come from the `CurrentSessionHelper` and
 * `DatabaseHelper` singletons reached through the stored `Context`. The Retrofit calls use
 * `execute()`, so they block the calling thread.
 */
package com.galsalia.tupperwareapac.sync;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.model.request.OrderAssignationRequest;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.model.request.SendOrderRequest;
import com.galsalia.tupperwareapac.model.response.ActualOrderResponse;
import com.galsalia.tupperwareapac.model.response.OrderSaveResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Synchronize offline orders.
 */
public class OrderSyncUtil {

    /**
     * Fixed values written into the platform and login-type fields of every posted
     * `SendOrderRequest`.
     */
    private static final int PLATFORM_ANDROID = 3;
    private static final int LOGIN_DIS_TYPE = 1;
    /**
     * Held only to obtain the session and database singletons on each call; no other per-instance
     * state is kept.
     */
    private Context syncContext;

    public OrderSyncUtil(@NonNull Context context){
        syncContext = context;
    }

    /**
     * Returns the result of either `download` or `upload`, never both. Any exception thrown on the
     * way, including one propagated out of `download`, is turned into false.
     */
    public boolean sync()  {
        Boolean success;
        try {
            DatabaseHelper databaseHelper;
            CurrentSessionHelper sessionHelper;

            sessionHelper = CurrentSessionHelper.getInstance(syncContext);
            databaseHelper = DatabaseHelper.getInstance(syncContext);

            String oUserID = sessionHelper.getUserName();
            int oWeek = sessionHelper.getYear();
            int oTup = sessionHelper.getTip();

            // The key is the user name, the session year, the session tip value and
            // `TYPE_CAR.OFFLINE`. `upload` and `getOrderRequests` repeat this exact query, so all
            // three see the same pending rows.
            List<OrderDetail> offlineOrders = databaseHelper.getOrderDetailDAO()
                    .getList(oUserID, oWeek, oTup, TYPE_CAR.OFFLINE);

            // A null or empty result means nothing is pending, so the server copy is pulled. Any
            // pending row makes the sync push instead, so local edits are not overwritten by the
            // download.
            if (offlineOrders == null || offlineOrders.isEmpty()){
                success = download();

            }else{
                success = upload();
            }

        }catch (Exception ex){
            success = false;
        }

       return success;
    }

    /**
     * Asks the server for the current order of this tupper code, week and year, then mirrors it
     * locally. The result is true whenever `execute` returns, whatever the HTTP status. Network or
     * database exceptions are not caught here and end as false in `sync`.
     */
    private boolean download() throws Exception{
        boolean success;
        BaseService endpoint = TupperwareApiSingleton.getApiInterfaceInstance();
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(syncContext);
        String oDist = sessionHelper.getTupperCode();
        int oCampaign = sessionHelper.getWeek();
        int oTip = sessionHelper.getYear();

        Call<ActualOrderResponse> response = endpoint.getActualOrder(oDist,oCampaign, oTip);
        Response<ActualOrderResponse> request = response.execute();
        if (request.isSuccessful()){

            // Local rows are rewritten when the body reports success, or when it reports failure
            // with a null order list. In that second case `parseOrderDetails` yields an empty
            // list, so the user's rows are cleared and nothing is inserted. A failed body that
            // still carries a list leaves local data untouched.
            if (request.body().wasResponseSuccessful() ||
                    (!request.body().wasResponseSuccessful() && request.body().getOrderRequestList() == null)) {

                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(syncContext);
                OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
                //Clean the existing data
                orderDetailDAO.cleanToUser(sessionHelper.getUserName());
                //Insert new data
                orderDetailDAO.insertBulk(parseOrderDetails(request.body().getOrderRequestList()),sessionHelper.getTip());
            }

            success = true;
        }else {
            success = true;
        }

        return success;
    }

    /**
     * Posts the pending offline rows as one order. The result is true only when no exception
     * occurs and `sendOrder` returns a body.
     */
    public boolean upload(){
        boolean success = true;

        try {
            List<OrderRequest> orderRequestList = getOrderRequests();
            if (orderRequestList == null || orderRequestList.isEmpty()){
                success = false;
                // Offline rows that no article matched are not posted. With no offline rows at all
                // the empty order is still posted, so a cart emptied here is emptied at the server.
                CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(syncContext);
                // `getOrderRequests` silently drops rows whose article is not found, so an empty
                // request list cannot by itself tell "nothing offline" from "nothing matched".
                // Re-reading the rows separates the two cases.
                List<OrderDetail> offlineRows = DatabaseHelper.getInstance(syncContext).getOrderDetailDAO()
                        .getList(sessionHelper.getUserName(), sessionHelper.getYear(), sessionHelper.getTip(), TYPE_CAR.OFFLINE);
                if (offlineRows != null && !offlineRows.isEmpty()) {
                    return false;
                }
            }

            // `sendOrder` returns null both for an HTTP failure and for a body that reports
            // failure. Its `IOException` lands in the catch below.
            OrderSaveResponse saveResponse = sendOrder(orderRequestList);
            if (saveResponse == null){
                success = false;
            }

         }catch (Exception exception){
            success = false;
            exception.printStackTrace();
         }

        return success;

    }

    /**
     * Builds the order header from session values, serializes it with Gson and posts it. The body
     * is returned only when both the HTTP status and the body's own flag report success.
     */
    private OrderSaveResponse sendOrder(List<OrderRequest> orderRequestList) throws IOException {
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(syncContext);
        String oDist = sessionHelper.getTupperCode();
        int oCampaign = sessionHelper.getWeek();
        int oTip = sessionHelper.getYear();
        // Despite the local names, the request's week field receives `getWeek`, its year receives
        // `getYear` and its tupper tip receives `getTip`, as the setters below show.
        int oWeek = sessionHelper.getTip();
        String oTupperID = sessionHelper.getDistributorId();

        SendOrderRequest request = new SendOrderRequest();
        request.setOrderId(0L);
        request.setFolio("0");
        request.setDistributorId(oTupperID);//id
        request.setTupperCode(oDist);  //dist
        request.setIsPromoter(0);
        request.setTupperUserName(oDist);  //dist
        request.setWeek(oCampaign);	    //week
        request.setYear(oTip);
        request.setTupperTip(oWeek);
        request.setLoginType(LOGIN_DIS_TYPE);
        request.setTnetFolio(0);
        request.setPlatform(PLATFORM_ANDROID);
        request.setEndOrder(false);
        request.setOrders(orderRequestList);

        // A failure while building assignations is only logged. The order is still posted, just
        // without `setOrderAssignationRequests` having been called.
        try{

            // The folio passed here matches the "0" folio set on the order header.
            List<OrderAssignationRequest> orderAssignationRequestList = buildOrderAssignationRequests(orderRequestList,"0");
            request.setOrderAssignationRequests(orderAssignationRequestList);
        }catch (Exception ex){
            ex.printStackTrace();
       }

        Gson gson = new Gson();
        String sendOrderBody = gson.toJson(request);
        // The JSON is built by hand with Gson and wrapped as an OkHttp body of type
        // `application/json`.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), sendOrderBody);

        BaseService apiInterface = TupperwareApiSingleton.getApiInterfaceInstance();
        Call<OrderSaveResponse> responseCall = apiInterface.sendOrderPost(body);

        Response<OrderSaveResponse> saveResponse = responseCall.execute();
        if (saveResponse.isSuccessful()) {
            if (saveResponse.body().wasResponseSuccessful()) {
                return saveResponse.body();
            } else {
                return null;
            }
        }else {
            return null;
        }

    }

    /**
     * For each order line, looks up how many units each customer took of that article code and
     * payment instrument in the session week and year. It emits one assignation per customer found
     * locally and skips any customer whose local id has no match. On the Indian flavor, a combo
     * article also produces one entry per component, each with the same quantity.
     */
    private List<OrderAssignationRequest> buildOrderAssignationRequests(List<OrderRequest> orderRequestList, String folio) throws SQLException {

        DatabaseHelper databaseHelper;
        ArticlesByCustomerDAO articlesByCustomerDAO;
        CustomerDAO customerDAO;
        ArticleDAO articleDAO;

        databaseHelper = DatabaseHelper.getInstance(syncContext);
        articlesByCustomerDAO = databaseHelper.getCustomerArticlesDAO();
        customerDAO = databaseHelper.getCustomerDAO();
        articleDAO = databaseHelper.getArticlesDAO();
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(syncContext);

        String oDist = sessionHelper.getUserName();
        int oCampaign = sessionHelper.getWeek();
        String oTup = sessionHelper.getTupperCode();
        int oTupperTip = sessionHelper.getYear();

        long customerLocalId=0;
        String articleCode;
        List<ArticlesByCustomer> articlesByCustomerList;
        Customer customer;
        ArrayList<OrderAssignationRequest> orderAssignationRequestList = new ArrayList<OrderAssignationRequest>();


        for (OrderRequest request : orderRequestList ) {
            articleCode = request.getArticleCode();
            // The lookup key is the session user name, the article code, the line's payment
            // instrument, the week and the year.
            articlesByCustomerList = articlesByCustomerDAO.getArticleAssignationList(oDist,articleCode, request.getPaymentInstrument(), oCampaign,oTupperTip);

            for (ArticlesByCustomer articlesByCustomer : articlesByCustomerList){

                customerLocalId = articlesByCustomer.getIdCliente();

                customer = customerDAO.findByLocalID(customerLocalId, oDist);
                if (customer != null) {

                    OrderAssignationRequest assignationRequest = new OrderAssignationRequest();
                    assignationRequest.setTupperCode(oTup);
                    assignationRequest.setFolio(folio);
                    assignationRequest.setQuantity(articlesByCustomer.getCantidad());
                    assignationRequest.setClientName(customer.getFullName());
                    assignationRequest.setClientEmail(customer.getEmail());
                    assignationRequest.setClientTelephone(customer.getMobilePhone());
                    assignationRequest.setCampaign(oCampaign);
                    assignationRequest.setProductCode(articlesByCustomer.getCveProducto());
                    assignationRequest.setPaymentInstrument(articlesByCustomer.getPaymentInstrument());

                    // Begin: India Flavor specific
                    if (FlavorUtil.isIndianFlavor()) {
                        Article article = articleDAO.findByCode(articlesByCustomer.getCveProducto(),
                                articlesByCustomer.getPaymentInstrument());
                        if (article != null && !TextUtils.isEmpty(article.getCombo1Detail()) &&
                                article.getIsCombo() == 1) {
                            List<Article> comboArticles = articleDAO.findByInstrumentCombo(article.getCombo1Detail(),
                                    article.getComboPaymentInstrument(),
                                    article.getCode(),
                                    article.getPaymentInstrument());
                            if (comboArticles != null) {
                                for (Article comboArticle : comboArticles) {
                                    OrderAssignationRequest assignationRequestCombo = new OrderAssignationRequest();
                                    assignationRequestCombo.setTupperCode(oTup);
                                    assignationRequestCombo.setFolio(folio);
                                    assignationRequestCombo.setQuantity(articlesByCustomer.getCantidad());
                                    assignationRequestCombo.setClientName(customer.getFullName());
                                    assignationRequestCombo.setClientEmail(customer.getEmail());
                                    assignationRequestCombo.setClientTelephone(customer.getMobilePhone());
                                    assignationRequestCombo.setCampaign(oCampaign);
                                    assignationRequestCombo.setProductCode(comboArticle.getCode());
                                    assignationRequestCombo.setPaymentInstrument(comboArticle.getPaymentInstrument());

                                    orderAssignationRequestList.add(assignationRequestCombo);
                                }
                            }
                        }
                    }

                    // End: India Flavor specific

                    orderAssignationRequestList.add(assignationRequest);
                }
            }

        }

        return orderAssignationRequestList;
    }

    /**
     * Never returns null: it returns an empty list when there are no offline rows. Rows whose code
     * and payment instrument find no article are left out. `Integer.parseInt` on `Comisionable` or
     * `Consecutivo` throws on a non-numeric value, and `upload` then catches it and fails.
     */
    private List<OrderRequest> getOrderRequests() throws SQLException {
        List<OrderRequest> responseList = null;
        //***** OBTENER USUARIO DE LA SESION ***** //
        String oUserID = CurrentSessionHelper.getInstance(syncContext).getUserName();
        int oWeek = CurrentSessionHelper.getInstance(syncContext).getYear();
        int oTup = CurrentSessionHelper.getInstance(syncContext).getTip();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(syncContext);
        OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
        ArticleDAO articleDAO = databaseHelper.getArticlesDAO();

        //***** OBTENER LISTA DE ORDENES OFFLINE *****//
        List<OrderDetail> offlineOrders = orderDetailDAO.getList(oUserID, oWeek, oTup, TYPE_CAR.OFFLINE);

        if (offlineOrders != null && !offlineOrders.isEmpty()) {
            responseList = new ArrayList<>();

            for (OrderDetail orderDetail : offlineOrders) {
                OrderRequest orderRequest = new OrderRequest();
                Article article = articleDAO.findByCode(orderDetail.getArticleCode(), orderDetail.getPaymentInstrument());

                if (article != null) {

                    orderRequest.setArticleId(article.get_id());
                    // The local row id travels as `orderId`; `parseOrderDetails` maps the server's
                    // `orderId` back into `_id`.
                    orderRequest.setOrderId(orderDetail.get_id());
                    orderRequest.setArticleCode(orderDetail.getArticleCode());
                    // The same `Comisionable` value fills both `withTax` and `withCommission`.
                    orderRequest.setWithTax(Integer.parseInt(article.getComisionable()));
                    orderRequest.setRetailPrice(article.getPrecioRetail());
                    orderRequest.setWithCommission(Integer.parseInt(article.getComisionable()));
                    orderRequest.setRequestedQuantity(orderDetail.getQuantity());
                    orderRequest.setPrice(article.getPrecioCi());
                    orderRequest.setDistributionPrice(article.getPrecioDist());
                    orderRequest.setArticleName(article.getName());
                    orderRequest.setArticleFactoryCode(article.getCveFabrica());
                    orderRequest.setArticleLineId(article.getIdLinea());
                    // Reserved is fixed at 0 and the offer code at "0" for every line.
                    orderRequest.setReserved(0);
                    orderRequest.setConsecutive(Integer.parseInt(article.getConsecutivo()));
                    orderRequest.setOfferCode("0");
                    orderRequest.setArticleImage(article.getFcLink());
                    orderRequest.setArticleImageSmall(article.getFcLinkChica());
                    orderRequest.setPaymentInstrument(article.getPaymentInstrument());

                    responseList.add(orderRequest);
                }
            }
        } else {
            responseList = new ArrayList<>();
        }

        return responseList;
    }

    /**
     * Turns the server's order lines into local rows stamped with the session user and year. It
     * returns an empty list for null or empty input, which makes `download` insert nothing. Every
     * row gets `type_car` 1 and a sync flag of true.
     */
    private List<OrderDetail> parseOrderDetails(List<OrderRequest> orderRequestList){
        List<OrderDetail> orderDetailList = null;

        if (orderRequestList == null || orderRequestList.isEmpty()){
            orderDetailList = new ArrayList<>();

        }else{
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(syncContext);
            orderDetailList = new ArrayList<>();
            for (OrderRequest request : orderRequestList){
                OrderDetail orderDetail = new OrderDetail();

                // The server's `orderId` becomes the local primary key.
                orderDetail.set_id(request.getOrderId());
                orderDetail.setUser(sessionHelper.getUserName());
                orderDetail.setArticleId(request.getArticleId());
                orderDetail.setArticleCode(request.getArticleCode());
                orderDetail.setWithTax(request.getWithTax());
                orderDetail.setWithCommission(Integer.toString(request.getWithCommission()));
                orderDetail.setQuantity(request.getRequestedQuantity());
                orderDetail.setReserved(Integer.toString(request.getReserved()));
                orderDetail.setOfferCode(request.getOfferCode());
                orderDetail.setPaymentInstrument(request.getPaymentInstrument());
                orderDetail.setYear(sessionHelper.getYear());
                orderDetail.setType_car(1);
                orderDetail.setSync(true);
                orderDetailList.add(orderDetail);
            }
        }

        return orderDetailList;
    }
}
