/*
 * Models a past order as Gson reads it from JSON and ORMLite stores it. It derives display values
 * from the raw amounts. getEarnings subtracts the charge amounts from the retail subtotal, getDate
 * trims the date text to a fixed length, and isValidated turns an int flag into a boolean. The
 * nested article list is not a database column, so calculateTotalOfArticles can only count
 * articles on an instance built from JSON. The stored totalOfArticles field keeps that count for
 * rows read back from the database.
 */
package com.galsalia.tupperwareapac.dao;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.util.List;

public class HistoryOrder {

    /**
     * validated counts as true only when it equals this value. Any other number, including 0 and
     * 2, counts as false.
     */
    private static final int BOOLEAN_TRUE_INT_VALUE = 1;
    /**
     * getDate keeps at most this many leading characters of date.
     */
    private static final int DATE_MAX_LENGTH = 10;

    @DatabaseField(generatedId = true)
    private long _id;

    @SerializedName("semana")
    @DatabaseField
    private int week;

    @SerializedName("id_pedido")
    @DatabaseField
    private String orderId;

    @DatabaseField
    private String folio;

    @SerializedName("gtotal")
    @DatabaseField
    private double orderTotal;

    @SerializedName("anio")
    @DatabaseField
    private int year;

    @SerializedName("subtotal1_iva")
    @DatabaseField
    private double subtotalWithTax;

    @SerializedName("subtotal1_retail_iva")
    @DatabaseField
    private double subtotalRetailWithTax;

    @SerializedName("monto_flete_iva")
    @DatabaseField
    private double transportationCostTax;

    @SerializedName("monto_manejo_iva")
    @DatabaseField
    private double deliveryManagementCTax;

    @SerializedName("monto_ficha_iva")
    @DatabaseField
    private double tokenTax;

    @SerializedName("subtotal_otros_iva")
    @DatabaseField
    private double otherTaxes;

    @SerializedName("validado")
    @DatabaseField
    private int validated;

    @SerializedName("detallePedidoAnteriors")
    private List<HistoryOrderArticle> orderArticles;

    @SerializedName("fecha")
    @DatabaseField
    private String date;

    @DatabaseField
    private String user;

    @SerializedName("mes")
    @DatabaseField
    private int month;

    /**
     * Has no JSON key. Callers fill it through setTotalOfArticles, for example from
     * calculateTotalOfArticles, so the count survives storage even though orderArticles does not.
     */
    @DatabaseField
    private int totalOfArticles;

    @SerializedName("labelPedido")
    @DatabaseField
    private String orderLabel;

    @DatabaseField
    private double totalAchievement;

    /**
     * Subtracts the with-tax subtotal and the four charge amounts from the retail subtotal. For
     * example, 1000 − 700 − 20 − 30 − 10 − 40 = 200. No floor is applied, so the result can be
     * negative.
     */
    public double getEarnings() {
        double earnings = subtotalRetailWithTax - subtotalWithTax - deliveryManagementCTax - transportationCostTax
                - tokenTax - otherTaxes;
        return earnings;
    }

    public boolean isValidated() {
        return validated == BOOLEAN_TRUE_INT_VALUE;
    }

    /**
     * Returns null or empty text as it is. A longer value is cut to its first DATE_MAX_LENGTH
     * characters, so a 19-character string keeps its first 10. Shorter values come back unchanged.
     */
    public String getDate() {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        if (date.length() > DATE_MAX_LENGTH) {
            return date.substring(0, DATE_MAX_LENGTH);
        }
        return date;
    }

    public long get_id() {
        return _id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getFolio() {
        return folio;
    }

    public double getOrderTotal() {
        return orderTotal;
    }

    public int getWeek() {
        return week;
    }

    public int getYear() {
        return year;
    }

    public double getSubtotalRetailWithTax() {
        return subtotalRetailWithTax;
    }

    public double getSubtotalWithTax() {
        return subtotalWithTax;
    }

    public double getTransportationCostTax() {
        return transportationCostTax;
    }

    public double getDeliveryManagementCTax() {
        return deliveryManagementCTax;
    }

    public double getTokenTax() {
        return tokenTax;
    }

    public double getOtherTaxes() {
        return otherTaxes;
    }

    public List<HistoryOrderArticle> getOrderArticles() {
        return orderArticles;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getTotalOfArticles() {
        return totalOfArticles;
    }

    public void setTotalOfArticles(int totalOfArticles) {
        this.totalOfArticles = totalOfArticles;
    }

    public String getOrderLabel() {
        return orderLabel;
    }

    public double getTotalAchievement() {
        return totalAchievement;
    }

    /**
     * Sums the quantity of each article, so quantities 2 and 3 give 5. A null list and an empty
     * list both give 0. That covers rows loaded from the database, where orderArticles is not
     * stored.
     */
    public int calculateTotalOfArticles() {
        if (orderArticles == null) {
            return 0;
        }

        int value = 0;
        for (HistoryOrderArticle article : orderArticles) {
            value += article.getQuantity();
        }
        return value;
    }

}
