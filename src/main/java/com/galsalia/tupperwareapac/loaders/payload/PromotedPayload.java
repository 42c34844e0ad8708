/*
 * Wraps a list of PromoteUpData together with a success flag. Callers obtain it only through
 * buildSuccessPayload or buildErrorPayload.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.PromoteUpData;

import java.util.List;

public class PromotedPayload {

    private List<PromoteUpData> promoteUpDataList;
    private boolean wasSuccessful;

    public static PromotedPayload buildSuccessPayload(List<PromoteUpData> promoteUpDataList) {
        return new PromotedPayload(promoteUpDataList);
    }

    public static PromotedPayload buildErrorPayload() {
        return new PromotedPayload(false);
    }


    /**
     * Success is assumed from the call path alone: the flag is set true whatever the list holds,
     * including null or an empty list.
     */
    private PromotedPayload(List<PromoteUpData> promoteUpDataList) {
        this.promoteUpDataList = promoteUpDataList;
        this.wasSuccessful = true;
    }

    private PromotedPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<PromoteUpData> getPromoteUpDataList() {
        return promoteUpDataList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

  
}
