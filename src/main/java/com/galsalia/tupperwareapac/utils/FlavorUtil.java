/*
 * Tells whether the build flavor is india, ignoring case; any other flavor, indonesia included,
 * gives false.
 */
package com.galsalia.tupperwareapac.utils;

import com.galsalia.tupperwareapac.BuildConfig;

public class FlavorUtil {

    public static final String FLAVOR_INDIA = "india";
    public static final String FLAVOR_INDONESIA = "indonesia";

    public static boolean isIndianFlavor() {
        return BuildConfig.FLAVOR.equalsIgnoreCase(FLAVOR_INDIA);
    }
}
