/*
 * Holds one named total with an icon URL and a value type. Gson reads these from keys such as
 * Total and Nombre, and ORMLite stores them in unitInformation rows. Each row also carries a year
 * and week, set through the only two setters.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "unitInformation")
public class UnitInformation {

    @DatabaseField(generatedId = true)
    private long id;
    @SerializedName("URL_icono")
    @DatabaseField
    private String imageURL;
    @SerializedName("Tipo_valor")
    @DatabaseField
    private String valueType;
    @SerializedName("Total")
    @DatabaseField
    private double total;
    @SerializedName("Nombre")
    @DatabaseField
    private String name;
    @DatabaseField
    private int year;
    @DatabaseField
    private int week;

    public static final int VALUE_TYPE_NUMBER = 1;
    public static final int VALUE_TYPE_MONEY = 0;

    /**
     * Returns true only when valueType equals "false" ignoring case: "FALSE" gives true, while
     * "true" or "0" give false. A null valueType, as when the JSON lacks Tipo_valor, throws
     * NullPointerException.
     */
    public boolean isValueTypeMoney() {
        return valueType.equalsIgnoreCase("false");
    }

    public long getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getValueType() {
        return valueType;
    }

    public double getTotal() {
        return total;
    }

    public String getName() {
        return name;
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
}
