/*
 * Carries a list of OrderRequest objects that Gson reads from the key
 * "tupperGuardaPedidoRowPedidos", so a request model is reused as the element type of a response.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class ActualOrderResponse extends BaseResponse {

    /**
     * Null when the key is missing from the body.
     */
    @SerializedName("tupperGuardaPedidoRowPedidos")
    private List<OrderRequest> orderRequestList;

    public List<OrderRequest> getOrderRequestList() {
        return orderRequestList;
    }

}
