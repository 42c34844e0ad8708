/*
 * Credentials body that pairs a code with a password. Gson writes tupperCode under
 * claveTupperware, and password and clientIp under their field names.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

public class WebGeneratorRequest {

    private String password;

    @SerializedName("claveTupperware")
    private String tupperCode;

    /**
     * No constructor argument or setter touches this field, so it always carries its default.
     */
    private String clientIp = "0.0.0.0";

    public WebGeneratorRequest(String tupperCode, String password) {
        this.password = password;
        this.tupperCode = tupperCode;
    }

    public String getPassword() {
        return password;
    }

    public String getTupperCode() {
        return tupperCode;
    }

}
