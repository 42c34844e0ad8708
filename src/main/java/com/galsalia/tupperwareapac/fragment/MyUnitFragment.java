/*
 * Shows a unit's sales and recruits week by week: a pager holds one page per week, a header shows
 * the week title, and a footer shows totals and a brochure name. onActivityCreated builds the
 * pager adapter from the session's week and jumps to that week's page. The footer is filled from
 * two sources: data cached by the selected page fragment when the page changes, and local
 * "ACTION_WEEK_LOADED" broadcasts. The broadcast receiver is registered in onResume and removed in
 * onPause, so broadcasts sent while paused are never seen. The layout's back and forward buttons
 * step the pager through movePrevWeek and moveNextWeek.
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
import android.view.ViewPropertyAnimator;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.MyUnitPagerAdapter;
import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.databinding.FragmentMyUnitBinding;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class MyUnitFragment extends Fragment implements ViewPager.OnPageChangeListener {

    private MyUnitPagerAdapter pagerAdapter;

    private FragmentMyUnitBinding binding;

    /**
     * The week extra is compared with the pager's zero-based current item, so only the visible
     * page's results update the footer; a neighbouring page that finishes loading off screen is
     * ignored.
     */
    private BroadcastReceiver weekInfoLoadingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0 and so matches the first page.
            int week = intent.getIntExtra("ACTION_EXTRA_WEEK", 0);
            if (week != binding.myUnitViewPager.getCurrentItem()) return;

            double totalSales = intent.getDoubleExtra("ACTION_EXTRA_SALES", 0D);
            int totalRecruits = intent.getIntExtra("ACTION_EXTRA_RECRUITS", 0);
            String monthBrochureName = intent.getStringExtra("ACTION_EXTRA_BROCHURE_NAME");

            updateFooterValues(totalSales, totalRecruits, monthBrochureName);
        }
    };

    public static MyUnitFragment newInstance() {
        return new MyUnitFragment();
    }

    /* ************************************************************************************************
     * LIFE CYCLE
	 **************************************************************************************************/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later method dereferences binding, so none of them may run before this inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_unit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CurrentSessionHelper currentSession = CurrentSessionHelper.getInstance(getContext());

        // The adapter receives the session's week as well, so it can build pages that fit that
        // week.
        pagerAdapter = new MyUnitPagerAdapter(getChildFragmentManager(), getContext(), currentSession.getWeek());
        binding.myUnitViewPager.setAdapter(pagerAdapter);
        // Hands this fragment to the layout as its presenter, so the layout's bindings can call
        // its public navigation methods.
        binding.setPresenter(this);

        //fonts
        Typeface typefaceLight = TypefaceUtils.getLightTypeface(getContext());

        binding.txtMyUnitHeader.setTypeface(typefaceLight);
        binding.txtWeekHeader.setTypeface(typefaceLight);

        binding.txtTotalUnitSales.setTypeface(typefaceLight);
        binding.txtTagTotalUnitSales.setTypeface(typefaceLight);
        binding.txtTotalUnitRecruits.setTypeface(typefaceLight);
        binding.txtTagTotalUnitRecruits.setTypeface(typefaceLight);

        // The listener is added before the jump below, but updateFragmentIndicators is still
        // called directly, because the pager sends no page-selected callback when the target
        // equals the page it already shows (for example position 0).
        binding.myUnitViewPager.addOnPageChangeListener(this);

        // pages are zero-based, weeks start at 1
        int position = CurrentSessionHelper.getInstance(getContext()).getWeek() - 1;

        binding.myUnitViewPager.setCurrentItem(position);
        updateFragmentIndicators(position);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports this screen to analytics each time it becomes visible.
        AnalyticsUtil.sendScreen(getActivity(), "MyUnit");

        // Must stay paired with the unregister in onPause; the receiver captures this fragment and
        // its binding.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(weekInfoLoadingReceiver,
                new IntentFilter("ACTION_WEEK_LOADED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(weekInfoLoadingReceiver);
    }

    /* ************************************************************************************************
     * INTERNAL LOGIC
	 **************************************************************************************************/
    /*view pager page callbacks*/
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Selecting a page, by swipe or by the navigation methods, refreshes the header, footer and
     * arrows together.
     */
    @Override
    public void onPageSelected(int position) {
        updateFragmentIndicators(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Sets the title from the adapter, then the footer from the page fragment's cached resume. If
     * that fragment does not exist yet, the footer keeps its old values until a broadcast arrives.
     * If it exists without data, the footer shows zeros and the default header.
     */
    private void updateFragmentIndicators(int position) {
        binding.txtWeekHeader.setText(pagerAdapter.getPageTitle(position));

        UnitWeekFragment currentFragment = pagerAdapter.getFragment(position);
        if (currentFragment != null) {
            UnitWeekResume unitWeekResume = currentFragment.getUnitWeekResume();
            if (unitWeekResume == null) {
                updateFooterValues(0D, 0, null);
            } else {
                updateFooterValues(unitWeekResume.getUnitSales(), unitWeekResume.getUnitRecruits(), unitWeekResume.getBrochureName());
            }
        }

        // Arrow visibility is recomputed from the pager's current item, not from position.
        showBackButton(canGoBack());
        showForwardButton(canGoForward());
    }

    private boolean canGoForward() {
        // With 5 pages, item 4 gives 4 < 4, which is false, so the forward arrow hides on the last
        // page.
        return binding.myUnitViewPager.getCurrentItem() < pagerAdapter.getCount() - 1;
    }

    private boolean canGoBack() {
        return binding.myUnitViewPager.getCurrentItem() > 0;
    }

    private void showBackButton(boolean show) {
        // INVISIBLE rather than GONE keeps the arrow's space, so the header does not shift as
        // arrows appear and vanish.
        binding.buttonBack.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void showForwardButton(boolean show) {
        binding.buttonForward.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /*viewpager navigation*/
    public void moveNextWeek() {
        int currentItem = binding.myUnitViewPager.getCurrentItem();
        if (canGoForward()) {
            // Moves one page; the page-selected callback then updates the indicators.
            binding.myUnitViewPager.setCurrentItem(++currentItem);
        }
    }

    public void movePrevWeek() {
        int currentItem = binding.myUnitViewPager.getCurrentItem();
        if (canGoBack()){
            binding.myUnitViewPager.setCurrentItem(--currentItem);
        }
    }

    private void showFooter(final boolean show) {
        // Fades the footer's alpha over the platform's short animation time. Visibility changes
        // only in onAnimationEnd, so during the fade the footer keeps its earlier visibility.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        ViewPropertyAnimator animatorFooter = binding.footerSales.animate();
        animatorFooter.setDuration(shortAnimTime)
                .alpha(show ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        binding.footerSales.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void updateFooterValues(double totalSales, int totalRecruits, String monthBrochureName) {
        // The amount is formatted as a price for the current locale.
        binding.txtTotalUnitSales.setText(MoneyFormatter.displayLocalizedPrice(totalSales, getContext()));
        binding.txtTotalUnitRecruits.setText(Integer.toString(totalRecruits));
        // A null or empty brochure name falls back to the fixed "Month brochure" text.
        binding.txtMyUnitHeader.setText(TextUtils.isEmpty(monthBrochureName) ? "Month brochure" : monthBrochureName);

        // The fade-in starts only when the footer is not yet visible, so repeated updates do not
        // restart the animation.
        if (binding.footerSales.getVisibility() != View.VISIBLE) showFooter(true);
    }
}
