/*
 * Server reply to token registration, filled by Gson; RegisterGCMService reads only the success
 * flag.
 */
package com.galsalia.tupperwareapac.gcm.model;

public class NotificationRegisterResponse {

    private boolean success;
    private String message;

    public NotificationRegisterResponse() {
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
