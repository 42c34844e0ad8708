/*
 * Carries the result of a promotions load: a list of PromotionArticleHolder and a map from rule
 * code strings to Double values. The success factory fills both and sets the flag true. The error
 * factory uses the no-argument constructor, which sets the flag false and leaves both collections
 * null.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.PromotionArticleHolder;

import java.util.HashMap;
import java.util.List;

public class PromotionsLoaderPayload {

    private boolean wasSuccessful;
    private HashMap<String,Double> achievementsPerRuleCode;
    private List<PromotionArticleHolder> articleHolders;
    
    public static PromotionsLoaderPayload buildErrorPayload() {
        return new PromotionsLoaderPayload();
    }

    public static PromotionsLoaderPayload buildSuccessPayload(List<PromotionArticleHolder> articleHolders, HashMap<String,Double> achievementsPerRuleCode) {
        return new PromotionsLoaderPayload(articleHolders, achievementsPerRuleCode);
    }

    
    private PromotionsLoaderPayload() {
        wasSuccessful = false;
    }   

    private PromotionsLoaderPayload(List<PromotionArticleHolder> articleHolders, HashMap<String,Double> achievementsPerRuleCode) {
        this.wasSuccessful = true;
        this.achievementsPerRuleCode = achievementsPerRuleCode;
        this.articleHolders = articleHolders;
    }

    public List<PromotionArticleHolder> getArticleHolders() {
        return articleHolders;
    }

    /**
     * A rule code missing from the map gives null from get rather than zero, so callers that unbox
     * the value to double must handle that case.
     */
    public HashMap<String,Double> getAchievementsPerRuleCode() {
        return achievementsPerRuleCode;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
