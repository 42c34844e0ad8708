/*
 * Decides whether a download may start now, combining the active network's state with a stored
 * wifi-only preference. canDownload first requires an active network that is connected or
 * connecting. Only when the preference is on does it also require
 * isActiveNetworkNotMeteredWifiOrEthernet.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.v4.net.ConnectivityManagerCompat;

import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;

public class ConnectivityUtils {

    public static boolean isActiveNetworkNotMeteredWifiOrEthernet(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Ethernet counts only on API 13 and up, where its type constant exists; on older releases
        // only Wi-Fi qualifies.
        boolean isWifiOrEthernet = activeNetInfo != null && (activeNetInfo.getType()
                == ConnectivityManager.TYPE_WIFI
                || (BuildVersionUtils.isHoneycombMR2OrUp()
                && activeNetInfo.getType() == ConnectivityManager.TYPE_ETHERNET));
        // The metered test is separate from the type test, so a Wi-Fi network the system marks as
        // metered still returns false.
        boolean isMetered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager);
        return isWifiOrEthernet && !isMetered;
    }


    public static boolean isInternetConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static boolean canDownload (Context context) {
        if (!isInternetConnectionAvailable(context)) {
            return false;
        }
        boolean isOnlyOnWifi = TupperwarePreferenceSingleton.getInstance(context).updateOnlyOnWifi();
        boolean isWifi = isActiveNetworkNotMeteredWifiOrEthernet(context);
        // This equals !isOnlyOnWifi || isWifi. With the preference off, any connection allows
        // downloads; with it on, only unmetered Wi-Fi or Ethernet does.
        return (isOnlyOnWifi  && isWifi) || !isOnlyOnWifi;
    }
}
