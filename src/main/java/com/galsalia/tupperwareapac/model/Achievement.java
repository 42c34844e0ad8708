/*
 * Holds one achievement record that Gson fills from JSON keys such as semana, anio and gtotal, and
 * that ORMLite stores as a row of the achievement table; the two earnings values arrive as strings
 * and become doubles only when the parsing getters are called.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "achievement")
public class Achievement {

    @DatabaseField(generatedId = true)
    private long id;

    @SerializedName("tip")
    @DatabaseField
    private int tip;

    @SerializedName("semana")
    @DatabaseField
    private int week;

    @SerializedName("anio")
    @DatabaseField
    private int year;

    @SerializedName("id_pedido")
    @DatabaseField
    private long orderQuantity;

    @DatabaseField
    private String folio;

    @SerializedName("gtotal")
    @DatabaseField
    private String totalEarnings;

    @SerializedName("ganancia")
    @DatabaseField
    private String earning;

    @SerializedName("mes")
    @DatabaseField
    private int month;

    public int getWeek() {
        return week;
    }

    public int getYear() {
        return year;
    }

    public long getOrderQuantity() {
        return orderQuantity;
    }

    public int getTip() {
        return tip;
    }

    public String getFolio() {
        return folio;
    }

    public String getTotalEarnings() {
        return totalEarnings;
    }

    public String getEarnings() {
        return earning;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }

    /**
     * Parses the stored string on every call, e.g. "1250.50" yields 1250.5; a null value throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    public Double getTotalEarningsDouble() {
        return Double.parseDouble(totalEarnings);
    }

    /**
     * Same parsing and failure cases as getTotalEarningsDouble, applied to earning.
     */
    public Double getEarningsDouble() {
        return Double.parseDouble(earning);
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
