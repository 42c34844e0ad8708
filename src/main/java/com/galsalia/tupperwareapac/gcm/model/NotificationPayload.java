/*
 * Gson-mapped notification payload holding an action, an image URL, a typeAction and valueAction
 * pair, a params string and a nested NotificationGCM. Every plain string field has a getter and a
 * setter, while the nested object only has a getter and is filled by deserialization alone.
 */
package com.galsalia.tupperwareapac.gcm.model;

import com.google.gson.annotations.SerializedName;

public class NotificationPayload {

    @SerializedName("action")
    private String action;

    @SerializedName("urlImage")
    private String urlImage;

    /**
     * The JSON key "android" maps to this nested object, so a payload without that key leaves it
     * null.
     */
    @SerializedName("android")
    private NotificationGCM notificationGCM;

    @SerializedName("typeAction")
    private String typeAction;

    @SerializedName("valueAction")
    private String valueAction;

    @SerializedName("params")
    private String params;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getValueAction() {
        return valueAction;
    }

    public void setValueAction(String valueAction) {
        this.valueAction = valueAction;
    }

    public String getTypeAction() {
        return typeAction;
    }

    public void setTypeAction(String typeAction) {
        this.typeAction = typeAction;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public NotificationPayload() {
    }

    public NotificationGCM getNotificationGCM() {
        return notificationGCM;
    }
}
