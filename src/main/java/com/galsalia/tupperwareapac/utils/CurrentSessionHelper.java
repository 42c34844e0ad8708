/*
 * Keeps the app's session state in one private SharedPreferences file and serves it through a
 * singleton created on first use. The logged-in user's record is stored as Gson JSON and also held
 * in memory, so reads after the first come from that cache until setUserLoggedInfo replaces it. A
 * session token is stored under a key built from the currently stored cveTupper value, so
 * setCveTupper has to run before setTokenSesion or getTokenSesion can find a token. Writes go
 * through apply(), which updates the in-memory preferences at once and writes to disk in the
 * background. The class also records the last sync time and decides whether a new sync is due, and
 * keeps the current order id, slot number and reference number.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.response.UserInformation;

import java.util.Calendar;
import java.util.Date;

public class CurrentSessionHelper {

    private static final String SESSION_PREF_FILE = "sessionPref";
    private static final String PREF_KEY_PREUSER_LOG_INFO = "user_cveTupper";
    private static final String PREF_KEY_USER_LOG_INFO = "user_log_info";
    private static final String PREF_KEY_TOKEN_SESSION = "user_cveTupper_session";
    private static final String PREF_KEY_IS_USER_LOGGED_IN = "is_user_logged_in";
    private static final String PREF_KEY_LAST_SYNC = "last_sync";
    private static final String PREF_KEY_CURRENT_ORDER_ID = "PREF_KEY_CURRENT_ORDER_ID";
    private static final String PREF_KEY_CURRENT_SLOT_NO = "PREF_KEY_CURRENT_SLOT_NO";
    private static final String PREF_KEY_CURRENT_REFERENCE_NUMBER = "PREF_KEY_CURRENT_REFERENCE_NUMBER";

    public static final int OBLIGATORY_UPDATE_HOUR_INDIA = 14;

    private SharedPreferences sessionPreferences;
    private static CurrentSessionHelper sInstance;
    private UserInformation cacheUserInformation;
    private Gson gsonInstance;

    /**
     * Builds the instance on the first call only; later calls reuse it and ignore the context they
     * pass.
     */
    public static CurrentSessionHelper getInstance(@NonNull Context context) {
        if (sInstance == null) {
            sInstance = new CurrentSessionHelper(context);
        }
        return sInstance;
    }

    private CurrentSessionHelper(@NonNull Context context) {
        sessionPreferences = context.getSharedPreferences(SESSION_PREF_FILE, Context.MODE_PRIVATE);
        gsonInstance = new Gson();
    }

    /**
     * Null removes the stored JSON and clears the cache. Otherwise the object is serialized and
     * that same instance becomes the cache, so later changes made to it are visible through
     * getUserInformation even before they are saved again.
     */
    public void setUserLoggedInfo(UserInformation cacheUserInformation) {
        SharedPreferences.Editor userEditor = sessionPreferences.edit();
        userEditor.putString(PREF_KEY_USER_LOG_INFO,
                (cacheUserInformation == null) ? null : gsonInstance.toJson
                        (cacheUserInformation));
        userEditor.apply();
        this.cacheUserInformation = cacheUserInformation;
    }

    /**
     * Returns the cached object when there is one; otherwise parses the stored JSON once and
     * caches it. When nothing is stored it returns null and leaves the cache empty, so the next
     * call checks the preferences again.
     */
    public UserInformation getUserInformation() {
        if (cacheUserInformation != null) {
            return cacheUserInformation;
        }
        String userInformationJson = sessionPreferences.getString(PREF_KEY_USER_LOG_INFO, null);
        if (userInformationJson == null) {
            return null;
        }
        cacheUserInformation = gsonInstance.fromJson(userInformationJson, UserInformation.class);
        return cacheUserInformation;
    }


    /**
     * Falls back to an empty string, so callers get "" rather than null when no value was set.
     */
    public String getCveTupper(){
        String response = sessionPreferences.getString(PREF_KEY_PREUSER_LOG_INFO, "");
        if (response == null)
            response="";
        return response;
    }

    /**
     * On null, the token is cleared first, while the old cveTupper is still stored, because
     * setTokenSesion builds its key from whatever cveTupper is stored at that moment. After the
     * put, the old key would no longer be reachable. A non-null change leaves the previous value's
     * token in place under its own key.
     */
    public void setCveTupper(String cveTupper) {
        if (cveTupper==null)
            setTokenSesion(null);
        SharedPreferences.Editor userEditor = sessionPreferences.edit();
        userEditor.putString(PREF_KEY_PREUSER_LOG_INFO, cveTupper);
        userEditor.apply();
    }

    /**
     * The key is PREF_KEY_TOKEN_SESSION, "_" and the stored cveTupper; for cveTupper 123 that
     * gives user_cveTupper_session_123. With no cveTupper stored, the result is an empty string.
     */
    public String getTokenSesion(){
        String cveTupper = sessionPreferences.getString(PREF_KEY_PREUSER_LOG_INFO, "");
        String response = null;
        if (!"".equals(cveTupper))
            response = sessionPreferences.getString(PREF_KEY_TOKEN_SESSION + "_" + cveTupper, "");
        if (response == null)
            response="";
        return  response;
    }

    /**
     * Does nothing when no cveTupper is stored, so a token set before setCveTupper is dropped.
     * Passing null removes the token for the current cveTupper.
     */
    public void setTokenSesion(String tokenSession){
        SharedPreferences.Editor userEditor = sessionPreferences.edit();
        String cveTupper = sessionPreferences.getString(PREF_KEY_PREUSER_LOG_INFO, "");
        if (!"".equals(cveTupper)) {
            userEditor.putString(PREF_KEY_TOKEN_SESSION + "_" + cveTupper, tokenSession);
            userEditor.apply();
        }
    }

    public boolean isUserLoggedIn() {
        return sessionPreferences.getBoolean(PREF_KEY_IS_USER_LOGGED_IN, false);
    }

    public void setUserLoggedIn(boolean isUserLoggedIn) {
        SharedPreferences.Editor userEditor = sessionPreferences.edit();
        userEditor.putBoolean(PREF_KEY_IS_USER_LOGGED_IN, isUserLoggedIn);
        userEditor.apply();
    }

    /**
     * Stores milliseconds since the epoch; updateLastSync stores the current time in the same
     * form.
     */
    public void setLastSync(long time) {
        SharedPreferences.Editor userEditor = sessionPreferences.edit();
        userEditor.putLong(PREF_KEY_LAST_SYNC, time);
        userEditor.apply();
    }

    public void updateLastSync() {
        SharedPreferences.Editor userEditor = sessionPreferences.edit();
        userEditor.putLong(PREF_KEY_LAST_SYNC, new Date().getTime());
        userEditor.apply();
    }

    public Date getLastSyncDate() {
        // -1 is the default when the key was never written, so it means no sync yet. The null
        // returned then makes shouldAskForSync ask for a sync.
        long timeFromTimeMillis = sessionPreferences.getLong(PREF_KEY_LAST_SYNC, -1);
        if (timeFromTimeMillis == -1) {
            return null;
        }

        return new Date(timeFromTimeMillis);
    }

    /**
     * Asks for sync when there was none, or when the year or day of year differs from today's. Only the
     * India flavor asks again on the same day: on Thursday from 15:00 (hour above 14), if the last
     * sync was before 14:00. E.g. synced Thursday 13:30 and now 15:10 asks; synced 14:20 does not.
     */
    public boolean shouldAskForSync(Date previousSync) {
        if (previousSync == null) {
            return true;
        }
        // Both calendars use the device's default time zone, so day boundaries follow local time.
        Calendar currentDay;
        Calendar previousSyncDay;
        currentDay = Calendar.getInstance();

        previousSyncDay = Calendar.getInstance();
        previousSyncDay.setTime(previousSync);

        // Year and day of year are compared together: 31 Dec and 1 Jan differ in both, and the
        // same day-of-year number in two years differs by year.
        if (currentDay.get(Calendar.YEAR) != previousSyncDay.get(Calendar.YEAR)
                || currentDay.get(Calendar.DAY_OF_YEAR) != previousSyncDay.get(Calendar.DAY_OF_YEAR)) {
            return true;
        }

        if (!FlavorUtil.isIndianFlavor()) {
            return false; //no further sync is asked for on the same day
        }

        boolean isCurrentDayThursday = ((currentDay.get(Calendar.DAY_OF_WEEK)
                == Calendar.THURSDAY) && currentDay.get(Calendar.HOUR_OF_DAY) > OBLIGATORY_UPDATE_HOUR_INDIA);

        return (isCurrentDayThursday) && previousSyncDay.get(Calendar.HOUR_OF_DAY)  < OBLIGATORY_UPDATE_HOUR_INDIA;
    }




    /**
     * Needs a stored user record, because the result of getUserInformation is used without a null
     * check. It saves the new KYC reference with its synced flag set to false;
     * setKycSyncedReference sets the flag later.
     */
    public void setKYCReference(String urlKyc) {
        UserInformation userInformation = getUserInformation();
        userInformation.setKyc(urlKyc);
        userInformation.setKycSynced(false);
        this.setUserLoggedInfo(userInformation);
    }

    /**
     * Same steps as setKYCReference for the agreement copy: it needs a stored user record, resets
     * the synced flag to false and rewrites the whole record.
     */
    public void setAgreementCopyReference(String urlAgreementCopy) {
        UserInformation userInformation = getUserInformation();
        userInformation.setAgreementCopy(urlAgreementCopy);
        userInformation.setAgreementCopySynced(false);
        this.setUserLoggedInfo(userInformation);
    }

    /**
     * Persists the flag by rewriting the whole user record as JSON; it also needs a stored record.
     */
    public void setKycSyncedReference(boolean isSynced) {
        UserInformation userInformation = getUserInformation();
        userInformation.setKycSynced(isSynced);
        this.setUserLoggedInfo(userInformation);

    }

    public void setAgreementCopySyncedReference(boolean isSynced) {
        UserInformation userInformation = getUserInformation();
        userInformation.setAgreementCopySynced(isSynced);
        this.setUserLoggedInfo(userInformation);
    }

    /**
     * The user getters share one pattern: when no user record is stored, the String getters return
     * null and the int getters return 0.
     */
    public String getUserName() {
        UserInformation userInformation = getUserInformation();
        if (userInformation == null) {
            return null;
        }
        return userInformation.getName();
    }

    public String getTupperCode() {
        UserInformation userInformation = getUserInformation();
        if (userInformation == null) {
            return null;
        }
        return userInformation.getTupperCode();
    }

    public String getServicePassword() {
        UserInformation userInformation = getUserInformation();
        if (userInformation == null) {
            return null;
        }
        return userInformation.getPassword();
    }

    public int getWeek() {
        UserInformation userInformation = getUserInformation();
        if (userInformation == null) {
            return 0;
        }
        return userInformation.getWeek();
    }

    public int getYear() {
        UserInformation userInformation = getUserInformation();
        if (userInformation == null) {
            return 0;
        }
        return userInformation.getYear();
    }

    public int getTip() {
        UserInformation userInformation = getUserInformation();
        if (userInformation == null) {
            return 0;
        }
        return userInformation.getTip();
    }

    public String getDistributorId() {
        UserInformation userInformation = getUserInformation();
        if (userInformation == null) {
            return null;
        }
        return userInformation.getDistributorID();
    }

    /**
     * Order id, slot number and reference number are stored as their own keys, not inside the user
     * record. When nothing was set, the getters return 0 or an empty string.
     */
    public int getOrderIdCustomer() {
        return sessionPreferences.getInt(PREF_KEY_CURRENT_ORDER_ID, 0);
    }

    public void setOrderIdCustomer(int orderIdCustomer) {
        SharedPreferences.Editor userEditor = sessionPreferences.edit();
        userEditor.putInt(PREF_KEY_CURRENT_ORDER_ID, orderIdCustomer);
        userEditor.apply();
    }

    public int getSlotNo() {
        return sessionPreferences.getInt(PREF_KEY_CURRENT_SLOT_NO, 0);
    }

    public void setSlotNo(int slotNo) {
        SharedPreferences.Editor userEditor = sessionPreferences.edit();
        userEditor.putInt(PREF_KEY_CURRENT_SLOT_NO, slotNo);
        userEditor.apply();
    }

    public String getReferenceNumber() {
        return sessionPreferences.getString(PREF_KEY_CURRENT_REFERENCE_NUMBER, "");
    }

    public void setReferenceNumber(String reference) {
        SharedPreferences.Editor userEditor = sessionPreferences.edit();
        userEditor.putString(PREF_KEY_CURRENT_REFERENCE_NUMBER, reference);
        userEditor.apply();
    }
}
