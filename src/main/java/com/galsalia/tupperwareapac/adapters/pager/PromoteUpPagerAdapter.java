/*
 * Shows a two-tab pager of promotion views: the user's own unit at position 0 and the remaining
 * units at position 1. Both fragments are created without arguments, and the titles come from
 * string resources through the stored context.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.MyUnitPromotionsFragment;
import com.galsalia.tupperwareapac.fragment.RestOfUnitsFragment;

/**
 * As a FragmentPagerAdapter, it calls getItem only for a position whose fragment the manager does
 * not already hold; pages that leave the screen are detached rather than destroyed.
 */
public class PromoteUpPagerAdapter extends FragmentPagerAdapter {

    /////////////////////// CONSTANTS ///////////////////////////

    /**
     * The position of the Pager to
     * show the promotions of the My Unit
     **/
    private static final int PAGE_MY_UNIT = 0;
    /**
     * The Position to show the rest
     * of the units.
     **/
    private static final int PAGE_REST_OF_UNITS = 1;
    /**
     * The total number of pages to show in the
     * adapter.
     **/
    private static final int TOTAL_OF_PAGES = 2;

    /////////////////////// OTHERS /////////////////

    /**
     * The application context
     **/
    private Context adapterContext;

    ///////////////////////////////// PUBLIC METHODS //////////////////////////////////

    public PromoteUpPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.adapterContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case PAGE_MY_UNIT:
                return MyUnitPromotionsFragment.newInstance();
            case PAGE_REST_OF_UNITS:
                return RestOfUnitsFragment.newInstance();
        }
        // Positions other than 0 and 1 fail here and in getPageTitle with the same message.
        throw new IllegalArgumentException("Invalid page argument..." + position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case PAGE_MY_UNIT:
                return adapterContext.getString(R.string.tab_my_unit);
            case PAGE_REST_OF_UNITS:
                return adapterContext.getString(R.string.tab_rest_of_units);
        }
        throw new IllegalArgumentException("Invalid page argument..." + position);
    }

    @Override
    public int getCount() {
        return TOTAL_OF_PAGES;
    }
}
