/*
 * Reads a numeric "tipo" and a text "mensaje" as-is, with no success check of its own.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;

public class OrderAssignationResponse {

    @SerializedName("tipo")
    private int resultCode;

    @SerializedName("mensaje")
    private String message;

    public int getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

}
