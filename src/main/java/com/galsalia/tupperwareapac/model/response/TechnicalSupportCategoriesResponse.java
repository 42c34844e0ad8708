/*
 * Holds TechnicalSupportCategory items from the key "categories" in a concrete ArrayList, which
 * Gson builds directly.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.ArrayList;

public class TechnicalSupportCategoriesResponse extends BaseResponse {

    @SerializedName("categories")
    private ArrayList<TechnicalSupportCategory> categories;

    public ArrayList<TechnicalSupportCategory> getCategories() {
        return categories;
    }
}
