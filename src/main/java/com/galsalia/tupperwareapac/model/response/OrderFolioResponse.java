/*
 * Maps one entry of a saved-order list: order ID, folio, requested quantity and article code.
 * OrderSaveResponse holds these in its "ListPedido" list.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;

public class OrderFolioResponse {

    @SerializedName("id_pedido")
    private long orderId;

    /**
     * Gson matches keys case-sensitively, so the key must be spelled "Folio" with a capital F.
     */
    @SerializedName("Folio")
    private String folio;

    @SerializedName("cantidad_sol")
    private int requestedQuantity;

    @SerializedName("cve_producto")
    private String articleCode;

    public long getOrderId() {
        return orderId;
    }

    public String getFolio() {
        return folio;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public int getRequestedQuantity() {
        return requestedQuantity;
    }
}
