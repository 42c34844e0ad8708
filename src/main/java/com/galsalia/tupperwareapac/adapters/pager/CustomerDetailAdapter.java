/*
 * Drives a two-tab pager for one customer: a data tab built from the customer's numeric ID and an
 * orders tab built from the customer's name. It extends FragmentStatePagerAdapter, so pages that
 * move out of range can be destroyed with only their saved state kept, and getItem may run again
 * for the same position. The constructor takes the activity itself and uses its support fragment
 * manager.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AppCompatActivity;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.CustomerDetailFragment;
import com.galsalia.tupperwareapac.fragment.CustomerOrdersFragment;

/**
 * The adapter Pager
 */
public class CustomerDetailAdapter extends FragmentStatePagerAdapter {

    /////////////////////// CONSTANTS ///////////////////////////

    /**
     * The index for the Data Fragment
     **/
    private static final int POSITION_DATA = 0;
    /**
     * The index for the Order fragment
     **/
    private static final int POSITION_ORDER = 1;
    /**
     * The total of pages
     **/
    private static final int TOTAL_OF_PAGES = 2;

    ///////////////////////////// FIELDS //////////////////////////

    /**
     * The context of the adapter
     **/
    private Context context;

    /**
     * The customer ID to search the customer data
     **/
    private long customerId;

    /**
     * The name of the customer
     **/
    private String customerName;

    ///////////////////////////////// PUBLIC METHODS //////////////////////////////////

    public CustomerDetailAdapter(AppCompatActivity context, long customerId, String customerName) {
        // The activity also serves as the context for title strings, so the adapter holds a
        // reference to it for as long as the adapter lives.
        super(context.getSupportFragmentManager());
        this.context = context;
        this.customerId = customerId;
        this.customerName = customerName;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case POSITION_DATA:
                // The two pages are keyed differently: the data fragment receives the ID and the
                // orders fragment receives the name, so both values have to describe the same
                // customer.
                return CustomerDetailFragment.newInstance(customerId);
            case POSITION_ORDER:
                return CustomerOrdersFragment.newInstance(customerName);
        }
        // Positions other than 0 and 1 are rejected; getCount keeps the pager within that range.
        throw new IllegalArgumentException("Invalid position given for the fragment: " + position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case POSITION_DATA:
                return context.getString(R.string.customer_tab_data);
            case POSITION_ORDER:
                return context.getString(R.string.customer_tab_order);
        }
        throw new IllegalArgumentException("Invalid position given for the title: " + position);
    }

    @Override
    public int getCount() {
        return TOTAL_OF_PAGES;
    }
}
