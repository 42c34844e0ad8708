package com.galsalia.tupperwareapac.adapters.pager;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.fragment.BrochurePageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to manage spreads and load according to device
 * orientation.
 * <p/>
 * The class calculate what pages spreads will be equipped with
 * spread or double page fragment. If the device is not in landscape
 * there will be only one spread per page.
 * <p/>
 * PS.: The first page should always be single
 */
public class SpreadsAdapter extends FragmentStatePagerAdapter {

    private List<PageHolder> pagesList;
    private boolean isLandscape = false;

    public SpreadsAdapter(List<Spread> data, boolean isLandscapeOrientation, FragmentManager fm) {
        super(fm);
        this.isLandscape = isLandscapeOrientation;
        // isLandscape must be assigned before this call, because generatePagesReference reads it
        // to choose the pairing.
        this.pagesList = generatePagesReference(data);
    }

    /**
     * Generate the referencing system to show which spread
     * will be with which.
     */
    private List<PageHolder> generatePagesReference(List<Spread> data) {
        List<PageHolder> resultList = new ArrayList<>();

        if (isLandscape) {
            // fill resultList according to ORIENTATION
            Spread spareSpread = null;

            // With landscape on, 6 spreads give pages [0], [1,2], [3,4], [5], and 5 spreads give
            // [0], [1,2], [3,4]. Page count is 1 + ceil((n - 1) / 2).
            for (int i = 0, length = data.size(); i < length; i++) {
                Spread currentSpread = data.get(i);

                // The first spread always stands alone, so pairing starts at index 1.
                if (i == 0) {
                    // hard reference to single page at position zero
                    resultList.add(new PageHolder(currentSpread));
                } else {
                    // trying to populate double page fragments
                    if (spareSpread == null) {
                        // Hold this spread until the next one arrives to complete the pair.
                        spareSpread = currentSpread;
                    } else {
                        resultList.add(new PageHolder(spareSpread, currentSpread));
                        spareSpread = null;
                    }
                }
            }

            // if spare is left when pages end, add it as single page
            if (spareSpread != null) {
                // This only happens when the number of spreads after the first is odd.
                resultList.add(new PageHolder(spareSpread));
            }
        } else {
            // if device is not landscape, all pages will be single
            for (Spread spread : data) {
                resultList.add(new PageHolder(spread));
            }
        }

        return resultList;
    }

    @Override
    public Fragment getItem(int position) {
        PageHolder pageHolder = pagesList.get(position);

        if (pageHolder.isDoublePage()) {
            return BrochurePageFragment.newInstance(
                    pageHolder.getFirstSpread(), pageHolder.getSecondSpread());
        } else {
            return BrochurePageFragment.newInstance(pageHolder.getFirstSpread());
        }
    }

    @Override
    public int getCount() {
        return pagesList == null ? 0 : pagesList.size();
    }

    /**
     * Get detailed information about which spread list a specific position
     * contains.
     *
     * @param position pager view position being queried
     * @return information about pages in specific position
     */
    public PageHolder getPositionReference(int position) {
        return pagesList.get(position);
    }

    /**
     * Return the reference page position for a specific spread id.
     * This search also takes into consideration if the page is it's begin or
     * end.
     *
     * @param spread spread to search position for
     * @param start  if page should be start or end page
     * @return spread position, or -1 if not found
     */
    public int getSpreadPosition(Spread spread, boolean start) {
        // spread must not be null.
        long id = spread.getId();

        // Returns the first page whose holder contains the id. With start false, a spread in the
        // first slot maps to its own page and one in the second slot maps to the next page. For
        // example, the second slot of page 2 returns 3.
        for (int i = 0, length = pagesList.size(); i < length; i++) {
            PageHolder pageHolder = pagesList.get(i);
            int index = pageHolder.getIndexOfId(id);

            // not found in current holder, try next page
            if (index == -1) continue;

            if (start) {
                return i;
            } else {
                if (index == 1) {
                    return i;
                } else {
                    return ++i;
                }
            }
        }

        return -1;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    @Override
    public Parcelable saveState() {
        // OVERRIDDEN: skip saving the adapter state
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // OVERRIDDEN: discard the page fragments when a view update
        // happens
        return POSITION_NONE;
    }

    /**
     * One pager page holding one or two spreads. Both constructors set firstSpread, so
     * getIndexOfId reads it without a null check.
     */
    public class PageHolder {
        private Spread firstSpread, secondSpread;

        public PageHolder(Spread spread) {
            firstSpread = spread;
        }

        public PageHolder(Spread first, Spread second) {
            firstSpread = first;
            secondSpread = second;
        }

        public int getIndexOfId(long id) {
            int index = -1;
            // Slots are 1-based: 1 is first, 2 is second, and -1 means absent. If both spreads
            // share the id, 2 wins.
            if (firstSpread.getId() == id) index = 1;
            if (secondSpread != null && secondSpread.getId() == id) index = 2;

            return index;
        }

        public Spread getFirstSpread() {
            return firstSpread;
        }

        public Spread getSecondSpread() {
            return secondSpread;
        }

        /**
         * A page is double exactly when a second spread was given.
         */
        public boolean isDoublePage() {
            return secondSpread != null;
        }
    }
}
