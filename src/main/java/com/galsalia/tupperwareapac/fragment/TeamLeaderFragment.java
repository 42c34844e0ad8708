/*
 * Hosts a ViewPager of TeamLeaderMonthFragment pages beneath a header that shows the selected
 * page's title, plus a footer with sales, incentives and recruit status. The adapter is built in
 * onActivityCreated from the session's tip value. The pager starts on the session week turned into
 * a zero-based position. Page changes and the forward and back actions update the header text. The
 * footer is filled only from page broadcasts received between onResume and onPause, and is reset
 * to zero when the shown page has no response yet.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.adapters.pager.TeamLeaderPagerAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentTeamLeaderBinding;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Pager of per-month pages with a shared header and sales footer. The footer values arrive by
 * local broadcast from TeamLeaderMonthFragment pages, not from the pager adapter.
 */
public class TeamLeaderFragment extends Fragment implements ViewPager.OnPageChangeListener {

    private FragmentTeamLeaderBinding binding;
    /**
     * Created in onActivityCreated; updateFragmentIndicators, canGoForward and both move methods
     * read it, so none of them may run before then.
     */
    private TeamLeaderPagerAdapter pagerAdapter;

    /**
     * Handles ACTION_WEEK_LOADED. Empty sales or incentive extras become 0, and the pages send
     * empty strings when a load starts. A sales or incentive value that cannot be parsed is logged
     * and shown as 0. Recruit status is passed on as text.
     */
    private BroadcastReceiver weekInfoLoadingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String totalSale = intent.getStringExtra(TeamLeaderMonthFragment.ACTION_EXTRA_SALES);
            final String totalIncentive = intent.getStringExtra(TeamLeaderMonthFragment.ACTION_EXTRA_INCENTIVE);
            String totalRecruit = intent.getStringExtra(TeamLeaderMonthFragment.ACTION_EXTRA_STATUS);
            Double finalSale;
            Double finalIncentive;

            if(TextUtils.isEmpty(totalSale)) {
                finalSale = 0d;
            } else {
                try {
                    finalSale = Double.parseDouble(totalSale);
                } catch(Exception e) {
                    e.printStackTrace();
                    finalSale = 0d;
                }
            }


            if(TextUtils.isEmpty(totalIncentive)) {
                finalIncentive = 0d;
            } else {
                try {
                    finalIncentive = Double.parseDouble(totalIncentive);
                } catch(Exception e) {
                    e.printStackTrace();
                    finalIncentive = 0d;
                }
            }

            updateFooterValues(finalSale, totalRecruit, finalIncentive);
        }
    };

    public static TeamLeaderFragment newInstance() {
        final TeamLeaderFragment fragment = new TeamLeaderFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_leader, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
        // Built with the child fragment manager, so the month pages belong to this fragment and
        // are restored with it.
        pagerAdapter = new TeamLeaderPagerAdapter(getChildFragmentManager(), getContext(),sessionHelper.getTip());
        binding.teamLeaderViewPager.setAdapter(pagerAdapter);

        // Gives the layout's presenter variable this fragment, whose public navigation methods are
        // moveNextWeek and movePrevWeek.
        binding.setPresenter(this);

        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());

        binding.txtWeekHeader.setTypeface(typeface);
        binding.txtTotalUnitSales.setTypeface(typeface);
        binding.txtTagTotalUnitSales.setTypeface(typeface);
        binding.txtTotalUnitRecruits.setTypeface(typeface);
        binding.txtTagTotalUnitRecruits.setTypeface(typeface);

        binding.teamLeaderViewPager.addOnPageChangeListener(this);

        // Subtracts one to get a pager position, so a session week of 3 selects position 2.
        final int week = CurrentSessionHelper.getInstance(getContext()).getWeek() - 1;
        binding.teamLeaderViewPager.setCurrentItem(week);
        // Called directly so the header is set even when the position does not change and no
        // onPageSelected call follows.
        updateFragmentIndicators(week);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(), "MyUnit");
        // Registered only while resumed and removed in onPause, so page broadcasts sent while this
        // screen is paused never reach the footer.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(weekInfoLoadingReceiver, new IntentFilter(TeamLeaderMonthFragment.ACTION_WEEK_LOADED));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(weekInfoLoadingReceiver);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateFragmentIndicators(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void updateFragmentIndicators(int position) {
        // The title comes from the adapter, not from the page, so it is available before the page
        // has loaded.
        binding.txtWeekHeader.setText(pagerAdapter.getPageTitle(position));
        final TeamLeaderMonthFragment fragment = pagerAdapter.getFragment(position);
        // Zeros the footer only when the page exists but has no response yet. A page not yet
        // created leaves the footer as it is, and a loaded page relies on the broadcast it already
        // sent.
        if(fragment != null && fragment.getTeamLeadResponse() == null) {
            updateFooterValues(0d, "", 0d);
        }

        showForwardButton(true);
        showBackButton(true);

    }

    private boolean canGoForward() {
        final TupperwareApplication application = TupperwareApplication.getTupperwareApplication();
        final CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(application);

        // In the user's own year, forward is allowed while the adapter's month is below the user's
        // tip: with tip 5, month 4 may advance and month 5 may not. Any other year returns true.
        if(pagerAdapter.getCurrentYear() == sessionHelper.getUserInformation().getYear()) {

            return pagerAdapter.getCurrentMonth() < sessionHelper.getUserInformation().getTip();
        } else {
            return true;
        }
    }

    private boolean canGoBack() {
        return binding.teamLeaderViewPager.getCurrentItem() > 0;
    }

    private void showBackButton(boolean show) {
        binding.buttonBack.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void showForwardButton(boolean show) {
        binding.buttonForward.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void moveNextWeek() {
        if(canGoForward()) {
            // after() returns the new title; an empty or null result leaves the header unchanged.
            String title = pagerAdapter.after();
            if (!TextUtils.isEmpty(title)) {
                binding.txtWeekHeader.setText(title);
            }
        }
    }

    public void movePrevWeek() {
        // The adapter's before() decides whether to move; only a non-empty title replaces the
        // header.
        String title = pagerAdapter.before();
        if(!TextUtils.isEmpty(title)) {
            binding.txtWeekHeader.setText(title);
        }
    }

    private void showFooter(final boolean show) {
        // Uses the platform's short animation duration. Visibility changes only when the fade
        // ends, so a hidden footer becomes GONE and stops taking layout space.
        final int shortestDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        binding.footerSales.animate()
                .setDuration(shortestDuration)
                .alpha(show ? 1.0f : 0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.footerSales.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void updateFooterValues(double total, String items, double incentives) {
        binding.txtTotalUnitSales.setText(MoneyFormatter.displayLocalizedPrice(total, getContext()));
        binding.txtTotalIncentives.setText(MoneyFormatter.displayLocalizedPrice(incentives, getContext()));
        binding.txtTotalUnitRecruits.setText(items);
        // The fade-in runs only when the footer is not VISIBLE, so repeated broadcasts update the
        // text without restarting the animation.
        if(binding.footerSales.getVisibility() != View.VISIBLE) {
            showFooter(true);
        }
    }
}
