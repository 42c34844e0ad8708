/*
 * Application subclass that starts Crashlytics reporting when the process starts, keeps a static
 * reference to itself, and builds one shared analytics Tracker the first time it is asked for. The
 * static getter returns null until onCreate has run.
 */
package com.galsalia.tupperwareapac;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import io.fabric.sdk.android.Fabric;

/**
 * Main application class. Lazily creates the Analytics tracker.
 */

public class TupperwareApplication extends MultiDexApplication {

    private static TupperwareApplication tupperwareApplication;
    public GoogleAnalytics analytics;
    public Tracker        tracker;

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        // Assigned only after Fabric is set up, so any caller that runs before onCreate completes
        // sees null.
        tupperwareApplication = this;
    }

    public static TupperwareApplication getTupperwareApplication() {
        return tupperwareApplication;
    }

    /**
     * Synchronized so that two threads calling at the same time still create only one Tracker. The
     * context is used only to read the analytics id on the first call, and later calls ignore it.
     */
    public synchronized Tracker getDefaultTracker(@NonNull final Context context) {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(context.getString(R.string.analytics_id));
        }
        return tracker;
    }
}
