/*
 * Standalone status reply: Gson reads a numeric "tipo" and a text "mensaje", and
 * wasResponseSuccessful turns the number into a pass or fail result.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;

public class JoinNetworkResponse {

    private static final int RESPONSE_TYPE_OK = 0;
    private static final int RESPONSE_TYPE_ERROR = 1;

    @SerializedName("tipo")
    private int type;

    @SerializedName("mensaje")
    private String message;

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    /**
     * True only for 0; a missing "tipo" stays 0 and so counts as success.
     */
    public boolean wasResponseSuccessful() {
        return type == RESPONSE_TYPE_OK;
    }

}
