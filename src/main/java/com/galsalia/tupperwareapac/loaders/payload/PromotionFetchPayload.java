/*
 * Wraps one PromotionResponse from a promotion fetch plus a success flag. The constructors are
 * private, so the static factories are the only way to build it.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.PromotionResponse;

public class PromotionFetchPayload {

    private boolean wasSuccessful;
    private PromotionResponse promotionProduct;

    public static PromotionFetchPayload buildSuccessPayload(PromotionResponse promotionProduct) {
        return new PromotionFetchPayload(promotionProduct);
    }

    public static PromotionFetchPayload buildErrorPayload() {
        return new PromotionFetchPayload(false);
    }


    private PromotionFetchPayload(PromotionResponse promotionProduct) {
        this.promotionProduct = promotionProduct;
        wasSuccessful = true;
    }

    private PromotionFetchPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    /**
     * Reads the promotionProduct field, which stays null for an error payload because the boolean
     * constructor never assigns it.
     */
    public PromotionResponse getPromotionResponse() {
        return promotionProduct;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
