/*
 * Carries the login result fields, read by Gson on top of BaseResponse: a numeric client ID, a
 * string code, a token and an integer user type.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

public class LoginResponse extends BaseResponse {

    @SerializedName("id_cliente")
    private long clientID;

    @SerializedName("clave_tupperware")
    private String tupperCode;

    private String token;

    @SerializedName("tipoUsuario")
    private int userType;

    public long getClientID() {
        return clientID;
    }

    public String getTupperCode() {
        return tupperCode;
    }

    public String getToken() {
        return token;
    }

    public int getUserType() {
        return userType;
    }
}
