/*
 * Serves both as a network response, since it extends BaseResponse, and as an ORMLite row in
 * unitWeekResume. Gson fills recruits, sales and the dtsUnit list from JSON. Year and week carry
 * no key annotation and have setters.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

@DatabaseTable(tableName = "unitWeekResume")
public class UnitWeekResume extends BaseResponse {

    /**
     * The database generates this key on insert.
     */
    @DatabaseField(generatedId = true)
    private long id;
    /**
     * Has only a getter, so it is filled from a JSON key named brochureName or from its column.
     */
    @DatabaseField
    private String brochureName;
    @SerializedName("reclutas_mensuales")
    @DatabaseField
    private int unitRecruits;
    @SerializedName("ventas_mensuales")
    @DatabaseField
    private double unitSales;
    /**
     * Not a column, so after a database read this list is null. The UnitInformation rows must be
     * attached with setUnitInformationHolders.
     */
    @SerializedName("dtsUnit")
    private List<UnitInformation> unitInformationHolders;

    @DatabaseField
    private int year;
    @DatabaseField
    private int week;

    public long getId() {
        return id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getBrochureName() {
        return brochureName;
    }

    public List<UnitInformation> getUnitInformationHolders() {
        return unitInformationHolders;
    }

    public void setUnitInformationHolders(List<UnitInformation> unitInformationHolders) {
        this.unitInformationHolders = unitInformationHolders;
    }

    public int getUnitRecruits() {
        return unitRecruits;
    }

    public double getUnitSales() {
        return unitSales;
    }
}
