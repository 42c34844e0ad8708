/*
 * CustomerHistoryArticle holds one product line of a customer's order, read from JSON by Gson and
 * stored in the ORMLite table "customerHistoryArticle". Each @SerializedName maps a Spanish JSON
 * key onto an English field. The class exposes getters only for the JSON data, and setters just
 * for id and user.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "customerHistoryArticle")
public class CustomerHistoryArticle {


    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    @SerializedName("idPedido")
    private String orderId;
    @DatabaseField
    @SerializedName("cveTupperware")
    private String tupperwareCode;
    @DatabaseField
    @SerializedName("cveProducto")
    private String articleCode;
    @DatabaseField
    @SerializedName("nombreCliente")
    private String customerName;
    @DatabaseField
    @SerializedName("telefonoCliente")
    private String customerTelephone;
    @DatabaseField
    @SerializedName("correoCliente")
    private String customerEmail;
    @DatabaseField
    @SerializedName("cantidad")
    private int quantity;
    @DatabaseField
    @SerializedName("campana")
    private int campaign;
    @DatabaseField
    private String user;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTupperwareCode() {
        return tupperwareCode;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTelephone() {
        return customerTelephone;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getCampaign() {
        return campaign;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
