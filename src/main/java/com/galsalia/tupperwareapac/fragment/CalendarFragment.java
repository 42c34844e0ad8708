/*
 * Loads calendar events through a CalendarLoader and hands them to the month calendar view, with a
 * progress indicator and an error text in between. onActivityCreated binds the presenter and
 * starts the loader. onCreateLoader shows progress and hides the error, and onLoadFinished hides
 * progress and shows either the events or the error. onReloadClicked restarts the loader to run
 * that cycle again. Every step writes through the binding made in onCreateView.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentCalendarBinding;
import com.galsalia.tupperwareapac.loaders.CalendarLoader;
import com.galsalia.tupperwareapac.loaders.payload.CalendarFetchPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Shows the operational calendar: the tip periods of the session's year, loaded from the server,
 * drawn on the month calendar. Promoters see the period names of their own calendar.
 */
public class CalendarFragment extends Fragment implements LoaderManager.LoaderCallbacks<CalendarFetchPayload> {

    /**
     * Loader id; onLoadFinished checks it again so only this loader's result reaches the views.
     */
    private static final int LOADER_ID_CALENDAR = 0x2C1;

    private FragmentCalendarBinding binding;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    public CalendarFragment() {
    }

    /* ************************************************************************************************
     * LIFE CYCLE
     **************************************************************************************************/
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the layout this fragment as presenter, so tapping the error text can call
        // onReloadClicked.
        binding.setPresenter(this);

        binding.txtCalendarError.setTypeface(TypefaceUtils.getLightTypeface(getContext()));

        // initLoader reuses a loader that already exists under this id, for example after a
        // rotation, and redelivers its last result instead of fetching again.
        getLoaderManager().initLoader(LOADER_ID_CALENDAR, null, this);
    }

    /* ************************************************************************************************
     * LOADERS
     **************************************************************************************************/
    @Override
    public Loader<CalendarFetchPayload> onCreateLoader(int id, Bundle args) {
        // Runs only when a new loader is made, on the first init or a restart, so each new fetch
        // starts with progress shown and the old error hidden.
        showLoading(true);
        binding.txtCalendarError.setVisibility(View.GONE);
        return new CalendarLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<CalendarFetchPayload> loader, CalendarFetchPayload data) {
        // Drops results that arrive once the fragment is detached, since the session lookup below
        // needs a Context.
        if (!isAdded() || getContext() == null || loader.getId() != LOADER_ID_CALENDAR) return;

        showLoading(false);
        if (data.wasSuccessful()) {
            // The session's isPromoter value counts as promoter only when it equals 1; any other
            // value passes false to the view.
            boolean isPromoter = CurrentSessionHelper.getInstance(getContext()).getUserInformation().getIsPromoter() == 1;
            binding.monthlyCalendarView.setEvents(data.getEventsCalendarList(), isPromoter);
        } else {
            binding.txtCalendarError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<CalendarFetchPayload> loader) {
        // After the loader's data is dropped, progress stays visible until a new result is
        // delivered.
        showLoading(true);
    }

    /**
     * Called from the layout when the error text is tapped.
     */
    public void onReloadClicked() {
        // restartLoader discards the current loader and builds a new one under the same id, so
        // onCreateLoader runs again and a fresh fetch starts.
        getLoaderManager().restartLoader(LOADER_ID_CALENDAR, null, this);
    }

    private void showLoading(boolean show) {
        binding.progressCalendar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
