package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.UnitWeekFragment;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

/**
 * One page per week, numberWeeks pages in all, all for the year read at construction.
 */
public class MyUnitPagerAdapter extends FragmentPagerAdapter {

    /////////////////////// FIELDS //////////////////////////

    /**
     * The total of weeks to show in the pager
     **/
    private int numberOfPages;

    /**
     * The Year to search the info
     **/
    private int currentYear;

    /**
     * The context of the adapter
     **/
    private Context adapterContext;

    /**
     * Store the reference to the fragments
     **/
    private SparseArray<UnitWeekFragment> fragmentsReference;

    ///////////////////////////////// PUBLIC METHODS //////////////////////////////////

    public MyUnitPagerAdapter(FragmentManager fragmentManager, Context context, int numberWeeks) {
        super(fragmentManager);
        this.adapterContext = context;
        this.numberOfPages = numberWeeks;
        // get the current year that is used on the application
        currentYear = CurrentSessionHelper.getInstance(context).getYear();
        fragmentsReference = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        // create the fragment
        UnitWeekFragment fragment = UnitWeekFragment.newInstance(position + 1, currentYear);
        // store the reference
        fragmentsReference.put(position, fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fragment restored after recreation is reused without getItem, so it is stored here.
        UnitWeekFragment fragment = (UnitWeekFragment) super.instantiateItem(container, position);
        fragmentsReference.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return numberOfPages;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return adapterContext.getString(R.string.week_tag, position + 1);
    }

    /**
     * Returns null for any week whose fragment has not been instantiated yet.
     */
    public UnitWeekFragment getFragment(int index) {
        return fragmentsReference.get(index);
    }
}
