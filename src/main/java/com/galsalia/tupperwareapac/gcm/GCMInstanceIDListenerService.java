/*
 * Reacts to an instance-ID token refresh by clearing the stored GCM token and starting
 * RegisterGCMService. The service gets token type 2 when the current session holds user
 * information, and 1 otherwise.
 */
package com.galsalia.tupperwareapac.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;

public class GCMInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // The stored token is cleared before the service starts, so the service does not see the
        // stale token.
        TupperwarePreferenceSingleton.getInstance(getApplicationContext()).setGCMToken(null);
        Intent intent = new Intent(getApplicationContext(), RegisterGCMService.class);
        // getUserInformation() != null decides the type: a user in the session gives 2, a guest
        // gives 1.
        intent.putExtra(RegisterGCMService.EXTRA_TOKEN_TYPE, com.galsalia.tupperwareapac.utils.CurrentSessionHelper.getInstance(getApplicationContext()).getUserInformation() != null ? 2 : 1);
        getApplicationContext().startService(intent);
    }
}
