/*
 * Supplies three product-list tabs (limited offers, catalogue and spares), each a
 * ProductListFragment built by a different factory method with the same out-of-stock list.
 * FragmentPagerAdapter may reuse a fragment already held by the FragmentManager instead of calling
 * getItem. For that reason the adapter records each page's fragment tag in instantiateItem and
 * later looks the live fragment up by that tag in getFragment. This lets callers reach the
 * fragment actually attached for a page, including one the manager restored.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.ProductListFragment;

import java.util.ArrayList;

/**
 * The adapter for the Product List Pager
 */
public class ProductListPagerAdapter extends FragmentPagerAdapter {

    /////////////////////// CONSTANTS ///////////////////////////

    /**
     * The position of the Limited Offer Fragment
     **/
    public static final int POSITION_LIMITED_OFFER = 0;

    /**
     * The position of the Catalogue Fragment
     **/
    public static final int POSITION_CATALOGUE = 1;

    /**
     * The position of the Spares Part Fragment
     **/
    public static final int POSITION_SPARES = 2;

    /**
     * The total of items
     **/
    public static final int TOTAL_OF_ITEMS = 3;

    /////////////////////// OTHERS //////////////////////////

    /**
     * The FragmentManager
     * keep the reference to
     * the {@link #fragmentTags}
     **/
    private FragmentManager fragmentManager;

    /**
     * The application cotnext
     **/
    private Context context;

    /**
     * Keep the Fragment tags
     **/
    private SparseArray<String> fragmentTags;

    /**
     * articles that are out of stock
     ***/
    ArrayList<String> itemOutOfStock;

    ///////////////////////////////// PUBLIC METHODS //////////////////////////////////

    public ProductListPagerAdapter(FragmentManager fragmentManager, Context context, ArrayList<String> list) {
        super(fragmentManager);
        // The manager is kept separately because getFragment needs it to resolve the stored tags.
        this.fragmentManager = fragmentManager;
        this.context = context;
        // The same list object is handed to all three page factories.
        itemOutOfStock = list;
        this.fragmentTags = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case POSITION_LIMITED_OFFER:
                return ProductListFragment.newLimitedOfferListFragment(itemOutOfStock);
            case POSITION_CATALOGUE:
                return ProductListFragment.newCatalogueListFragment(itemOutOfStock);
            case POSITION_SPARES:
                return ProductListFragment.newSparesListFragment(itemOutOfStock);
        }
        // getItem throws IllegalStateException for a bad position, while getPageTitle throws
        // IllegalArgumentException.
        throw new IllegalStateException("Invalid position for the adapter:" + position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super either returns the fragment the manager already holds for this position or calls
        // getItem and adds the new one; the tag read next is the one the manager uses for that
        // page.
        Object o = super.instantiateItem(container, position);
        // The instanceof check keeps a non-fragment result from failing the cast.
        if (o instanceof Fragment) {
            String tag = ((Fragment) o).getTag();
            this.fragmentTags.put(position, tag);
        }
        return o;
    }

    /**
     * Returns null when the page has not been instantiated yet, because no tag is recorded for
     * that position. A recorded tag can also match no fragment if the manager no longer holds it,
     * and findFragmentByTag then returns null.
     */
    public ProductListFragment getFragment(int position) {
        String tag = this.fragmentTags.get(position);
        if (tag == null) return null;
        return (ProductListFragment) fragmentManager.findFragmentByTag(tag);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case POSITION_LIMITED_OFFER:
                return context.getString(R.string.tab_limited_offer);
            case POSITION_CATALOGUE:
                return context.getString(R.string.tab_catalogue);
            case POSITION_SPARES:
                return context.getString(R.string.tab_spares);
        }
        throw new IllegalArgumentException("Invalid position given for the title: " + position);
    }

    @Override
    public int getCount() {
        return TOTAL_OF_ITEMS;
    }
}
