/*
 * Lists history orders from HistoryOrdersLoader in a WorkingRecyclerView that moves between
 * loading, error, empty and loaded states. The loader starts in onActivityCreated and restarts
 * from the view's reload action or when ACTION_UPDATE_HISTORY_TAB arrives. The receiver for that
 * broadcast is registered only between onResume and onPause. A tapped order comes back through the
 * adapter's callback and is forwarded to the host activity, which onAttach requires to implement
 * Callback.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.HistoryOrdersAdapter;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.databinding.FragmentOrderHistoryBinding;
import com.galsalia.tupperwareapac.loaders.HistoryOrdersLoader;
import com.galsalia.tupperwareapac.loaders.payload.HistoryOrdersLoaderPayload;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.ArrayList;

public class HistoryOrdersFragment extends Fragment
        implements HistoryOrdersAdapter.AdapterCallback,
        WorkingRecyclerView.RecyclerCallback, LoaderManager.LoaderCallbacks<HistoryOrdersLoaderPayload> {

    /**
     * Shared by initLoader and each restartLoader call, so they all target the same loader.
     */
    private static final int LOADER_ID_HISTORY = 567;
    private FragmentOrderHistoryBinding fragmentOrderHistoryBinding;

    /**
     * Host cast in onAttach and cleared in onDetach, so clicks after detachment are dropped.
     */
    private Callback callback;

    public static HistoryOrdersFragment newInstance() {
        return new HistoryOrdersFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (Callback) context;
        } catch (ClassCastException classCastException) {
            // parent must implement Callback
            throw new ClassCastException("Parent context: " + context.getClass().getSimpleName() +
                    " must implement " + Callback.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentOrderHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history, container, false);
        // Registers this fragment for the recycler's reload action, which is handled in
        // onReloadClicked.
        fragmentOrderHistoryBinding.historyWorkingRecycler.setCallbackListener(this);
        return fragmentOrderHistoryBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Texts and images for the empty and error states are set before the loader starts, so
        // they are ready for its first result.
        fragmentOrderHistoryBinding.historyWorkingRecycler.setEmptyTexts(getString(R.string.default_error_title),
                getString(R.string.no_history_items));
        fragmentOrderHistoryBinding.historyWorkingRecycler.setErrorTexts(getString(R.string.error_getting_history_items_message),
                getString(R.string.error_getting_history_items_message));
        fragmentOrderHistoryBinding.historyWorkingRecycler.setEmptyResource(R.drawable.empty_orders);
        fragmentOrderHistoryBinding.historyWorkingRecycler.setErrorResource(R.drawable.ic_error_outline_grey_48dp);

        // init the loader
        getLoaderManager().initLoader(LOADER_ID_HISTORY, null, this);
    }

    @Override
    public void onResume() {
        // Registering here and unregistering in onPause keeps at most one registration at a time.
        // Broadcasts sent while paused are not received, so the list keeps its older data until
        // the next reload.
        super.onResume();
        // adding the broadcast receiver when the fragment is visible
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(updateHistoryReceiver,
                        new IntentFilter(HistoryFragment.ACTION_UPDATE_HISTORY_TAB));
    }

    @Override
    public void onPause() {
        super.onPause();
        // remove listener when fragment is not visible
        LocalBroadcastManager.getInstance(getContext())
                .unregisterReceiver(updateHistoryReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * restartLoader drops the current result and creates a new loader, which passes through
     * onCreateLoader and its loading state.
     */
    @Override
    public void onReloadClicked() {
        // re init the loader
        getLoaderManager().restartLoader(LOADER_ID_HISTORY, null, this);
    }

    @Override
    public void onHistoryOrderClicked(HistoryOrder historyOrder) {
        if (callback != null) {
            callback.onHistoryOrderClicked(historyOrder);
        }
    }

    @Override
    public Loader<HistoryOrdersLoaderPayload> onCreateLoader(int id, Bundle args) {
        // Setting the loading state here covers both the first init and every restart, because
        // each of them creates a loader.
        fragmentOrderHistoryBinding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new HistoryOrdersLoader(getContext());
    }

    /**
     * Failure is checked first, then a null or empty result; only a non-empty SparseArray reaches
     * the adapter. For example, a successful payload with zero keys shows the empty state, not the
     * error state.
     */
    @Override
    public void onLoadFinished(Loader<HistoryOrdersLoaderPayload> loader, HistoryOrdersLoaderPayload data) {
        // notify the payload to the UI
        if (!data.wasSuccessful()) {
            // something went wrong
            fragmentOrderHistoryBinding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
            return;
        }
        SparseArray<ArrayList<HistoryOrder>> historyOrders = data.getHistoryOrders();
        if (historyOrders == null || historyOrders.size() == 0) {
            // nothing was returned
            fragmentOrderHistoryBinding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            return;
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // This fragment is the adapter's callback, so row clicks arrive at onHistoryOrderClicked.
        final HistoryOrdersAdapter adapter = new HistoryOrdersAdapter(historyOrders, getContext(), this);
        fragmentOrderHistoryBinding.historyWorkingRecycler.setAdapter(adapter, layoutManager);
        fragmentOrderHistoryBinding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
    }

    @Override
    public void onLoaderReset(Loader<HistoryOrdersLoaderPayload> loader) {
        // After a reset no data is held, so the view returns to the loading state until a new
        // result arrives.
        fragmentOrderHistoryBinding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    /**
     * interface used to notify clicks on listeners
     */
    public interface Callback {

        /**
         * Receives the order tapped in the list; it is forwarded only while the fragment is
         * attached.
         */
        void onHistoryOrderClicked(HistoryOrder historyOrder);
    }

    /**
     * receiver that takes care of notifying the fragment when new items appeared
     */
    private BroadcastReceiver updateHistoryReceiver = new BroadcastReceiver() {
        // Each broadcast restarts the loader, so the list reloads after a successful history sync.
        @Override
        public void onReceive(Context context, Intent intent) {
            // restart the loader
            getLoaderManager().restartLoader(LOADER_ID_HISTORY, null, HistoryOrdersFragment.this);
        }
    };
}
