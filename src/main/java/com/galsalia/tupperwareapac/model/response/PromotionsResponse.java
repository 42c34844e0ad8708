/*
 * Holds the PromotionRule list read from the JSON key "rules", alongside the BaseResponse fields.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.PromotionRule;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class PromotionsResponse extends BaseResponse {

    @SerializedName("rules")
    private List<PromotionRule> promotionRules;

    public List<PromotionRule> getPromotionRules() {
        return promotionRules;
    }
}
