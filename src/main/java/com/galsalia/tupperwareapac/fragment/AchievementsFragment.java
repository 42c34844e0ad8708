/*
 * Shows yearly achievements as a per-month list plus a horizontal bar chart, both filled from one
 * background loader. The loader starts once the host activity exists. It restarts when the reload
 * button is tapped, or when a local broadcast asking to update the history tab arrives while the
 * fragment is resumed. Each load result moves the list container into a loading, loaded, empty or
 * error state, and the chart fades in only on the loaded path. Taps on a month in the list go to
 * the host activity, which must implement Callback.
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
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.AchievementsAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentAchievementsBinding;
import com.galsalia.tupperwareapac.graph.CurrencyAxisFormatter;
import com.galsalia.tupperwareapac.graph.MonthsAxisFormatter;
import com.galsalia.tupperwareapac.loaders.AchievementsLoader;
import com.galsalia.tupperwareapac.loaders.payload.AchievementsPayload;
import com.galsalia.tupperwareapac.model.Achievement;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class AchievementsFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback,
                                                                AchievementsAdapter.AdapterCallback,
                                                                LoaderManager.LoaderCallbacks<AchievementsPayload>{

    /**
     * The host activity implements this to open the order history for a tapped month.
     */
    public interface Callback{
        void onViewHistoryMonthOrders(int month);
    }

    /**
     * Identifies this loader in the fragment's LoaderManager; onLoadFinished ignores results whose
     * loader has any other id.
     */
    private static final int LOADER_ID_ACHIEVEMENTS = 546;
    private FragmentAchievementsBinding binding;
    private Callback callback;

    public static AchievementsFragment newInstance(){
        AchievementsFragment fragment = new AchievementsFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a readable message when the host does not implement Callback.
        try{
            callback = (Callback)context;
        } catch(ClassCastException e){
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_achievements, container, false);
        binding.achievementsWorkingRecycler.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader reuses an existing loader with this id, so after a configuration change the
        // last result is delivered again instead of starting a new load.
        getLoaderManager().initLoader(LOADER_ID_ACHIEVEMENTS, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered only between onResume and onPause, so broadcasts sent while
        // the fragment is paused do not trigger a reload.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateHistoryReceiver, new IntentFilter("ACTION_UPDATE_HISTORY_TAB"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateHistoryReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that taps never reach a detached activity; onAchievementClicked checks for
        // null.
        callback = null;
    }

    private BroadcastReceiver updateHistoryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // restartLoader discards the previous result and calls onCreateLoader again, which
            // puts the views back into the loading state.
            getLoaderManager().restartLoader(LOADER_ID_ACHIEVEMENTS, null, AchievementsFragment.this);
        }
    };

    @Override
    public Loader<AchievementsPayload> onCreateLoader(int id, Bundle args) {
        // This runs for every new loader, restarts included, so the list shows its loading state
        // and the chart fades out until data arrives.
        binding.achievementsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        showBarChart(false);
        return new AchievementsLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<AchievementsPayload> loader, AchievementsPayload data) {
        // Drops results that arrive after the fragment is removed, when there is no context to
        // build views with.
        if(!isAdded() || getContext() == null || loader.getId() != LOADER_ID_ACHIEVEMENTS){
            return;
        }

        if(data.wasSuccessful()) {
            List<Achievement> list = data.getAchievementsList();
            // A successful load with a null or empty list is shown as empty, not as loaded.
            if(list != null && !list.isEmpty()){
                AchievementsAdapter adapter = new AchievementsAdapter(list, this, getContext());
                binding.achievementsWorkingRecycler.setAdapter(adapter, new LinearLayoutManager(getContext()));

                // Chart setup
                HorizontalBarChart chart = binding.barAchievements;
                chart.setDragEnabled(false);
                chart.setTouchEnabled(false);
                chart.setDescription(null);
                chart.setFitBars(true);
                chart.getLegend().setEnabled(false);

                YAxis yAxisLeft = chart.getAxisLeft();
                yAxisLeft.setDrawLabels(false);
                yAxisLeft.setDrawGridLines(false);
                // Both value axes start at zero. The left axis draws no labels, so the right axis
                // carries the scale.
                yAxisLeft.setAxisMinimum(0f);
                YAxis yAxisRight = chart.getAxisRight();
                yAxisRight.setDrawGridLines(false);
                yAxisRight.setAxisMinimum(0f);

                yAxisRight.setDrawLabels(true);
                yAxisRight.setDrawGridLines(false);
                // Labels step by at least one unit, so small values do not produce repeated labels
                // for fractional steps.
                yAxisRight.setGranularity(1f);
                yAxisRight.setGranularityEnabled(true);
                yAxisRight.setLabelCount(5);
                // The formatter receives the same limit lines that are drawn just below.
                yAxisRight.setValueFormatter(new CurrencyAxisFormatter(getContext(), data.getChartLimitLines()));

                // Lines from an earlier load are removed first, so a reload does not stack
                // duplicate limit lines.
                yAxisRight.removeAllLimitLines();
                for(LimitLine ll : data.getChartLimitLines()){
                    yAxisRight.addLimitLine(ll);
                }

                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.nav_icon_color));
                xAxis.setValueFormatter(new MonthsAxisFormatter(getContext()));
                xAxis.setLabelCount(12);
                // The range -0.5 to 11.5 gives twelve positions, 0 through 11, matching the twelve
                // month labels. The half-unit margin keeps the first and last bars from touching
                // the edges.
                xAxis.setAxisMinimum(-0.5f);
                xAxis.setAxisMaximum(11.5f);

                binding.achievementsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                // The chart starts fading in before its data is set, and invalidate then redraws
                // it with the new entries.
                showBarChart(true);
                chart.setData(data.getAchievementsChartData());
                chart.invalidate();

            } else {
                binding.achievementsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
                showBarChart(false);
            }
        } else {
            binding.achievementsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
            showBarChart(false);
        }
    }

    @Override
    public void onLoaderReset(Loader<AchievementsPayload> loader) {
        // Once the data is released, the list returns to the loading state and the chart is
        // hidden, so stale bars are not left on screen.
        binding.achievementsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        showBarChart(false);
    }

    @Override
    public void onReloadClicked() {
        getLoaderManager().restartLoader(LOADER_ID_ACHIEVEMENTS, null, this);
    }

    /**
     * Animates the chart's alpha over the platform's short animation time. Visibility is set only
     * when the animation ends, so a hidden chart becomes GONE and frees its space, and a shown
     * chart becomes VISIBLE.
     */
    private void showBarChart(final boolean visible){
        int duration =
                getResources().getInteger(android.R.integer.config_shortAnimTime);
        binding.barAchievements.animate().setDuration(duration).alpha(visible ? 1f : 0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.barAchievements.setVisibility(visible ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onAchievementClicked(int month) {
        // Does nothing while the fragment is detached, because onDetach clears the callback.
        if(callback != null){
            callback.onViewHistoryMonthOrders(month);
        }
    }
}
