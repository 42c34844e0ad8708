package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google Cloud Messaging (com.google.android.gms.gcm, in play-services-gcm, which no
 * registry serves). It only tells what kind of push message an intent carries.
 */
public class GoogleCloudMessaging {

    /**
     * Type of an ordinary data message.
     */
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";

    /**
     * Intent extra that names the message type. A message without it is an ordinary one.
     */
    public static final String EXTRA_MESSAGE_TYPE = "message_type";

    private static GoogleCloudMessaging instance;

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    public String getMessageType(Intent intent) {
        String messageType = intent.getStringExtra(EXTRA_MESSAGE_TYPE);
        return messageType == null ? MESSAGE_TYPE_MESSAGE : messageType;
    }
}
