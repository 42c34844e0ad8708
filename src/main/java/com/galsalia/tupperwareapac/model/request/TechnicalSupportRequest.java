/*
 * Each setter stores its argument unchecked, and no getter reads it back; serialization sends
 * every field under the key in its @SerializedName.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of datosService/technicalSupport, filled through setters and read only by Gson.
 */
public class TechnicalSupportRequest {

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("description")
    private String description;

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("device")
    private String device;

    @SerializedName("model")
    private String model;

    /**
     * The key, not the capitalized field name, sets the JSON name, so this goes out as "os" and
     * the next field as "osVersion".
     */
    @SerializedName("os")
    private String OS;

    @SerializedName("osVersion")
    private String OSVersion;

    /**
     * 1 for a guest, 2 for a logged-in user.
     */
    @SerializedName("type")
    private int type;

    /**
     * The same key that OrderAssignationRequest uses for the user code.
     */
    @SerializedName("cveTupperware")
    private String cveTupperware;

    /**
     * Id ("value") of the chosen TechnicalSupportCategory.
     */
    @SerializedName("category")
    private long category;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    /**
     * Any int is stored, since nothing here keeps it to the two values listed on the field; if
     * never set, it is sent as 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setCveTupperware(String cveTupperware) {
        this.cveTupperware = cveTupperware;
    }

    /**
     * A long, so a request whose category is never set goes out with 0 instead of leaving the key
     * out.
     */
    public void setCategory(long category) {
        this.category = category;
    }
}
