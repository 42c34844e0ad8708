/*
 * Result of saving an order: Gson reads an error code and message, inventory details, the new
 * order ID and per-item folio entries. The class overrides the BaseResponse error getter so that
 * it returns this body's own message.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.ItemStockDetail;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class OrderSaveResponse extends BaseResponse {

    @SerializedName("codError")
    private int errorCode;

    @SerializedName("mensajeError")
    private String errorMessage;

    @SerializedName("inventario")
    private List<ItemStockDetail> inventory;

    /**
     * Defaults to 0 when the key is absent.
     */
    @SerializedName("idPedido")
    private long orderId;

    @SerializedName("ListPedido")
    private List<OrderFolioResponse> orders;

    /**
     * Returns the value read from "mensajeError"; because this overrides the base getter, calls
     * through a BaseResponse reference also land here.
     */
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<OrderFolioResponse> getOrders() {
        return orders;
    }

    public List<ItemStockDetail> getInventory() {
        return inventory;
    }
}
