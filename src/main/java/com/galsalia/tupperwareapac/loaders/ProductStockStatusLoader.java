/*
 * Asks the remote API which of the selected articles are out of stock. A JSON request is built
 * from the session's distributor, tupper code, week and year, plus one order line per selected
 * article. The request is posted synchronously on the background thread, and the response items
 * flagged as out of stock are reduced to a list of lowercased item codes. No payload is cached, so
 * each start sends a new request, and any failure, including a non-success response, becomes an
 * error payload.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.AsyncTaskLoader;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.loaders.payload.ProductStockStatusPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.model.ProductStockStatus;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.model.request.ProductStockStatusRequest;
import com.galsalia.tupperwareapac.model.response.ProductStockStatusResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ProductStockStatusLoader extends AsyncTaskLoader<ProductStockStatusPayload> {

    private static final String LOG_TAG = OrdersToEditLoader.class.getSimpleName();

    /**
     * Replaced by the constructor's list; a null list makes the loop below throw, which
     * loadInBackground turns into an error payload.
     */
    ArrayList<ArticleHolder> selectedArticles = new ArrayList<>();

    public ProductStockStatusLoader(Context context, ArrayList<ArticleHolder> selectedArticles) {
        super(context);
        this.selectedArticles = selectedArticles;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Nullable
    @Override
    public ProductStockStatusPayload loadInBackground() {
        try {
            CurrentSessionHelper sesHelper = CurrentSessionHelper.getInstance(getContext());
            ProductStockStatusRequest stockStatusRequest = new ProductStockStatusRequest();
            stockStatusRequest.setDistributorId(sesHelper.getDistributorId());
            stockStatusRequest.setTupperCode(sesHelper.getTupperCode());
            stockStatusRequest.setWeek(sesHelper.getWeek());
            stockStatusRequest.setYear(sesHelper.getYear());


            List<OrderRequest> orders = new ArrayList<>();
            // Each selected article becomes one order line carrying its code and requested
            // quantity, kept in selection order.
            for (ArticleHolder selectedArticle : selectedArticles) {
                OrderRequest request = new OrderRequest();
                request.setArticleCode(selectedArticle.getArticle().getCode());
                request.setArticleFactoryCode(selectedArticle.getArticle().getCode());
                request.setRequestedQuantity(selectedArticle.getQuantity());
                orders.add(request);
            }
            stockStatusRequest.setOrders(orders);

            Gson gson = new Gson();
            // Gson serializes the request object's fields to JSON, and the body is sent with an
            // application/json media type, so the request class's fields define the JSON that is
            // sent.
            String jsonBody = gson.toJson(stockStatusRequest);
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(mediaType, jsonBody);

            Call<ProductStockStatusResponse> callData =
                    TupperwareApiSingleton.getApiInterfaceInstance().getProductStockStatus(body);
            Response<ProductStockStatusResponse> responseOkHttp = callData.execute();

            //Checking whether the response was successful
            if (responseOkHttp.isSuccessful() && responseOkHttp.body().getType() == 0) {
                ArrayList<String> out_of_stock_codes = new ArrayList<>();
                // A successful response with no items is returned as an empty out-of-stock list
                // rather than as an error.
                if (responseOkHttp.body().getItems() == null) {
                    return ProductStockStatusPayload.buildSuccessPayload(out_of_stock_codes);
                }
                for (ProductStockStatus productStockStatus : responseOkHttp.body().getItems()) {
                    if (productStockStatus.getStockOut()) {
                        // Codes are lowercased: for example, item "AB12" out of stock and item
                        // "CD34" in stock yield just ["ab12"].
                        out_of_stock_codes.add(productStockStatus.getItemCode().toLowerCase());
                    }
                }
                return ProductStockStatusPayload.buildSuccessPayload(out_of_stock_codes);
            } else {
                return ProductStockStatusPayload.buildErrorPayload();
            }
        } catch (Exception e) {
            return ProductStockStatusPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(@Nullable ProductStockStatusPayload data) {
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

}
