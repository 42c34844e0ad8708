/*
 * Presents a recipe over three fixed pages: ingredients, directions and video. The constructor
 * holds the Recipe, and getItem reads it each time it builds a page. The ingredients page receives
 * only the ingredient and related-product data, while the directions and video pages receive the
 * whole recipe. Tab titles come from string resources.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.RecipeDirectionsFragment;
import com.galsalia.tupperwareapac.fragment.RecipeIngredientsFragment;
import com.galsalia.tupperwareapac.fragment.RecipeVideoFragment;
import com.galsalia.tupperwareapac.model.Recipe;

/**
 * The adapter Pager
 */
public class RecipeDetailAdapter extends FragmentPagerAdapter {

    /////////////////////// CONSTANTS ///////////////////////////

    /**
     * The page of the INGREDIENTS
     **/
    private static final int PAGE_INGREDIENTS = 0;
    /**
     * The page of the DIRECTIONS
     **/
    private static final int PAGE_DIRECTIONS = 1;
    /**
     * The page of the VIDEO
     **/
    private static final int PAGE_VIDEO = 2;
    /**
     * The total of pages in the adapter
     **/
    private static final int TOTAL_OF_PAGES = 3;

    ///////////////////////////// FIELDS //////////////////////////

    /**
     * The context of the adapter
     **/
    private Context adapterContext;

    /**
     * The recipe that is showing the data
     **/
    private Recipe recipe;

    ///////////////////////////////// PUBLIC METHODS //////////////////////////////////

    public RecipeDetailAdapter(FragmentManager fragmentManager, Context context, Recipe recipe) {
        super(fragmentManager);
        // The recipe is not checked here; a null recipe fails only when getItem builds the
        // ingredients page and calls getIngredients on it.
        this.recipe = recipe;
        this.adapterContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case PAGE_INGREDIENTS:
                // Only this page takes pieces of the recipe rather than the whole object.
                return RecipeIngredientsFragment.newInstance(recipe.getIngredients(),
                        recipe.getRelatedProducts());
            case PAGE_DIRECTIONS:
                return RecipeDirectionsFragment.newInstance(recipe);
            case PAGE_VIDEO:
                return RecipeVideoFragment.newInstance(recipe);
        }
        // Positions outside 0 to 2 throw here and in getPageTitle with the same message.
        throw new IllegalArgumentException("Invalid page title index");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case PAGE_INGREDIENTS:
                return adapterContext.getString(R.string.ingredients);
            case PAGE_DIRECTIONS:
                return adapterContext.getString(R.string.directions);
            case PAGE_VIDEO:
                return adapterContext.getString(R.string.video);
        }
        throw new IllegalArgumentException("Invalid page title index");
    }

    @Override
    public int getCount() {
        return TOTAL_OF_PAGES;
    }
}
