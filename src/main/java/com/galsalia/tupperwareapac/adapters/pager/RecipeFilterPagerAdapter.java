/*
 * Creates one page per value of a recipe filter. filterType picks a fixed list of integer values,
 * and each page fragment receives the type and the value at its position. The values are built
 * once in the constructor, so getCount and getPositionValue read the same array. An unknown filter
 * type throws during construction.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;

public class RecipeFilterPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The type of filter
     **/
    private int filterType;

    /**
     * The values to filter
     */
    private int[] filterValues;

    ///////////////////////////////// PUBLIC METHODS //////////////////////////////////

    public RecipeFilterPagerAdapter(FragmentManager fragmentManager, int filterType) {
        super(fragmentManager);
        this.filterType = filterType;
        filterValues = getFilterValues();
    }

    @Override
    public Fragment getItem(int position) {
        // For type 1 the array is 1, 2, 4, 3, 5, so position 2 yields value 4 and position 3
        // yields 3; page order follows the array, not the numbers.
        return RecipeFilterPageFragment.newInstance(filterType, filterValues[position]);
    }

    @Override
    public int getCount() {
        return filterValues == null ? 0 : filterValues.length;
    }

    public int getPositionValue(int position) {
        // Maps a page index back to its filter value; an index past the end of the array throws
        // ArrayIndexOutOfBoundsException.
        return filterValues == null ? -1 : filterValues[position];
    }

    /**
     * Only types 0 to 4 are accepted, and types 2 and 3 map to the same three values.
     */
    private int[] getFilterValues() {
        switch (filterType) {
            case 0:
                return new int[]{1, 2, 3, 4, 5, 6, 7};
            case 1:
                return new int[]{1, 2, 4, 3, 5};
            case 2:
                return new int[]{1, 2, 3};
            case 3:
                return new int[]{1, 2, 3};
            case 4:
                return new int[]{1, 2, 3, 4, 5};
            default:
                throw new IllegalArgumentException("Invalid filter type given to the fragment");
        }
    }
}
