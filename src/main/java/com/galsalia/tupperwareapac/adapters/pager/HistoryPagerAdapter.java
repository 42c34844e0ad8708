/*
 * Supplies a fixed two-page pager. Position 0 shows an achievements fragment under the history tab
 * title, and position 1 shows the order history fragment under the orders title. Both fragments
 * are created without arguments. Titles are read from string resources through the stored context
 * each time the pager asks for them.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.AchievementsFragment;
import com.galsalia.tupperwareapac.fragment.HistoryOrdersFragment;

/**
 * The history pages
 */
public class HistoryPagerAdapter extends FragmentPagerAdapter {

    /////////////////////// CONSTANTS ///////////////////////////

    /**
     * The position of the History Fragment
     **/
    private static final int POSITION_HISTORY = 0;

    /**
     * The position of the Order Fragment
     **/
    private static final int POSITION_ORDERS = 1;

    /**
     * The total of pages
     **/
    private static final int TOTAL_OF_PAGES = 2;

    /////////////////////// OTHERS //////////////////////////

    /**
     * The application cotnext
     **/
    private Context context;

    ///////////////////////////////// PUBLIC METHODS //////////////////////////////////

    public HistoryPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case POSITION_HISTORY:
                // Position 0 pairs AchievementsFragment with the tab_history title string.
                return AchievementsFragment.newInstance();
            case POSITION_ORDERS:
                return HistoryOrdersFragment.newInstance();
        }
        // An out-of-range position raises IllegalStateException here, while getPageTitle raises
        // IllegalArgumentException for the same input, so a caller catching one type will not
        // catch the other.
        throw new IllegalStateException("Invalid position given for the item of the adapter: " + position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case POSITION_HISTORY:
                return context.getString(R.string.tab_history);
            case POSITION_ORDERS:
                return context.getString(R.string.tab_orders);
        }
        throw new IllegalArgumentException("Invalid position given for the title: " + position);
    }

    @Override
    public int getCount() {
        return TOTAL_OF_PAGES;
    }
}
