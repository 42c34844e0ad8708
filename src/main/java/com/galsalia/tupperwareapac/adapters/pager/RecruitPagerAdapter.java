/*
 * Steps a recruitment flow through five pager pages, built from RecruitFragmentStep1 through Step4
 * and then Step6. Only the third page takes an argument: a name that starts with recruit_ followed
 * by the current time. finishUpdate catches a NullPointerException from the base class and prints
 * it instead of letting it propagate.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep1;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep2;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep3;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecruitPagerAdapter extends FragmentPagerAdapter {
    /**
     * The pattern yields a 14-digit string with no separators: two digits each for day, month,
     * hour, minute and second, and four for the year, in the default time zone.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyyHHmmss");
    private Context mContext;
    private String user;

    public RecruitPagerAdapter(FragmentManager fm, Context context, String user) {
        super(fm);
        this.mContext = context;
        this.user = user;
    }

    @Override
    public Fragment getItem(int position) {
        // Every getItem call is printed to standard output with its position.
        System.out.println("Change position " + position);
        switch (position) {
            case 0:
                return RecruitFragmentStep1.newInstance();
            case 1:
                return RecruitFragmentStep2.newInstance();
            case 2:
                // The timestamp is taken when getItem runs for this position, and the pattern has
                // no unit finer than seconds, so two calls within the same second produce the same
                // name.
                return RecruitFragmentStep3.newInstance("recruit_"+simpleDateFormat.format(new Date(System.currentTimeMillis())));
            case 3:
                return RecruitFragmentStep4.newInstance();
            case 4:
                return RecruitFragmentStep6.newInstance();
        }
        // Positions outside 0 to 4 return null rather than throwing; getCount of 5 keeps the pager
        // inside that range.
        return null;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // Only a NullPointerException from the base class's update is caught and printed, so
            // the pager keeps running; any other exception still propagates.
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            System.out.println("Exception " + nullPointerException.getLocalizedMessage());
            nullPointerException.printStackTrace();
            // Do nothing and do not crash
        }
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Delegates straight to the base class with no extra handling.
        super.restoreState(state, loader);
    }

    @Override
    public int getCount() {
        // Five pages, matching cases 0 to 4 in getItem.
        return 5;
    }
}
