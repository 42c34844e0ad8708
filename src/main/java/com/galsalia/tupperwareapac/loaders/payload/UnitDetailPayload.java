/*
 * Wraps a list of PromoteUpData for a unit detail load with a success flag. It is created only
 * through buildSuccessPayload or buildErrorPayload.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.PromoteUpData;

import java.util.List;

public class UnitDetailPayload {

    private List<PromoteUpData> promoteUpDataList;
    private boolean wasSuccessful;

    public static UnitDetailPayload buildSuccessPayload(List<PromoteUpData> promoteUpDataList) {
        return new UnitDetailPayload(promoteUpDataList);
    }

    public static UnitDetailPayload buildErrorPayload() {
        return new UnitDetailPayload(false);
    }


    private UnitDetailPayload(List<PromoteUpData> promoteUpDataList) {
        this.promoteUpDataList = promoteUpDataList;
        wasSuccessful = true;
    }

    /**
     * Only buildErrorPayload calls this, passing false, which leaves promoteUpDataList null.
     * Readers must check wasSuccessful() before iterating the list.
     */
    private UnitDetailPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<PromoteUpData> getPromoteUpDataList() {
        return promoteUpDataList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

  
}
