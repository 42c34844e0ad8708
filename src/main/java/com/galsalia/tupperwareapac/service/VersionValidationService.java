/*
 * Checks the installed app version through VersionValidationUtil on a worker thread. When the
 * response flags an update with versionUpdateExist equal to 1, it sends ACTION_INVALID_APP_VERSION
 * as a local broadcast, with the dialog message, the optional-update value and the show-alert
 * value as extras.
 */
package com.galsalia.tupperwareapac.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.galsalia.tupperwareapac.model.response.VersionValidationResponse;
import com.galsalia.tupperwareapac.utils.VersionValidationUtil;

public class VersionValidationService extends IntentService {

    public static final String ACTION_INVALID_APP_VERSION = "ACTION_INVALID_APP_VERSION";
    public static final String SERVICE_NAME = VersionValidationService.class.getSimpleName();
    private static final String LOG_TAG = VersionValidationService.class.getSimpleName();

    public VersionValidationService(String name) {
        super(SERVICE_NAME);
    }

    public VersionValidationService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        VersionValidationResponse versionValidationResponse = VersionValidationUtil.isCurrentVersionValid(getApplicationContext());
        // A null result or any other versionUpdateExist value sends nothing, so receivers hear
        // only about pending updates.
        if (versionValidationResponse != null) {
            VersionValidationResponse.VersionAux auxResponse = versionValidationResponse.getResponse();
            if (auxResponse.getVersionUpdateExist() == 1) {
                Intent invalidVersionIntent = new Intent(ACTION_INVALID_APP_VERSION);
                // Receivers must read the extras with these exact literal keys.
                invalidVersionIntent.putExtra("messageDialog", auxResponse.getMessageDialog());
                invalidVersionIntent.putExtra("versionUpdateOptional", auxResponse.getVersionUpdateOptional());
                invalidVersionIntent.putExtra("showAlert", auxResponse.getShowAlert());
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(invalidVersionIntent);
            }
        }
    }
}
