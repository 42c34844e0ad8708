/*
 * Holds one line of a past order, read from JSON through Gson and stored by ORMLite in
 * historyOrderArticle. HistoryOrder sums getQuantity across these lines.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "historyOrderArticle")
public class HistoryOrderArticle {

    @DatabaseField(generatedId = true)
    private long _id;

    /**
     * Stored as a long, while HistoryOrder keeps the same id_pedido key as a String. Any match
     * between the two needs a conversion.
     */
    @SerializedName("id_pedido")
    @DatabaseField
    private long orderId;

    @SerializedName("precio_retail")
    @DatabaseField
    private double priceRetail;

    @SerializedName("nom_producto")
    @DatabaseField
    private String articleName;

    @SerializedName("cve_producto")
    @DatabaseField
    private String articleCode;

    /**
     * Comes from precio_ci, while priceRetail comes from precio_retail. The two prices are kept
     * apart.
     */
    @SerializedName("precio_ci")
    @DatabaseField
    private double price;

    @SerializedName("cantidad_sol")
    @DatabaseField
    private int quantity;

    /**
     * Not read from JSON. setUser assigns it before storage.
     */
    @DatabaseField
    private String user;

    public long get_id() {
        return _id;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getUser() {
        return user;
    }

    public double getPriceRetail() {
        return priceRetail;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
