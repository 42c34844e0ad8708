package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model object used to parse area responses.
 */
public class Area {

    /**
     * Filled from the JSON key "value", not "name".
     */
    @SerializedName("value")
    private String name;

    public String getName() {
        return name;
    }
}
