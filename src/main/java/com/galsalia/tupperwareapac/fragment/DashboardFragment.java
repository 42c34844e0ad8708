/*
 * Shows the weekly dashboard: a header with the week and year, either a banner carousel or a
 * default banner, and a recycler of entry groups from DashboardLoader. The host activity must
 * implement Callback. On activity creation, when SyncIntentService is not running, UpdateHelper's
 * status decides whether to start a sync now or ask for one. The menu's sync item starts a sync
 * directly. A local sync-progress broadcast reloads the data when a sync ends, shows the tutorial
 * once and refreshes the week header. After a load with banners, a Handler advances the ViewPager
 * every five seconds, wrapping to the first page, until onPause removes the pending step.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.TutorialActivity;
import com.galsalia.tupperwareapac.adapters.BannersAdapter;
import com.galsalia.tupperwareapac.adapters.DashboardAdapter;
import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.databinding.FragmentDashboardBinding;
import com.galsalia.tupperwareapac.loaders.DashboardLoader;
import com.galsalia.tupperwareapac.loaders.payload.DashboardLoaderPayload;
import com.galsalia.tupperwareapac.model.response.DashboardEntryGroup;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.Utils;
import com.galsalia.tupperwareapac.utils.UpdateHelper;
import com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView;

import java.util.List;

public class DashboardFragment extends Fragment implements LoaderManager.LoaderCallbacks<DashboardLoaderPayload> {

    /**
     * Set only when a load returns banners; startAutoScroll and scrollRunnable return early while
     * it is null.
     */
    private BannersAdapter bannersAdapter;

    /**
     * onStartSync is called for STATUS_SHOULD_UPDATE_NOW and for the menu sync item, and
     * onAskForSync for STATUS_SHOULD_UPDATE. Calls are skipped whenever the fragment is detached.
     */
    public interface Callback {
        void onStartSync();
        void onAskForSync();
    }

    private static final int LOADER_ID_DASHBOARD_INFO = 456;

    private FragmentDashboardBinding binding;
    private Callback callback;
    /**
     * Created by startAutoScroll and used by scrollRunnable to repost itself; onPause removes its
     * pending step.
     */
    private Handler autoScrollHandler;
    /**
     * Delay in milliseconds both before the first page change and between later ones.
     */
    private int BANNER_CAROUSEL_FLICK_DELAY = 5000; //5 sec

    public DashboardFragment() {
        // Required empty public constructor
    }

    public static DashboardFragment newInstance() {
        DashboardFragment fragment = new DashboardFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the sync item would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails at attach time with a message naming the activity class. onDetach clears
        // the field, which is why every use elsewhere checks for null.
        try {
            callback = (Callback) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException("Activity " + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
        // The header is filled from the session before any data loads. It is set again after a
        // successful load and after a sync ends, because either can change the session's week.
        binding.txtWeekHeader.setText(getString(R.string.tag_week,
                Integer.toString(sessionHelper.getWeek()),
                Integer.toString(sessionHelper.getYear())));
        getLoaderManager().initLoader(LOADER_ID_DASHBOARD_INFO, null, this);

        // Sync is considered only when SyncIntentService is not already running; any status other
        // than the two handled ones does nothing.
        if (!Utils.isMyServiceRunning(SyncIntentService.class, getContext())) {
            int state = UpdateHelper.shouldStartSync(getContext());
            switch (state) {
                case UpdateHelper.STATUS_SHOULD_UPDATE_NOW:
                    if (callback != null) {
                        callback.onStartSync();
                    }
                    break;
                case UpdateHelper.STATUS_SHOULD_UPDATE:
                    if (callback != null) {
                        callback.onAskForSync();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics
        AnalyticsUtil.sendScreen(getActivity(), "Dashboard");

        // Registered only while resumed, so a sync that ends while the fragment is paused does not
        // trigger a reload here.
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(syncUpdatesReceiver,
                        new IntentFilter("ACTION_SYNC_PROGRESS_PUBLISH"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(syncUpdatesReceiver);
        // Stops the banner loop. onResume does not restart it, so the carousel stays still until
        // onLoadFinished runs again with banners.
        if(this.autoScrollHandler!=null){
            this.autoScrollHandler.removeCallbacks(this.scrollRunnable);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.dashboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_sync:
                if (callback != null) {
                    callback.onStartSync();
                }
                // Returns true even when no callback is attached, so the click is consumed either
                // way.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Loader Callback =============================================================================
    @Override
    public Loader<DashboardLoaderPayload> onCreateLoader(int id, Bundle args) {
        // Hide header
        showHeader(false, false);
        // Change state to loading
        binding.dashboardWorkingRecycler.updateRecyclerState(DashboardWorkingRecyclerView.STATE_LOADING);
        // Before the loader is created, the header is hidden and the recycler is set to loading,
        // so stale content is not shown while data reloads.
        return new DashboardLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<DashboardLoaderPayload> loader, DashboardLoaderPayload payload) {
        // Ignores results that arrive after detachment, since the adapters and string lookups need
        // a context.
        if (!isAdded() || getContext() == null) {
            return;
        }
        if (loader.getId() == LOADER_ID_DASHBOARD_INFO) {
            if (payload.wasSuccessful()) {
                List<DashboardEntryGroup> dashboardGroups = payload.getDashboardGroups();
                // Null or empty groups show only the week header with the default banner, and the
                // recycler's empty state.
                if (dashboardGroups != null && !dashboardGroups.isEmpty()) {
                    // Setup the adapter
                    DashboardAdapter dashboardAdapter = new DashboardAdapter(getContext(), dashboardGroups);
                    // Setup the working recycler
                    binding.dashboardWorkingRecycler.setAdapter(dashboardAdapter, new LinearLayoutManager(getContext()));

                    // Update banner images
                    List<DashboardBanner> banners = payload.getBanners();
                    // No banners means the default banner is shown and the ViewPager is left with
                    // whatever adapter it had before.
                    boolean showDefaultBanner = banners == null || banners.isEmpty();
                    if(!showDefaultBanner){
                        // The adapter is given the child fragment manager, which ties the pages it
                        // manages to this fragment rather than to the activity.
                        this.bannersAdapter = new BannersAdapter(this.getChildFragmentManager(), banners);
                        binding.viewPagerBanners.setAdapter(this.bannersAdapter);
                        binding.viewPagerIndicator.setViewPager(binding.viewPagerBanners);
                    }

                    // Update header
                    CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
                    binding.txtWeekHeader.setText(getString(R.string.tag_week,
                            Integer.toString(sessionHelper.getWeek()),
                            Integer.toString(sessionHelper.getYear())));

                    // Setup the salesforceId on the view if is displayed that tag
                    if (!FlavorUtil.isIndianFlavor()) {
                        // The view is looked up and null-checked because it may not be present in
                        // the inflated layout; it is skipped entirely for the Indian flavor.
                        TextView salesforceId = (TextView) binding.getRoot().findViewById(R.id.txt_salesforce_id);
                        if (salesforceId != null) {
                            salesforceId.setText(sessionHelper.getTupperCode());
                        }
                    }

                    // Show the header with default or banners
                    showHeader(true, showDefaultBanner);

                    binding.dashboardWorkingRecycler.updateRecyclerState(DashboardWorkingRecyclerView.STATE_LOADED);

                    // Runs after the header is shown; without a banners adapter it does nothing.
                    this.startAutoScroll();
                }
                else {
                    // Show just the week header
                    showHeader(true, true);
                    binding.dashboardWorkingRecycler.updateRecyclerState(DashboardWorkingRecyclerView.STATE_EMPTY);
                }
            }
            else {
                // Hide header
                showHeader(false, false);
                binding.dashboardWorkingRecycler.updateRecyclerState(DashboardWorkingRecyclerView.STATE_ERROR);
            }
        }
    }

    /**
     * Fades three views at once over the short animation time and sets each one's visibility when
     * its fade ends. For example, (true, false) shows the header and the pager and hides the
     * default banner, and (true, true) shows the header and the default banner and hides the
     * pager. With (false, false), the header and default banner fade out while the pager's own
     * alpha goes to 1.
     */
    private void showHeader(final boolean show, final boolean showDefaultHeader) {
        int animTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Layout header
        binding.layoutHeader.animate()
                .setDuration(animTime)
                .alpha(show ? 1f : 0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.layoutHeader.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
        // Default banner
        binding.mgvDefaultBanner.animate()
                .setDuration(animTime)
                .alpha(showDefaultHeader ? 1f : 0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.mgvDefaultBanner.setVisibility(showDefaultHeader ? View.VISIBLE : View.GONE);
                    }
                });
        // Change visibility of banners view pager
        binding.viewPagerBanners.animate()
                .setDuration(animTime)
                .alpha(!showDefaultHeader ? 1f : 0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.viewPagerBanners.setVisibility(!showDefaultHeader ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onLoaderReset(Loader<DashboardLoaderPayload> loader) {
        // A reset hides the header and returns the recycler to loading, matching onCreateLoader.
        showHeader(false, false);
        binding.dashboardWorkingRecycler.updateRecyclerState(DashboardWorkingRecyclerView.STATE_LOADING);
    }

    private BroadcastReceiver syncUpdatesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as -1; only the end-of-sync value acts, and every other
            // progress update is ignored.
            int progress = intent.getIntExtra(SyncIntentService.EXTRA_PROGRESS, -1);
            // 14 marks the end of the sync
            if (progress == SyncIntentService.PROGRESS_SYNC_ENDED) {
                // Reloads the data the sync changed; onCreateLoader is called again and hides the
                // header while loading.
                getLoaderManager().restartLoader(LOADER_ID_DASHBOARD_INFO, null, DashboardFragment.this);

                //At the end of the sync show the tutorial only once
                TupperwarePreferenceSingleton preferenceSingleton = TupperwarePreferenceSingleton.getInstance(getContext());
                // The flag is set right after the tutorial launches, so later syncs do not show it
                // again.
                if(preferenceSingleton.shouldDisplayTutorial()){
                    startActivity(new Intent(getContext(), TutorialActivity.class));
                    preferenceSingleton.setTutorialShownFlag();
                }
                CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
                binding.txtWeekHeader.setText(getString(R.string.tag_week,
                        Integer.toString(sessionHelper.getWeek()),
                        Integer.toString(sessionHelper.getYear())));
            }
        }
    };

    /**
     * Does nothing without a banners adapter; otherwise it schedules the first page change
     * BANNER_CAROUSEL_FLICK_DELAY milliseconds from now.
     */
    private void startAutoScroll(){
        if(this.bannersAdapter == null){
            return;
        }
        // Stop any previous loop so only one runs at a time
        if(this.autoScrollHandler != null){
            this.autoScrollHandler.removeCallbacks(this.scrollRunnable);
        }
        // A new Handler on the calling thread's looper. It is called from onLoadFinished, so pages
        // change on the main thread.
        this.autoScrollHandler = new Handler();
        this.autoScrollHandler.postDelayed(this.scrollRunnable, BANNER_CAROUSEL_FLICK_DELAY);
    }

    /**
     * Advances one page and wraps: with 3 banners, currentItem 2 equals count-1 and goes to 0,
     * while 0 goes to 1. It then reposts itself, so the loop continues until removeCallbacks is
     * called in onPause or startAutoScroll.
     */
    final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here without reposting ends the loop.
            if(bannersAdapter == null){
                return;
            }
            int count = bannersAdapter.getCount();
            int currentItem = binding.viewPagerBanners.getCurrentItem();
            if(currentItem == count-1){
                binding.viewPagerBanners.setCurrentItem(0);
            }
            else{
                binding.viewPagerBanners.setCurrentItem(currentItem + 1);
            }
            // Loop again
            if(autoScrollHandler !=null) {
                autoScrollHandler.postDelayed(scrollRunnable, BANNER_CAROUSEL_FLICK_DELAY);
            }
        }
    };
}
