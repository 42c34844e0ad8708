/*
 * Each setter stores one value in a private field, and nothing in the class reads it back.
 * Serialization writes each field under the key named in its @SerializedName, so renaming a Java
 * field leaves the JSON unchanged.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * One assignation of an ordered article to a customer, sent in SendOrderRequest's "asignaciones"
 * and in AssignationRequest's "detalle". Keys follow the customer history lines the server sends
 * back (CustomerHistoryArticle).
 */
public class OrderAssignationRequest {

    @SerializedName("cveTupperware")
    private String tupperCode;

    @SerializedName("folio")
    private String folio;

    /**
     * A primitive, so an assignation whose setQuantity is never called is still sent with 0 rather
     * than without the key.
     */
    @SerializedName("cantidad")
    private int quantity;

    @SerializedName("nombreCliente")
    private String clientName;

    @SerializedName("correoCliente")
    private String clientEmail;

    @SerializedName("telefonoCliente")
    private String clientTelephone;

    /**
     * The week of the order.
     */
    @SerializedName("campana")
    private int campaign;

    @SerializedName("cveProducto")
    private String productCode;

    /**
     * The annotation repeats the field name, so this key stays as it is if the field is renamed.
     */
    @SerializedName("paymentInstrument")
    private String paymentInstrument;

    public void setTupperCode(String tupperCode) {
        this.tupperCode = tupperCode;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientEmail(String clientEmail) {
        this.clientEmail = clientEmail;
    }

    public void setClientTelephone(String clientTelephone) {
        this.clientTelephone = clientTelephone;
    }

    /**
     * Stored under "campana"; as an int, it is sent as 0 when never set.
     */
    public void setCampaign(int campaign) {
        this.campaign = campaign;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setPaymentInstrument(String paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }
}
