/*
 * Standalone status envelope that does not extend BaseResponse: Gson reads a numeric "code" plus
 * error and success texts. wasResponseSuccessful turns the code into a yes/no answer, and the
 * setters let code fill in or overwrite the status by hand.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;

public class ExternalBaseResponse {

    private static final int RESPONSE_TYPE_OK = 0;
    private static final int RESPONSE_TYPE_ERROR = 1;

    @SerializedName("code")
    private int type;

    @SerializedName("errorMsg")
    private String message;

    @SerializedName("successMsg")
    private String successMessage;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Only a code of 0 counts as success; any other value, not just 1, means failure. A body
     * without "code" leaves type at its default of 0, so it also reads as success.
     */
    public boolean wasResponseSuccessful() {
        return type == RESPONSE_TYPE_OK;
    }

    @Override
    public String toString() {
        // Prints all three fields, with null texts shown as "null", which is handy in logs.
        return "ExternalBaseResponse{" +
                "type=" + type +
                ", message='" + message + '\'' +
                ", successMsg='" + successMessage + '\'' +
                '}';
    }
}
