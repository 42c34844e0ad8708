/*
 * Query for notifications. The constructor sets the limit, day span, state and filter settings
 * once, and no setter can change them afterwards. Gson renames most fields to the JSON keys in
 * their annotations.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

public class NotificationsQuery {

    private final static int PLATFORM_ANDROID = 1;

    /**
     * This field always starts at 1, and no setter changes it, so every query sends 1 under the
     * key android. Gson skips static fields, so the constant itself is not serialized.
     */
    @SerializedName("android")
    private int platform = PLATFORM_ANDROID;

    private int limit;

    private int days;

    @SerializedName("estado")
    private String state;

    @SerializedName("usarFiltro")
    private boolean useFilter;

    @SerializedName("filtro")
    private String user;

    @SerializedName("canal")
    private int canal;

    public NotificationsQuery(int limit, int days, String state, boolean useFilter, String user, int canal) {
        this.limit = limit;
        this.days = days;
        this.state = state;
        this.useFilter = useFilter;
        this.user = user;
        this.canal = canal;
    }

    public int getPlatform() {
        return platform;
    }

    public int getLimit() {
        return limit;
    }

    public int getDays() {
        return days;
    }

    public String getState() {
        return state;
    }

    public boolean isUseFilter() {
        return useFilter;
    }

    public String getUser() {
        return user;
    }

}
