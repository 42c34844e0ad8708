/*
 * Wraps the result of loading Recipe objects with a success flag. Both constructors are private,
 * so instances come only from the two static factories.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.Recipe;

import java.util.List;

public class RecipesLoaderPayload {

    private boolean wasSuccessful;
    private List<Recipe> recipes;

    public static RecipesLoaderPayload buildSuccessPayload(List<Recipe> recipes) {
        return new RecipesLoaderPayload(recipes);
    }

    public static RecipesLoaderPayload buildErrorPayload() {
        return new RecipesLoaderPayload(false);
    }


    private RecipesLoaderPayload(List<Recipe> recipes) {
        this.recipes = recipes;
        wasSuccessful = true;
    }

    private RecipesLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;

    }

    /**
     * Null after buildErrorPayload. After buildSuccessPayload it is the list passed in, not a
     * copy.
     */
    public List<Recipe> getRecipes() {
        return recipes;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
