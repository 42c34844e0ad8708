/*
 * Gson target for one entry of the brochures response, mapping Spanish JSON keys onto fields that
 * toDaoObject copies into the database Brochure of the dao package.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Spread;

/**
 * Model object used to parse a brochure of the brochures response.
 */
public class Brochure {

    private long id;

    @SerializedName("nombre")
    private String name;

    @SerializedName("controlUpdate")
    private int version;

    @SerializedName("url_pdf")
    private String pdfUrl;

    /**
     * Kept only on this object; toDaoObject does not pass it on.
     */
    @SerializedName("spreads")
    private Spread[] spreads;

    @SerializedName("prioridadApp")
    private int appPriority;

    @SerializedName("url_zip")
    private String zipUrl;

    @SerializedName("semana_fin")
    private int endWeek;

    @SerializedName("semana_inicio")
    private int startWeek;

    @SerializedName("url_portada")
    private String urlCover;

    @SerializedName("anio")
    private int year;

    @SerializedName("permisos")
    private String permissions;

    @SerializedName("tipoFolleto")
    private long type;

    @SerializedName("urlDeepLink")
    private String urlDeepLink;

    /**
     * Passes thirteen values by position to the dao constructor, so their order must match its
     * parameter list; the fully qualified name is needed because both classes are called Brochure.
     * Numeric fields missing from the JSON arrive as 0 and strings as null.
     */
    public com.galsalia.tupperwareapac.dao.Brochure toDaoObject() {
        return new com.galsalia.tupperwareapac.dao.Brochure(id, name, version, pdfUrl, appPriority, zipUrl, endWeek, startWeek, urlCover, year, permissions, type, urlDeepLink);
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public long getId() {
        return id;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public Spread[] getSpreads() {
        return spreads;
    }

    public int getAppPriority() {
        return appPriority;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public int getEndWeek() {
        return endWeek;
    }

    public int getStartWeek() {
        return startWeek;
    }

    public String getUrlCover() {
        return urlCover;
    }

    public int getYear() {
        return year;
    }

    public String getPermissions() {
        return permissions;
    }

    public long getType() {
        return type;
    }

    public String getUrlDeepLink() {
        return urlDeepLink;
    }

    /**
     * Changes the deep link that a later toDaoObject call copies.
     */
    public void setUrlDeepLink(String urlDeepLink) {
        this.urlDeepLink = urlDeepLink;
    }
}
