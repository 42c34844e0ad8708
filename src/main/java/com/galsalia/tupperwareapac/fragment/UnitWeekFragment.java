/*
 * Loads the resume for one week of a year through a loader and shows it as a two-column card grid
 * in a recycler view that also displays loading, empty and error states. The week and year come
 * from the newInstance arguments on first creation and from saved state afterwards, and
 * onActivityCreated then starts the loader. Each time a loader is created a broadcast with neutral
 * values is sent. On a successful load a second broadcast carries the week's sales, recruits,
 * brochure name and week, so the hosting activity can update itself. A reload click restarts the
 * loader, repeating this sequence.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.UnitWeekResumeAdapter;
import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.databinding.FragmentUnitWeekBinding;
import com.galsalia.tupperwareapac.loaders.UnitWeekLoader;
import com.galsalia.tupperwareapac.loaders.payload.UnitWeekLoaderPayload;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public class UnitWeekFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback,
        LoaderManager.LoaderCallbacks<UnitWeekLoaderPayload> {
    /**
     * Action and extra keys of the local broadcast sent from onCreateLoader and onLoadFinished;
     * receivers read these keys.
     */
    public static final String ACTION_WEEK_LOADED = "ACTION_WEEK_LOADED";
    public static final String ACTION_EXTRA_WEEK = "ACTION_EXTRA_WEEK";
    public static final String ACTION_EXTRA_SALES = "ACTION_EXTRA_SALES";
    public static final String ACTION_EXTRA_RECRUITS = "ACTION_EXTRA_RECRUITS";
    public static final String ACTION_EXTRA_BROCHURE_NAME = "ACTION_EXTRA_BROCHURE_NAME";

    /**
     * Id shared by initLoader, restartLoader and the check in onLoadFinished.
     */
    private static final int LOADER_ID_WEEK_UNIT = 546;
    /**
     * Grid column count; the main card takes all of them.
     */
    private static final int DEFAULT_RECYCLER_COL_SPAN = 2;

    private static final String STATE_WEEK = "STATE_WEEK";
    private static final String STATE_YEAR = "STATE_YEAR";

    private static final String FRAG_ARG_WEEK = "FRAG_ARG_WEEK";
    private static final String FRAG_ARG_YEAR = "FRAG_ARG_YEAR";

    private FragmentUnitWeekBinding binding;
    private int week;
    private int year;

    public static UnitWeekFragment newInstance(int week, int year) {
        Bundle args = new Bundle(2);
        args.putInt(FRAG_ARG_WEEK, week);
        args.putInt(FRAG_ARG_YEAR, year);

        UnitWeekFragment result = new UnitWeekFragment();
        result.setArguments(args);
        return result;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unit_week, container, false);
        // Registers this fragment for the recycler's reload clicks, handled by onReloadClicked.
        binding.weekWorkingRecycler.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // Restoring uses -1 as the default and, unlike the argument getters, does not throw
            // when a value is missing.
            week = savedInstanceState.getInt(STATE_WEEK, -1);
            year = savedInstanceState.getInt(STATE_YEAR, -1);
        } else {
            week = getFragArgWeek();
            year = getFragArgYear();
        }

        // initLoader reconnects to an existing loader with this id, for example after rotation,
        // and creates one through onCreateLoader only if none exists.
        getLoaderManager().initLoader(LOADER_ID_WEEK_UNIT, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(STATE_WEEK, week);
        outState.putInt(STATE_YEAR, year);
    }

    private int getFragArgWeek() {
        if (getArguments() == null) throw new IllegalStateException("You need to provide a week to the fragment");
        // -1 is the missing-value marker, so a week of -1 is treated as not provided; the year
        // getter below follows the same rule.
        int result = getArguments().getInt(FRAG_ARG_WEEK, -1);
        if (result == -1) throw new IllegalStateException("You need to provide a week to the fragment");

        return result;
    }

    private int getFragArgYear() {
        if (getArguments() == null) throw new IllegalStateException("You need to provide a year to the fragment");
        int result = getArguments().getInt(FRAG_ARG_YEAR, -1);
        if (result == -1) throw new IllegalStateException("You need to provide a year to the fragment");

        return result;
    }

    /**
     * Last successfully loaded resume; null until a load succeeds with data, and set to null by a
     * successful load that returns none.
     */
    private UnitWeekResume unitWeekResume;

    public UnitWeekResume getUnitWeekResume() {
        return unitWeekResume;
    }

    @Override
    public void onReloadClicked() {
        // restartLoader drops the current loader and calls onCreateLoader again, which shows the
        // loading state and sends the neutral broadcast.
        getLoaderManager().restartLoader(LOADER_ID_WEEK_UNIT, null, this);
    }

    @Override
    public Loader<UnitWeekLoaderPayload> onCreateLoader(int id, Bundle args) {
        binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        // Sales 0, recruits 0, brochure name "-" and week -1 let listeners clear old figures while
        // the new week loads.
        Intent stateIntent = new Intent(ACTION_WEEK_LOADED);
        stateIntent.putExtra(ACTION_EXTRA_SALES, (double) 0);
        stateIntent.putExtra(ACTION_EXTRA_RECRUITS, 0);
        stateIntent.putExtra(ACTION_EXTRA_BROCHURE_NAME, "-");
        stateIntent.putExtra(ACTION_EXTRA_WEEK, -1);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(stateIntent);

        return new UnitWeekLoader(getContext(), week, year);
    }

    @Override
    public void onLoadFinished(Loader<UnitWeekLoaderPayload> loader, UnitWeekLoaderPayload weekLoaderPayload) {
        // Results are ignored for other ids or when the fragment is detached, because the binding
        // and context are used below.
        if (loader.getId() != LOADER_ID_WEEK_UNIT || !isAdded() || getContext() == null)
            return;

        // A failed load shows the error state; a successful load with no resume shows the empty
        // state.
        if (weekLoaderPayload.wasSuccessful()) {
            unitWeekResume = weekLoaderPayload.getWeekResume();
            if (unitWeekResume == null) {
                binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                GridLayoutManager weekResumeLayoutManager = new GridLayoutManager(getContext(), DEFAULT_RECYCLER_COL_SPAN);

                // create the bounded variable in the next line of code
                // it's to bypass the scope limitation in the span size setup
                @SuppressWarnings("UnnecessaryLocalVariable")
                final UnitWeekResumeAdapter weekResumeAdapter = new UnitWeekResumeAdapter(getContext(), unitWeekResume);
                weekResumeLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // For example, one main card followed by four cards fills one full row and
                        // then two rows of two.
                        int viewType = weekResumeAdapter.getItemViewType(position);
                        switch (viewType) {
                            case UnitWeekResumeAdapter.VIEW_TYPE_MAIN_CARD:
                                return DEFAULT_RECYCLER_COL_SPAN;

                            case UnitWeekResumeAdapter.VIEW_TYPE_CARD:
                                return 1;

                            default:
                                return -1;
                        }
                    }
                });

                binding.weekWorkingRecycler.setAdapter(weekResumeAdapter, weekResumeLayoutManager);

                // let the activity know we have the week info
                Intent stateIntent = new Intent(ACTION_WEEK_LOADED);
                stateIntent.putExtra(ACTION_EXTRA_SALES, unitWeekResume.getUnitSales());
                stateIntent.putExtra(ACTION_EXTRA_RECRUITS, unitWeekResume.getUnitRecruits());
                stateIntent.putExtra(ACTION_EXTRA_BROCHURE_NAME, unitWeekResume.getBrochureName());
                // The week sent is one less than the resume's week, so a resume for week 5
                // broadcasts 4.
                stateIntent.putExtra(ACTION_EXTRA_WEEK, unitWeekResume.getWeek() - 1);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(stateIntent);

                // The loaded state is set only after the adapter is attached and the activity
                // informed.
                binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<UnitWeekLoaderPayload> loader) {
        // When the loader is reset its data is gone, so the recycler returns to the loading state.
        binding.weekWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }
}
