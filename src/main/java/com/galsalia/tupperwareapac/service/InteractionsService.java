package com.galsalia.tupperwareapac.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.galsalia.tupperwareapac.activity.LoginActivity;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

/**
 * Times the session out. Each start (the login starts it) begins the countdown again; when it runs
 * out while the user is still logged in, the session is closed and the login screen opens with
 * the timed-out message. A manual logout (ACTION_USER_MANUAL_LOGOUT) stops the countdown.
 */
public class InteractionsService extends Service {

    private static final String ACTION_USER_MANUAL_LOGOUT = "ACTION_USER_MANUAL_LOGOUT";

    /**
     * Length of a session, in milliseconds.
     */
    private static final long SESSION_TIMEOUT = 30 * 60 * 1000;

    private Handler timeoutHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        timeoutHandler = new Handler();
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(manualLogoutReceiver, new IntentFilter(ACTION_USER_MANUAL_LOGOUT));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        timeoutHandler.removeCallbacks(timeoutRunnable);
        timeoutHandler.postDelayed(timeoutRunnable, SESSION_TIMEOUT);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        timeoutHandler.removeCallbacks(timeoutRunnable);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(manualLogoutReceiver);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            CurrentSessionHelper session = CurrentSessionHelper.getInstance(InteractionsService.this);
            // A session already closed by other means needs no timed-out screen.
            if (session.isUserLoggedIn()) {
                session.setUserLoggedIn(false);

                Intent intent = new Intent(InteractionsService.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra(LoginActivity.EXTRA_SESSION_TIMED_OUT, true);
                startActivity(intent);
            }
            stopSelf();
        }
    };

    private final BroadcastReceiver manualLogoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopSelf();
        }
    };
}
