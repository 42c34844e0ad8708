package com.galsalia.tupperwareapac.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

/**
 * Singleton over the app's settings and push-registration state, kept in the default preferences
 * (the file that PreferenceChildFragment writes), apart from the session ("sessionPref").
 */
public class TupperwarePreferenceSingleton {

    private static final String PREF_KEY_GCM_TOKEN = "gcm_token";
    private static final String PREF_KEY_CURRENT_TOKEN_TYPE = "current_token_type";
    private static final String PREF_KEY_LAST_HISTORY_UPDATE = "last_history_update";
    private static final String PREF_KEY_USER_WANTS_NOTIFICATIONS = "user_wants_notifications";
    private static final String PREF_KEY_UPDATE_ONLY_ON_WIFI = "update_only_on_wifi";
    private static final String PREF_KEY_SHOW_TUTORIAL = "show_tutorial";
    private static final String PREF_KEY_TUTORIAL_SHOWN = "tutorial_shown";
    private static final String PREF_KEY_ASK_BEFORE_DELETE = "ask_before_delete";

    private static TupperwarePreferenceSingleton sInstance;
    private final SharedPreferences preferences;

    public static synchronized TupperwarePreferenceSingleton getInstance(@NonNull Context context) {
        if (sInstance == null) {
            sInstance = new TupperwarePreferenceSingleton(context.getApplicationContext());
        }
        return sInstance;
    }

    private TupperwarePreferenceSingleton(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getGCMToken() {
        return preferences.getString(PREF_KEY_GCM_TOKEN, null);
    }

    /**
     * null removes the token.
     */
    public void setGCMToken(String token) {
        preferences.edit().putString(PREF_KEY_GCM_TOKEN, token).apply();
    }

    /**
     * 1 for a guest token, 2 for a salesforce token, -1 for none.
     */
    public int getCurrentTokenType() {
        return preferences.getInt(PREF_KEY_CURRENT_TOKEN_TYPE, -1);
    }

    public void setCurrentTokenType(int tokenType) {
        preferences.edit().putInt(PREF_KEY_CURRENT_TOKEN_TYPE, tokenType).apply();
    }

    /**
     * Epoch millis of the last history download, -1 when there was none.
     */
    public long getLastHistoryUpdate() {
        return preferences.getLong(PREF_KEY_LAST_HISTORY_UPDATE, -1);
    }

    public void setLastHistoryUpdate(long lastHistoryUpdate) {
        preferences.edit().putLong(PREF_KEY_LAST_HISTORY_UPDATE, lastHistoryUpdate).apply();
    }

    public boolean userWantNotifications() {
        return preferences.getBoolean(PREF_KEY_USER_WANTS_NOTIFICATIONS, true);
    }

    public void setUserWantsNotifications(boolean userWantsNotifications) {
        preferences.edit().putBoolean(PREF_KEY_USER_WANTS_NOTIFICATIONS, userWantsNotifications).apply();
    }

    public boolean updateOnlyOnWifi() {
        return preferences.getBoolean(PREF_KEY_UPDATE_ONLY_ON_WIFI, false);
    }

    public void setUpdateOnlyOnWifi(boolean updateOnlyOnWifi) {
        preferences.edit().putBoolean(PREF_KEY_UPDATE_ONLY_ON_WIFI, updateOnlyOnWifi).apply();
    }

    public boolean showTutorial() {
        return preferences.getBoolean(PREF_KEY_SHOW_TUTORIAL, true);
    }

    public void setShowTutorial(boolean showTutorial) {
        preferences.edit().putBoolean(PREF_KEY_SHOW_TUTORIAL, showTutorial).apply();
    }

    /**
     * True while the tutorial is wanted and has not been shown yet.
     */
    public boolean shouldDisplayTutorial() {
        return showTutorial() && !preferences.getBoolean(PREF_KEY_TUTORIAL_SHOWN, false);
    }

    public void setTutorialShownFlag() {
        preferences.edit().putBoolean(PREF_KEY_TUTORIAL_SHOWN, true).apply();
    }

    public boolean askBeforeDelete() {
        return preferences.getBoolean(PREF_KEY_ASK_BEFORE_DELETE, true);
    }

    public void setAskBeforeDelete(boolean askBeforeDelete) {
        preferences.edit().putBoolean(PREF_KEY_ASK_BEFORE_DELETE, askBeforeDelete).apply();
    }
}
