/*
 * Wraps the outcome of loading a list of PromoteUpData for a caller. Instances come only from the
 * two static factories, because both constructors are private.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.PromoteUpData;

import java.util.List;

public class MyUnitPromotionsPayload {

    private List<PromoteUpData> promoteUpDataList;
    private boolean wasSuccessful;

    public static MyUnitPromotionsPayload buildSuccessPayload(List<PromoteUpData> promoteUpDataList) {
        return new MyUnitPromotionsPayload(promoteUpDataList);
    }

    public static MyUnitPromotionsPayload buildErrorPayload() {
        return new MyUnitPromotionsPayload(false);
    }


    private MyUnitPromotionsPayload(List<PromoteUpData> promoteUpDataList) {
        this.promoteUpDataList = promoteUpDataList;
        this.wasSuccessful = true;
    }

    private MyUnitPromotionsPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    /**
     * This is null when the payload came from buildErrorPayload, so check wasSuccessful() first.
     * Otherwise it is the same list reference that was passed to buildSuccessPayload.
     */
    public List<PromoteUpData> getPromoteUpDataList() {
        return promoteUpDataList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

  
}
