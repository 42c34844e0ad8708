/*
 * Holds the Recipe list that Gson reads from the key "recipes", with one getter.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.model.Recipe;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class RecipesResponse extends BaseResponse {

    /**
     * Null when the key is absent.
     */
    @SerializedName("recipes")
    private List<Recipe> recipeList;

    public List<Recipe> getRecipeList() {
        return recipeList;
    }
}
