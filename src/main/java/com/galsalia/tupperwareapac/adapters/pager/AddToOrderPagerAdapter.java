/*
 * Supplies the fragments and tab titles for an order pager: position 0 shows the current order's
 * articles and position 1 shows customers with a product. The constructor fixes the page count
 * from the cart type. An ONLINE cart exposes only the first page, so the pager never asks getItem
 * or getPageTitle for position 1 in that case. Every other cart type shows both pages.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.ActualOrderFragment;
import com.galsalia.tupperwareapac.fragment.CustomersWithProductFragment;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;

/**
 * This is the adapter for the Add Order Preview screen
 * 1. Articles
 * 2. Customers
 */
public class AddToOrderPagerAdapter extends FragmentPagerAdapter {

    /////////////////////// CONSTANTS ///////////////////////////

    /**
     * Position for the Articles tab
     **/
    private static final int POSITION_ARTICLES = 0;
    /**
     * Position for the Customers tab
     **/
    private static final int POSITION_CUSTOMERS = 1;

    ///////////////////////////// FIELDS //////////////////////////

    /**
     * The total of pages for the adapter
     **/
    private int TOTAL_OF_PAGES = 2;

    /////////////////////// OTHERS /////////////////

    /**
     * The application context
     **/
    private Context context;

    /**
     * TYPE_CAR
     **/
    private TYPE_CAR type_car;

    ///////////////////////////////// PUBLIC METHODS //////////////////////////////////

    public AddToOrderPagerAdapter(FragmentManager fragmentManager,
                                  Context context, TYPE_CAR type_car) {
        super(fragmentManager);
        this.type_car = type_car;
        this.context = context;
        // TOTAL_OF_PAGES starts at 2 but is reassigned on every construction. With ONLINE the
        // count drops to 1, which keeps the customers tab out of the pager even though getItem can
        // still build it.
        if (type_car == TYPE_CAR.ONLINE) {
            TOTAL_OF_PAGES = 1;
        } else {
            TOTAL_OF_PAGES = 2;
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case POSITION_ARTICLES:
                // The cart type given to the constructor is forwarded unchanged to the articles
                // fragment.
                return ActualOrderFragment.newInstance(type_car);
            case POSITION_CUSTOMERS:
                return CustomersWithProductFragment.newInstance();
        }
        // Any position other than 0 or 1 reaches this throw; since getCount returns at most 2, the
        // pager does not ask for one.
        throw new IllegalArgumentException("Invalid position given: " + position);
    }

    @Override
    public int getCount() {
        return TOTAL_OF_PAGES;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case POSITION_ARTICLES:
                return context.getString(R.string.buy_sale_tab);
            case POSITION_CUSTOMERS:
                return context.getString(R.string.customers_tab);
        }
        throw new IllegalArgumentException("Invalid position given for the title: " + position);
    }
}
