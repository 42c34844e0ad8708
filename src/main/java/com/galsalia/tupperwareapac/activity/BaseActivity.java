package com.galsalia.tupperwareapac.activity;

import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the logged-in screens: an AppCompat activity that hands its subclasses the app's local
 * broadcast manager.
 */
public class BaseActivity extends AppCompatActivity {

    public LocalBroadcastManager getLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(this);
    }
}
