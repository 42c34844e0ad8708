/*
 * Supplies a fixed count of nine placeholder pages, each a new EmptyFragment, so a tutorial pager
 * can be paged through; isLastPage() lets callers detect the final position.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galsalia.tupperwareapac.fragment.EmptyFragment;

public class TutorialPagerAdapter extends FragmentStatePagerAdapter {

    private static final int TUTORIAL_PAGES_COUNT = 9;

    public TutorialPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return new EmptyFragment();
    }

    @Override
    public int getCount() {
        return TUTORIAL_PAGES_COUNT;
    }

    /**
     * True only for position 8, the last zero-based index.
     */
    public boolean isLastPage(int position) {
        return position == TUTORIAL_PAGES_COUNT - 1;
    }
}
