/*
 * Wraps a single MyPromotion result with a success flag. It is built only through its two static
 * factories, because the constructors are private.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.MyPromotion;

public class PromoteUpConsultantPayload {

    private MyPromotion promoteUpData;
    private boolean wasSuccessful;

    public static PromoteUpConsultantPayload buildSuccessPayload(MyPromotion promoteUpData) {
        return new PromoteUpConsultantPayload(promoteUpData);
    }

    public static PromoteUpConsultantPayload buildErrorPayload() {
        return new PromoteUpConsultantPayload(false);
    }


    private PromoteUpConsultantPayload(MyPromotion promoteUpData) {
        this.promoteUpData = promoteUpData;
        this.wasSuccessful = true;
    }

    private PromoteUpConsultantPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    /**
     * Returns the MyPromotion stored in promoteUpData. It is null when the payload came from
     * buildErrorPayload, so check wasSuccessful() first.
     */
    public MyPromotion getData() {
        return promoteUpData;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }

}
