/*
 * Wraps one Article that Gson reads from the JSON key "product", alongside the BaseResponse
 * fields.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.networking.BaseResponse;

public class ArticleResponse extends BaseResponse {

    @SerializedName("product")
    private Article article;

    public Article getArticle() {
        return article;
    }

}
