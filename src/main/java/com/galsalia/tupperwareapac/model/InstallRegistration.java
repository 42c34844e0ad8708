package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;

/**
 * This class provides data to register
 * the device install
 */
public class InstallRegistration {

    /**
     * The two accepted origin codes, sent in the JSON field originVersion.
     */
    public static final String INDONESIA_ORIGIN = "IDN";
    public static final String INDIA_ORIGIN = "IND";

    /**
     * The only platform id defined here, sent in the JSON field platform.
     */
    public static final int PLATFORM_ANDROID = 1;

    /**
     * Country origin, can be IDN or IND
     */
    @SerializedName("originVersion")
    private String origin;

    /**
     * Version of the application
     */
    @SerializedName("applicationVersion")
    private String applicationVersion;

    /**
     * Platform id, PLATFORM_ANDROID
     */
    @SerializedName("platform")
    private int platform;

    /**
     * Unique id of the device
     */
    @SerializedName("idDevice")
    private String deviceID;

    /**
     * Values are stored as given, with no check. There are no setters, so an instance keeps these
     * values for its whole life.
     */
    public InstallRegistration(String origin, String applicationVersion,
                               int platform, String deviceID) {
        this.origin = origin;
        this.applicationVersion = applicationVersion;
        this.platform = platform;
        this.deviceID = deviceID;
    }

    /**
     * Get origin from model
     *
     * @return origin
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * Get application version from model
     *
     * @return application version
     */
    public String getApplicationVersion() {
        return applicationVersion;
    }

    /**
     * Get platform from model
     *
     * @return platform
     */
    public int getPlatform() {
        return platform;
    }

    /**
     * Get device id from model
     *
     * @return device id
     */
    public String getDeviceID() {
        return deviceID;
    }
}
