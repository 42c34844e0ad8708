package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the instance id listener service (com.google.android.gms.iid, not served). The
 * app extends it and overrides {@link #onTokenRefresh}, which is called when the service is
 * started.
 */
public class InstanceIDListenerService extends Service {

    /**
     * Called when the token must be fetched again. Nothing to do here.
     */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
