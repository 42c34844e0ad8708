/*
 * Reports the outcome of sending an order in one of three states built by its static factories.
 * Success carries an order id and a success message, a plain error carries an error message, and
 * an invalid-version error also sets isInvalidVersion. Unlike most payloads here, its constructor
 * and setters are public, so fields can still change after a factory returns.
 */
package com.galsalia.tupperwareapac.loaders.payload;

public class SendOrderPayload {

    private long orderId;
    private boolean wasSuccessful;
    private String errorMessage;
    private String successMessasge;
    private boolean isInvalidVersion;


    /**
     * Sets the flag false and isInvalidVersion true, while orderId stays 0 and the success message
     * stays null.
     */
    public static SendOrderPayload buildInvalidVersionPayload(String message, int cartId) {
        SendOrderPayload payload = new SendOrderPayload(false);
        payload.setInvalidVersion(true);
        payload.setErrorMessage(message);
        return payload;
    }

    public static SendOrderPayload buildSuccessPayload(long orderId, String message) {
        SendOrderPayload payload = new SendOrderPayload(true);
        payload.setOrderId(orderId);
        payload.setSuccessMessasge(message);
        return payload;
    }

    /**
     * Leaves isInvalidVersion false, which is how callers tell a plain error from an
     * invalid-version one.
     */
    public static SendOrderPayload buildErrorPayload(String message) {
        SendOrderPayload payload = new SendOrderPayload(false);
        payload.setErrorMessage(message);
        return payload;
    }
    

    public SendOrderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public long getOrderId() {
        return orderId;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }


    public boolean isInvalidVersion() {
        return isInvalidVersion;
    }

    public void setInvalidVersion(boolean invalidVersion) {
        isInvalidVersion = invalidVersion;
    }

    public String getSuccessMessasge() {
        return successMessasge;
    }

    public void setSuccessMessasge(String successMessasge) {
        this.successMessasge = successMessasge;
    }
}
