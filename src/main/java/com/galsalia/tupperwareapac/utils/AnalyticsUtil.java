/*
 * Sends analytics screen views and events through the default Tracker that the app's own
 * Application subclass supplies. Callers pass the string constants below as screen names,
 * categories and actions. Each send method first resolves the Application and returns silently if
 * it is null. It then asks the Application for the tracker and sends one hit. The Activity
 * overloads reach the Application through the Activity. The three-string overload uses the
 * Application's static accessor, so it works where no Activity is at hand.
 */
package com.galsalia.tupperwareapac.utils;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galsalia.tupperwareapac.TupperwareApplication;

public class AnalyticsUtil {
    public static final String LOG_TAG =
            AnalyticsUtil.class.getSimpleName();

    //Categories
    public static final String CATEGORY_UI_ACTION = "ui_action";

    //Actions
    public static final String ACTION_ENTER = "enter";

    //Screens
    public static final String LOGOUT = "Logout";
    /**
     * Screen names for sendScreen. The tracker records the string value, not the constant's name,
     * so MY_ORDER is reported as "OrderProcessing".
     */
    public static final String APP_INFO = "AppInfo";
    public static final String TLC = "TLC";
    public static final String MY_ORDER = "OrderProcessing";
    public static final String MY_CALENDAR = "MyCalendar";
    public static final String MY_PROFILE = "MyProfile";
    public static final String MY_UNIT = "MyUnit";
    public static final String CUSTOMERS = "MyCustomers";
    public static final String ITUP = "ITup";
    public static final String BROCHURES = "Brochures";
    public static final String RECIPES = "Recipes";
    public static final String TEAM_LEADER = "TeamLeader";
    public static final String MY_PRE_ORDER = "PreOrderProcessing";
    public static final String RECRUIT = "Recruit";
    public static final String DASHBOARD = "Dashboard";
    public static final String RECRUITST1 = "Recruit_step1";
    public static final String MESSAGES = "MyMessages";
    public static final String QR_CODE = "QRCode";
    public static final String PREV_ORDERS = "PreviousOrders";
    public static final String WEB_TWKLIK = "WebTWKLIK";
    public static final String WEB_DMIS = "WebDMIS";
    public static final String PROMOTED = "Promoted";
    public static final String PROMOTE_UP = "PromoteUp";

    public static void sendScreen(@NonNull Activity activity,
                                  @NonNull String screenName) {
        // The cast requires the activity's Application to be the app's own subclass; any other
        // Application class throws ClassCastException here, before the null check runs.
        TupperwareApplication application = (TupperwareApplication) activity.getApplication();
        if (application == null) return;
        Tracker tracker = application.getDefaultTracker(activity);
        // The screen name is set on the shared tracker itself, so it stays attached to later hits
        // from this tracker until another sendScreen call replaces it.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void sendEvent(@NonNull Activity activity,
                                 @NonNull String category,
                                 @NonNull String action,
                                 @NonNull String label) {
        TupperwareApplication application = (TupperwareApplication) activity.getApplication();
        if (application == null) return;
        Tracker tracker = application.
                getDefaultTracker(activity);
        // One event hit is built from the three strings; nothing is stored besides what the
        // tracker keeps.
        tracker.send(new HitBuilders.EventBuilder().
                setCategory(category).
                setAction(action).
                setLabel(label).
                build());
    }

    public static void sendEvent(@NonNull String category,
                                 @NonNull String action,
                                 @NonNull String label) {
        // There is no Activity here, so the Application comes from a static accessor; if that
        // yields null, nothing is sent and no error is raised.
        TupperwareApplication application = TupperwareApplication.getTupperwareApplication();
        if (application == null) return;
        // The application context is passed where the other overload passes the Activity.
        Tracker tracker = application.
                getDefaultTracker(application.getApplicationContext());
        tracker.send(new HitBuilders.EventBuilder().
                setCategory(category).
                setAction(action).
                setLabel(label).
                build());
    }
}
