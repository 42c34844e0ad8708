/*
 * Holds the alert text, title and HTML alert that Gson reads from the "android" object of a
 * notification payload; only the HTML alert has a setter.
 */
package com.galsalia.tupperwareapac.gcm.model;

import com.google.gson.annotations.SerializedName;

public class NotificationGCM {

    @SerializedName("alert")
    private String alert;
    @SerializedName("title")
    private String title;
    @SerializedName("alertHtml")
    private String alertHtml;

    public String getAlertHtml() {
        return alertHtml;
    }

    public void setAlertHtml(String alertHtml) {
        this.alertHtml = alertHtml;
    }

    public NotificationGCM() {
    }

    public String getAlert() {
        return alert;
    }

    public String getTitle() {
        return title;
    }
}
