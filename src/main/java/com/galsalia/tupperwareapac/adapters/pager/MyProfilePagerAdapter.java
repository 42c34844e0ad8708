/*
 * Builds three profile tabs: personal information, distributor, and app settings. For the first
 * two positions, the fragment class depends on the build flavor, which is checked through
 * FlavorUtil on each getItem call. The Indian flavor gets MyInformationFragment and
 * MyDistributorFragment; every other flavor gets the Indonesia variants. Titles do not vary by
 * flavor. As a FragmentStatePagerAdapter, it may discard off-screen pages and call getItem again
 * when they return.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.IndonesiaMyDistributorFragment;
import com.galsalia.tupperwareapac.fragment.IndonesiaMyInformationFragment;
import com.galsalia.tupperwareapac.fragment.MyDistributorFragment;
import com.galsalia.tupperwareapac.fragment.MyInformationFragment;
import com.galsalia.tupperwareapac.fragment.SettingsFragment;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

/**
 * The page order is fixed by the three POSITION_ constants. getCount returns TOTAL_OF_ITEMS, which
 * has to stay equal to the number of cases handled in getItem and getPageTitle.
 */
public class MyProfilePagerAdapter extends FragmentStatePagerAdapter {

    /////////////////////// CONSTANTS ///////////////////////////

    /**
     * The position of My Information
     **/
    private static final int POSITION_MY_INFORMATION = 0;

    /**
     * The position of My Distributor
     **/
    private static final int POSITION_MY_DISTRIBUTOR = 1;

    /**
     * The position of the APP configuration
     **/
    private static final int POSITION_APP_CONFIGURATION = 2;

    /**
     * The total of items
     **/
    private static final int TOTAL_OF_ITEMS = 3;

    /////////////////////// OTHERS //////////////////////////

    /**
     * The application cotnext
     **/
    private Context context;

    ///////////////////////////////// PUBLIC METHODS //////////////////////////////////

    public MyProfilePagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case POSITION_MY_INFORMATION:
                // Any flavor that is not the Indian one falls to the else branch, so a further
                // flavor would also receive the Indonesia fragments unless this check changes.
                if (FlavorUtil.isIndianFlavor()) {
                    return MyInformationFragment.newInstance();
                } else {
                    return IndonesiaMyInformationFragment.newInstance();
                }
            case POSITION_MY_DISTRIBUTOR:
                if (FlavorUtil.isIndianFlavor()) {
                    return MyDistributorFragment.newInstance();
                } else {
                    return IndonesiaMyDistributorFragment.newInstance();
                }
            case POSITION_APP_CONFIGURATION:
                // The settings page is the same fragment for every flavor.
                return SettingsFragment.newInstance();
        }
        // Reached only for positions outside 0 to 2.
        throw new IllegalArgumentException("Invalid position given for the fragment render: " + position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case POSITION_MY_INFORMATION:
                return context.getString(R.string.tab_my_information);
            case POSITION_MY_DISTRIBUTOR:
                return context.getString(R.string.tab_my_distributor);
            case POSITION_APP_CONFIGURATION:
                return context.getString(R.string.tab_app_configuration);
        }
        throw new IllegalArgumentException("Invalid position given for the title: " + position);
    }

    @Override
    public int getCount() {
        return TOTAL_OF_ITEMS;
    }
}
