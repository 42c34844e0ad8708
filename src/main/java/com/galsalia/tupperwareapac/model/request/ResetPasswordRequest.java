/*
 * Password reset body with no getters. Gson reads the two private fields by reflection and writes
 * them under distCode and sfPhone.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {

    @SerializedName("distCode")
    private String user;

    @SerializedName("sfPhone")
    private String telephone;

    public ResetPasswordRequest(String user, String telephone) {
        this.user = user;
        this.telephone = telephone;
    }

}
