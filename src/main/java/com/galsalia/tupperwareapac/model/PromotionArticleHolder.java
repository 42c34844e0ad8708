/*
 * Wraps one promotion article with the quantity chosen for it and the rule values that limit how
 * many can be added, for Android data binding. getMaxArticlesToAdd turns a reached amount into a
 * cap using cofValue and multiple, and getSubTotalCost prices the chosen quantity.
 */
package com.galsalia.tupperwareapac.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galsalia.tupperwareapac.dao.PromotionArticle;

public class PromotionArticleHolder extends BaseObservable {

    @Bindable
    private PromotionArticle article;
    @Bindable
    private int quantity;
    private String ruleCode;
    private long definitionId;
    private double cofValue;
    private String description;
    private double multiple;

    private boolean showMaxDisclaimer;

    public PromotionArticleHolder(PromotionArticle article, String ruleCode,
                                  long definitionId, String description, double multiple, double cofValue) {
        this.article = article;
        this.quantity = 0;
        this.ruleCode = ruleCode;
        this.definitionId = definitionId;
        this.description = description;
        this.multiple = multiple;
        this.cofValue = cofValue;
    }

    public PromotionArticle getArticle() {
        return article;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // generated binding id of quantity
        notifyPropertyChanged(25);
    }

    /**
     * Multiplies quantity by the article's getPrecioCi() value: 3 units at 12.5 give 37.5, and a
     * quantity of 0 gives 0.
     */
    public double getSubTotalCost(){
        return this.quantity * article.getPrecioCi();
    }

    /**
     * Divides clReached by cofValue and truncates, so 250 / 100 = 2.5 gives 2, and anything below
     * 1 gives a cap of 0. When multiple is 0, the cap is 1 while quantity is 0 and 0 once the
     * article has been added. A cofValue of 0 makes the division infinite or NaN, which the int
     * cast turns into Integer.MAX_VALUE or 0. Every result here has the flag set to false.
     */
    public MaxHolder getMaxArticlesToAdd(double clReached){
        int maxArticles = (int) (clReached / this.cofValue);
        if(maxArticles < 1)
            return new MaxHolder(0, false);

        if(maxArticles > 0 && multiple == 0){
            if(quantity < 1) maxArticles = 1;
            else maxArticles = 0;
        }

        return new MaxHolder(maxArticles, false);
    }

    public boolean showMaxDisclaimer() {
        return showMaxDisclaimer;
    }

    public void setShowMaxDisclaimer(boolean showMaxDisclaimer) {
        this.showMaxDisclaimer = showMaxDisclaimer;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public double getCofValue() {
        return cofValue;
    }

    public long getDefinitionId() {
        return definitionId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Pairs the computed cap with a flag; getMaxArticlesToAdd never sets the flag to true.
     */
    public static class MaxHolder {

        private int maxItem;
        private boolean isLocalMessage;

        public MaxHolder(int maxItem, boolean isLocalMessage){
            this.maxItem = maxItem;
            this.isLocalMessage = isLocalMessage;
        }

        public int getMaxItem() {
            return maxItem;
        }

        public boolean isLocalMessage() {
            return isLocalMessage;
        }
    }
}
