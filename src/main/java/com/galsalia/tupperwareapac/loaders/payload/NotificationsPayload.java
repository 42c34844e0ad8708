/*
 * Wraps the result of loading Notification objects with a success flag. Instances come only from
 * the two static factories, because both constructors are private.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.Notification;

import java.util.List;

public class NotificationsPayload {

    private boolean wasSuccessful;
    private List<Notification> notifications;

    public static NotificationsPayload buildSuccessPayload(List<Notification> notifications) {
        return new NotificationsPayload(notifications);
    }

    public static NotificationsPayload buildErrorPayload() {
        return new NotificationsPayload(false);
    }


    private NotificationsPayload(List<Notification> notifications) {
        this.notifications = notifications;
        wasSuccessful = true;
    }
    
    /**
     * Only buildErrorPayload calls this, passing false, so an error payload has a null
     * notifications list.
     */
    private NotificationsPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;

    }

    /**
     * Returns the list reference stored on success, not a copy.
     */
    public List<Notification> getNotifications() {
        return notifications;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
