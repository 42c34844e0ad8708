/*
 * Pages through dashboard banners with one BannerFragment per banner, built from that banner's
 * local image path. The state pager can destroy and later recreate these fragments as pages leave
 * and return. A null list gives zero pages.
 */
package com.galsalia.tupperwareapac.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.fragment.BannerFragment;

import java.util.List;

public class BannersAdapter extends FragmentStatePagerAdapter {

    private List<DashboardBanner> banners;

    public BannersAdapter(FragmentManager fm, List<DashboardBanner> banners) {
        super(fm);
        this.banners = banners;
    }

    @Override
    public Fragment getItem(int position) {
        return BannerFragment.newInstance(banners.get(position).getLocalImagePath());
    }

    @Override
    public int getCount() {
        return (banners == null) ? 0 : banners.size();
    }

}
