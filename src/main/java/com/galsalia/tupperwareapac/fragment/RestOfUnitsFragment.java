/*
 * Lists unit references in a WorkingRecyclerView fed by a loader. onCreateView makes this fragment
 * the recycler's reload listener, and onActivityCreated starts the loader. onCreateLoader shows
 * the loading state; onLoadFinished turns the payload into the loaded, empty or error state and
 * installs an adapter only when there are units. Reload clicks restart the loader. Unit clicks
 * from the adapter are passed to the host activity, which must implement Callback.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.RestOfUnitsAdapter;
import com.galsalia.tupperwareapac.dao.UnitReference;
import com.galsalia.tupperwareapac.databinding.FragmentRestOfUnitsBinding;
import com.galsalia.tupperwareapac.loaders.RestOfUnitsLoader;
import com.galsalia.tupperwareapac.loaders.payload.RestOfUnitsPayload;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

/**
 * This tab have:
 * - Loader to get the units.
 * - A regular RecyclerView to display the units in a list.
 */
public class RestOfUnitsFragment extends Fragment
        implements RestOfUnitsAdapter.AdapterCallback, WorkingRecyclerView.RecyclerCallback,
        LoaderManager.LoaderCallbacks<RestOfUnitsPayload> {

    /**
     * Used to start and restart the loader and, in onLoadFinished, to check that a result belongs
     * to it.
     */
    private static final int LOADER_ID_REST_UNITS = 562;

    private WorkingRecyclerView workingRecyclerView;

    private Callback callback;

    public static RestOfUnitsFragment newInstance() {
        return new RestOfUnitsFragment();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FragmentRestOfUnitsBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_rest_of_units, container, false);
        // Kept because the loader callbacks change its state after the view is built.
        workingRecyclerView = binding.restOfUnitsWorkingRecycler;
        workingRecyclerView.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader reuses an existing loader with this id, such as one kept across a
        // configuration change; onCreateLoader runs only when none exists.
        getLoaderManager().initLoader(LOADER_ID_REST_UNITS, null, this);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (Callback) context;
        } catch (ClassCastException exception) {
            throw new ClassCastException(
                    "Calling context: " + context.getClass().getSimpleName() + " must implement "
                            + Callback.class.getSimpleName());
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override public Loader<RestOfUnitsPayload> onCreateLoader(int id, Bundle args) {
        // 1: loading state
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new RestOfUnitsLoader(getContext());
    }

    @Override public void onLoadFinished(Loader<RestOfUnitsPayload> loader,
            RestOfUnitsPayload payload) {
        // Results that arrive after the fragment has left its host, or for another loader id, are
        // dropped.
        if (isAdded() && getContext() != null && loader.getId() == LOADER_ID_REST_UNITS) {
            if (payload.wasSuccessful()) {
                List<UnitReference> unitReferenceList = payload.getUnitReferenceList();
                // A null or empty list shows the empty state, not an error; only a payload that
                // reports failure shows the error state.
                if (unitReferenceList != null && !unitReferenceList.isEmpty()) {
                    RestOfUnitsAdapter adapter = new RestOfUnitsAdapter(unitReferenceList,
                            getContext(), this);
                    // A new adapter and layout manager are installed on each successful load,
                    // replacing whatever an earlier load set.
                    workingRecyclerView.setAdapter(adapter, new LinearLayoutManager(getContext()));
                    workingRecyclerView.addItemDecorator(
                            new SimpleDividerItemDecoration(getContext()));
                    workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                } else {
                    workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
                }
            } else {
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
            }
        }
    }

    @Override public void onLoaderReset(Loader<RestOfUnitsPayload> loader) {
        // The old data is gone after a reset, so the list goes back to loading.
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    /**
     * Listen the click on the ReloadRecycler.
     */
    @Override public void onReloadClicked() {
        // restartLoader drops the current loader and calls onCreateLoader again, which sets the
        // loading state before the new result.
        getLoaderManager().restartLoader(LOADER_ID_REST_UNITS, null, this);
    }

    @Override public void onUnitClicked(UnitReference unitReference) {
        // The callback is null after onDetach, so clicks arriving then are ignored.
        if (callback != null) {
            callback.onUnitClicked(unitReference);
        }
    }

    public interface Callback {
        void onUnitClicked(UnitReference unitReference);
    }
}
