package com.galsalia.tupperwareapac.adapters.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;
import com.galsalia.tupperwareapac.model.RecipeFilter;

/**
 * One start page per filter type (course, origin, difficulty, cost, cooking time), from which the
 * user picks the type to filter by.
 */
public class BaseRecipeFilterPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The filter types, in page order
     **/
    private static final int[] RECIPE_FILTERS = new int[]{
            RecipeFilter.FILTERING_COURSE,
            RecipeFilter.FILTERING_ORIGIN,
            RecipeFilter.FILTERING_DIFFICULTY,
            RecipeFilter.FILTERING_COST,
            RecipeFilter.FILTERING_COOKING_TIME};

    ///////////////////////////////// PUBLIC METHODS //////////////////////////////////

    public BaseRecipeFilterPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return RecipeFilterPageFragment.newInstance(RECIPE_FILTERS[position],
                RecipeFilterPageFragment.FILTER_VALUE_START_PAGE);
    }

    @Override
    public int getCount() {
        return RECIPE_FILTERS.length;
    }

    public int getRecipeFilterOfPosition(int position) {
        return RECIPE_FILTERS[position];
    }
}
