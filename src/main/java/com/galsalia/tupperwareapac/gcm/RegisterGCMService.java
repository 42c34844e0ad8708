/*
 * Runs on the IntentService worker thread. onHandleIntent reads the required token type and the
 * optional force flag from the start intent, and stops early when a stored token already matches.
 * Otherwise it asks InstanceID for a GCM token and posts that token, together with device and
 * session data, to the backend. The token and type are saved in TupperwarePreferenceSingleton only
 * after the server reports success, so any failure leaves the stored state unchanged and the next
 * start tries again.
 */
package com.galsalia.tupperwareapac.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.iid.InstanceID;
import com.google.gson.Gson;
import com.galsalia.tupperwareapac.gcm.model.NotificationRegister;
import com.galsalia.tupperwareapac.gcm.model.NotificationRegisterResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Background service that gets a GCM token and registers it with the server. IntentService stops
 * itself once every queued start is handled.
 */
public class RegisterGCMService extends IntentService{

    private static final String LOG_TAG = RegisterGCMService.class.getSimpleName();
    private static final String SERVICE_NAME = RegisterGCMService.class.getSimpleName();

    /**
     * Required int extra; a missing value reads as -1 and makes onHandleIntent throw.
     */
    public static final String EXTRA_TOKEN_TYPE = "EXTRA_TOKEN_TYPE";
    /**
     * Optional boolean extra; true re-registers even when the stored token and type already match.
     */
    public static final String EXTRA_FORCE = "EXTRA_FORCE";

    public RegisterGCMService() {
        super(SERVICE_NAME);
    }

    public RegisterGCMService(String name) {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        TupperwarePreferenceSingleton preferenceSingleton = TupperwarePreferenceSingleton.getInstance(this);

        int tokenType = getExtraTokenType(intent);

        // Skips the work only when a token is stored, its type equals the requested one and no
        // force was asked for, so a new token type or EXTRA_FORCE always re-registers.
        if(preferenceSingleton.getGCMToken() != null && tokenType == preferenceSingleton.getCurrentTokenType() && !getExtraForce(intent)){
            return;
        }

        // A null or empty token ends the run without touching the stored values.
        String gCMToken = registerDeviceInGcm();
        if(TextUtils.isEmpty(gCMToken)) {
            return;
        }

        boolean isDeviceRegisteredInServer = registerDeviceServer(gCMToken, tokenType);
        if(isDeviceRegisteredInServer) {
            preferenceSingleton.setGCMToken(gCMToken);
            preferenceSingleton.setCurrentTokenType(tokenType);
        }
    }

    private int getExtraTokenType(Intent intent) {

        // A null intent and a missing type both throw, so getExtraForce is only reached with a
        // non-null intent.
        if(intent == null)
            throw new IllegalStateException("You need to provide the token type via extras");

        int tokenType = intent.getIntExtra(EXTRA_TOKEN_TYPE, -1);

        if(tokenType == -1)
            throw new IllegalStateException("You need to provide the token type via extras");

        return tokenType;
    }

    private boolean getExtraForce(Intent intent) {
        return intent.getBooleanExtra(EXTRA_FORCE, false);
    }

    /**
     * Registers the device with the server so we can request notifications to it
     */
    private boolean registerDeviceServer(String gCMToken, int currentTokenType) {
        try {
            BaseService apiInterfaceInstance = TupperwareApiSingleton.getApiInterfaceInstance();
            String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),Settings.Secure.ANDROID_ID);
            String tupperCode = CurrentSessionHelper.getInstance(this).getTupperCode();
            // Sent as an empty string rather than null, which Gson would leave out of the JSON by
            // default.
            if(tupperCode == null)
                tupperCode = "";
            // Token type 2 selects the salesforce channel constant; every other type selects the
            // consumer channel.
            int channel = currentTokenType == 2 ? NotificationRegister.CHANNEL_TYPE_SALESFORCE : NotificationRegister.CHANNEL_TYPE_CONSUMER;
            // Falls back to 0 when the session has no user information.
            int typeUser = CurrentSessionHelper.getInstance(this).getUserInformation() != null ? CurrentSessionHelper.getInstance(this).getUserInformation().getUserPermissions() : 0;
            NotificationRegister notificationRegister = new NotificationRegister(channel, android_id, gCMToken, tupperCode, NotificationRegister.PLATFORM_ANDROID, NotificationRegister.APP_ID, typeUser);
            String notificationJson = new Gson().toJson(notificationRegister);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), notificationJson);
            Call<NotificationRegisterResponse> notificationRegisterResponseCall = apiInterfaceInstance.registerGCM(body, TupperwareApiSingleton.backendAddress("https://api-server.example/app/push/registroToken"));
            // execute() blocks until the reply arrives, which is allowed here because
            // onHandleIntent runs off the main thread.
            final Response<NotificationRegisterResponse> notificationRegisterResponse = notificationRegisterResponseCall.execute();
            if(notificationRegisterResponse.isSuccessful()) {
                // A successful HTTP status is not enough; the body's success flag decides. Any
                // exception while building, sending or reading the request, including a missing
                // body, is caught and reported as false.
                return notificationRegisterResponse.body().isSuccess();
            }
        } catch (Exception exc) {
            return false;
        }
        return false;
    }

    /**
     * Requests a GCM token
     * @return A token to use. Null if no token could be generated
     */
    private String registerDeviceInGcm() {
        InstanceID instanceID = InstanceID.getInstance(getApplicationContext());
        String token = null;
        try {
            // An IOException is swallowed, leaving the token null for the caller to treat as
            // failure.
            token = instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM");
        } catch (IOException ignored) {

        }
        return token;
    }
}
