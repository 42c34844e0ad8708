/*
 * Gson target for a response that carries the base response fields plus the article list under the
 * "productos" key.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class GuestArticlesResponse extends BaseResponse {

    /**
     * Stays null if the response JSON has no "productos" key.
     */
    @SerializedName("productos")
    private List<GuestArticle> productos;

    public List<GuestArticle> getProductos() {
        return productos;
    }
}
