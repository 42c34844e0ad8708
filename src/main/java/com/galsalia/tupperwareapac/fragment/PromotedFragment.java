/*
 * Lists PromoteUpData entries loaded by PromotedLoader in a WorkingRecyclerView, switching it
 * between the loading, loaded, empty and error states. The host activity must implement Callback;
 * onAttach checks this, and a click on an entry is passed through the adapter callback to the
 * host. The callback reference lives from onAttach to onDetach, and the reload button restarts the
 * loader.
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
import com.galsalia.tupperwareapac.adapters.PromotedAdapter;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.databinding.FragmentPromotedBinding;
import com.galsalia.tupperwareapac.loaders.PromotedLoader;
import com.galsalia.tupperwareapac.loaders.payload.PromotedPayload;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class PromotedFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback,
        PromotedAdapter.AdapterCallback, LoaderManager.LoaderCallbacks<PromotedPayload> {

    /**
     * Loader id, scoped to this fragment's own LoaderManager.
     */
    private static final int LOADER_ID_PROMOTED = 453;


    private FragmentPromotedBinding binding;
    /**
     * The host context cast to Callback; set in onAttach and cleared in onDetach.
     */
    private Callback callback;

    public static PromotedFragment newInstance() {
        return new PromotedFragment();
    }

    public PromotedFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promoted, container, false);
        // Registers this fragment so the recycler's reload button calls onReloadClicked.
        binding.promotedWorkingRecycler.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getLoaderManager().initLoader(LOADER_ID_PROMOTED, null, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement Callback fails here, with a message naming the host
            // class.
            callback = (Callback) context;
        } catch (ClassCastException cce) {
            throw new ClassCastException("Calling context:" + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsUtil.sendScreen(getActivity(), "Promoted");
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Releases the reference to the host; onPromoteDataClicked checks for null, so clicks
        // after detaching are ignored.
        callback = null;
    }

    @Override
    public Loader<PromotedPayload> onCreateLoader(int id, Bundle args) {
        // Each new loader, from initLoader or restartLoader, shows the loading state first.
        binding.promotedWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);

        return new PromotedLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<PromotedPayload> loader, PromotedPayload data) {
        // Results that arrive after the fragment has been detached are dropped, since the views
        // and the context are no longer usable.
        if (isAdded() && getContext() != null) {
            if (loader.getId() == LOADER_ID_PROMOTED) {

                if (data.wasSuccessful()) {
                    List<PromoteUpData> promoteUpDataList = data.getPromoteUpDataList();

                    // A null list and an empty list both show the empty state.
                    if (promoteUpDataList != null && !promoteUpDataList.isEmpty()) {
                        // A new adapter is built for each non-empty result, with this fragment as
                        // its click callback.
                        PromotedAdapter adapter = new PromotedAdapter(promoteUpDataList, getContext(), this);

                        binding.promotedWorkingRecycler.setAdapter(adapter, new LinearLayoutManager(getContext()));
                        binding.promotedWorkingRecycler.addItemDecorator(new SimpleDividerItemDecoration(getContext()));
                        binding.promotedWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                    } else {
                        binding.promotedWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
                    }

                } else {
                    binding.promotedWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<PromotedPayload> loader) {
        binding.promotedWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // Restarting creates a new PromotedLoader, so data is fetched again instead of reusing the
        // last result.
        getLoaderManager().restartLoader(LOADER_ID_PROMOTED, null, this);
    }

    /*------------------------------------------------------ Adapter Callback ------------------------------------------------------*/

    @Override
    public void onPromoteDataClicked(PromoteUpData promoteUpData) {
        // Forwards the click to the host only while attached.
        if (callback != null) {
            callback.onPromoteDataClicked(promoteUpData);
        }
    }

    /*------------------------------------------------------ Fragment Callback ------------------------------------------------------*/


    public interface Callback {
        /**
         * Receives the PromoteUpData entry that was clicked in the list.
         */
        void onPromoteDataClicked(PromoteUpData promoteUpData);
    }
}
