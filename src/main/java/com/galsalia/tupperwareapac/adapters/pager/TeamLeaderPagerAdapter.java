/*
 * Drives a one-page pager whose single page is a TeamLeaderMonthFragment for a month and year held
 * in this adapter. The month starts from the constructor argument (1 to 12, since it becomes a
 * Calendar month by subtracting one) and the year from the current session. before() and after()
 * step that month back or forward through getDataBefore() and getDataAfter(), tell the last known
 * fragment to reload, and return the new month as a "MMMM yyyy" label, in US English for the
 * Indian flavor or Indonesian otherwise.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.fragment.TeamLeaderMonthFragment;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TeamLeaderPagerAdapter extends FragmentPagerAdapter {

    private int currentMonth = 0;
    private int currentYear = 0;
    private Context adapterContext;
    /**
     * Latest fragment handed out by getItem() or instantiateItem(); before() and after() only move
     * the month when this is set.
     */
    private TeamLeaderMonthFragment unitWeekFragment;
    /**
     * Fragments by pager position, so callers can reach them through getFragment().
     */
    private SparseArray<TeamLeaderMonthFragment> fragmentsReference;

    public TeamLeaderPagerAdapter(FragmentManager fm, Context adapterContext, int currentMonth) {
        super(fm);

        this.adapterContext = adapterContext;
        this.currentMonth = currentMonth;
        this.currentYear = CurrentSessionHelper.getInstance(adapterContext).getYear();
        this.fragmentsReference = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        unitWeekFragment = TeamLeaderMonthFragment.newInstance(currentMonth, currentYear);
        fragmentsReference.put(position, unitWeekFragment);

        return unitWeekFragment;
    }

    @Override
    public int getCount() {
        return 1;
    }

    /**
     * Overridden because FragmentPagerAdapter can hand back a fragment the FragmentManager already
     * holds without calling getItem(), so the references are refreshed here as well.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TeamLeaderMonthFragment fragment = (TeamLeaderMonthFragment) super.instantiateItem(container, position);
        unitWeekFragment = fragment;
        fragmentsReference.put(position, fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        SimpleDateFormat df = new SimpleDateFormat("MMMM yyyy",
                (FlavorUtil.isIndianFlavor()) ? Locale.US : new Locale("id", "ID"));

        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(new Date());
        // Day 1 is set before the month so that today's day number cannot overflow a shorter
        // month; for example, the 31st set into a 30-day month would roll over into the next one.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, currentMonth - 1);
        calendar.set(Calendar.YEAR, currentYear);

        return df.format(calendar.getTime());
    }

    public TeamLeaderMonthFragment getFragment(int position) {
        return fragmentsReference.get(position);
    }

    public String before() {
        int month = 0, year = 0;

        if (unitWeekFragment != null) {
            int[] dataBefore = getDataBefore();
            month = dataBefore[0];
            year = dataBefore[1];
            unitWeekFragment.reloadData(month, year);
        }

        SimpleDateFormat df = new SimpleDateFormat("MMMM yyyy",
                (FlavorUtil.isIndianFlavor()) ? Locale.US : new Locale("id", "ID"));

        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.YEAR, year);

        return df.format(calendar.getTime());
    }

    public String after() {
        int month = 0, year = 0;

        if (unitWeekFragment != null) {
            int[] dataAfter = getDataAfter();
            month = dataAfter[0];
            year = dataAfter[1];
            unitWeekFragment.reloadData(month, year);
        }

        SimpleDateFormat df = new SimpleDateFormat("MMMM yyyy",
                (FlavorUtil.isIndianFlavor()) ? Locale.US : new Locale("id", "ID"));

        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.YEAR, year);

        return df.format(calendar.getTime());
    }

    public int getCurrentMonth() {
        return currentMonth;
    }

    public int getCurrentYear() {
        return currentYear;
    }

    /**
     * Moves the shared month back one, wrapping month 1 to month 12 of the previous year;
     * synchronized with getDataAfter() since both change the same fields.
     */
    public synchronized int[] getDataBefore() {
        if (currentMonth - 1 <= 0) {
            currentMonth = 12;
            --currentYear;
        } else {
            --currentMonth;
        }

        return new int[] {currentMonth, currentYear};
    }

    public synchronized int[] getDataAfter() {
        // Month 12 wraps to month 1 and the year goes up by one; any other month just increments.
        if (currentMonth + 1 > 12) {
            currentMonth = 1;
            ++currentYear;
        } else {
            ++currentMonth;
        }

        return new int[] {currentMonth, currentYear};
    }
}
