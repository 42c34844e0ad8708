/*
 * DashboardBanner is a dashboard image that Gson reads from JSON and ORMLite stores in the table
 * "banners". It carries a start and an end, each as a fiscal year plus a campaign number. It keeps
 * both the remote image URL and a local file path that is set later through setLocalImagePath.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "banners")
public class DashboardBanner {
    /**
     * The key comes from the data, not from ORMLite, and it must not be null. Gson fills it from
     * the JSON key "id".
     */
    @DatabaseField(id = true, canBeNull = false)
    long id;
    @DatabaseField
    @SerializedName("nombre")
    String name;
    @DatabaseField
    @SerializedName("ano_fiscal_inicial")
    int startYear;
    @DatabaseField
    @SerializedName("campana_inicial")
    int startCampaign;
    @DatabaseField
    @SerializedName("ano_fiscal_final")
    int endYear;
    @DatabaseField
    @SerializedName("campana_final")
    int endCampaign;
    @DatabaseField
    @SerializedName("url_res_baja")
    String imageURL;
    @DatabaseField
    private String localImagePath;

    public long getId() {
        return id;
    }

    public int getStartCampaign() {
        return startCampaign;
    }

    public int getEndCampaign() {
        return endCampaign;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getName() {
        return name;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }
}
