/*
 * Wraps one UnitWeekResume with a success flag. The constructors are private, so the two static
 * factories are the only way to build it.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.UnitWeekResume;

public class UnitWeekLoaderPayload {

    private boolean wasSuccessful;
    private UnitWeekResume unitWeekResume;

    public static UnitWeekLoaderPayload buildSuccessPayload(UnitWeekResume weekResume) {
        return new UnitWeekLoaderPayload(weekResume);
    }

    public static UnitWeekLoaderPayload buildErrorPayload() {
        return new UnitWeekLoaderPayload(false);
    }


    private UnitWeekLoaderPayload(UnitWeekResume unitWeekResume) {
        this.unitWeekResume = unitWeekResume;
        wasSuccessful = true;
    }

    private UnitWeekLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;

    }

    /**
     * Returns the unitWeekResume field, which stays null for an error payload.
     */
    public UnitWeekResume getWeekResume() {
        return unitWeekResume;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
