/*
 * Gson target for the articles response, extending BaseResponse with regular products under
 * productos and promotional ones under productosPromocion; a list whose key is missing stays null.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

/**
 * Model object used to parse the articles response.
 */
public class ArticlesResponse extends BaseResponse {

    @SerializedName("productos")
    private List<Article> products;

    @SerializedName("productosPromocion")
    private List<PromotionArticle> promotionArticles;

    public List<Article> getProducts() {
        return products;
    }

    public List<PromotionArticle> getPromotionArticles() {
        return promotionArticles;
    }

    /**
     * Replaces the parsed list with the caller's list.
     */
    public void setProducts(List<Article> products) {
        this.products = products;
    }
}
