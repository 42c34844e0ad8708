package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics (com.crashlytics.android, not served by any registry): the crash
 * reporting kit that TupperwareApplication hands to Fabric.with. It reports nothing.
 */
public class Crashlytics extends Kit {
}
