/*
 * Shows stored history orders in a WorkingRecyclerView fed by a HistoryOrdersLoader, and passes
 * taps on an order to the hosting activity through Callback. The refresh menu item starts a sync
 * through a headless SyncHistoryWorkerFragment behind a progress dialog. The worker reports back
 * through the SyncHistoryTask.TaskCallback methods, which close the dialog, refresh the
 * last-update header and restart the loader so the list shows the new data. isSyncRunning is the
 * one shared flag: it is set when a sync starts and cleared by either result callback, so repeated
 * refresh taps do not start a second sync. The binding must exist before any loader callback runs,
 * because each of them writes the recycler state.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.HistoryOrdersAdapter;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.databinding.FragmentOrderHistoryBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.SyncHistoryWorkerFragment;
import com.galsalia.tupperwareapac.loaders.HistoryOrdersLoader;
import com.galsalia.tupperwareapac.loaders.payload.HistoryOrdersLoaderPayload;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.task.SyncHistoryTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.ArrayList;
import java.util.Date;

public class SoleHistoryOrdersFragment extends Fragment
        implements
        SyncHistoryTask.TaskCallback,
        HistoryOrdersAdapter.AdapterCallback,
        WorkingRecyclerView.RecyclerCallback,
        LoaderManager.LoaderCallbacks<HistoryOrdersLoaderPayload>{

    /**
     * Loader id used by both initLoader and restartLoader, so a reload replaces the same history
     * loader instead of adding a second one.
     */
    private static final int LOADER_ID_HISTORY = 567;
    /**
     * Child-fragment tag for the sync worker; startSync looks it up first so a worker that is
     * already attached is reused rather than added again.
     */
    private static final String FRAG_TAG_HISTORY_SYNC_WORKER = "FRAG_TAG_HISTORY_SYNC_WORKER";

    private FragmentOrderHistoryBinding binding;
    /**
     * Tag shared by startSync and closeProgressDialog, so the sync result callbacks can find the
     * dialog and dismiss it.
     */
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";

    private Callback callback;
    /**
     * True from startSync until onHistorySyncSuccess or onHistorySyncError runs;
     * onOptionsItemSelected reads it to ignore refresh while a sync is in progress.
     */
    private boolean isSyncRunning;

    public static SoleHistoryOrdersFragment newInstance() {
        final SoleHistoryOrdersFragment fragment = new SoleHistoryOrdersFragment();
        return fragment;
    }

    /**
     * The hosting activity must implement this; onAttach enforces it, and order taps from the
     * adapter are passed on through it.
     */
    public interface Callback {
        void onHistoryOrderClicked(HistoryOrder historyOrder);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Fails at attach time and rethrows with the host class name, so a host without Callback
        // is reported at once instead of on the first tap.
        try {
            callback = (Callback)context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Parent context: " + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history, container, false);
        binding.historyWorkingRecycler.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty and error texts and drawables are set before the loader starts, because
        // onCreateLoader and onLoadFinished switch the recycler into those states.
        binding.historyWorkingRecycler.setEmptyTexts(getString(R.string.default_error_title), getString(R.string.no_history_items));
        binding.historyWorkingRecycler.setErrorTexts(getString(R.string.error_getting_history_items_message), getString(R.string.error_getting_history_items_message));
        binding.historyWorkingRecycler.setEmptyResource(R.drawable.empty_orders);
        binding.historyWorkingRecycler.setErrorResource(R.drawable.ic_error_outline_grey_48dp);
        showLastUpdate();
        // initLoader reuses a loader that survived a configuration change, so rotation delivers
        // the cached result instead of loading again.
        getLoaderManager().initLoader(LOADER_ID_HISTORY, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(), "PreviousOrders");
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_order_history, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if(item.getItemId() == R.id.action_refresh) {
            if(!isSyncRunning) {
                startSync();
            }
            // Returns true even when a sync is already running, so the tap is consumed and no
            // other handler acts on it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that order taps arriving after detach are dropped by the null check in
        // onHistoryOrderClicked.
        callback = null;
    }

    @Override
    public void onReloadClicked() {
        // Called from the recycler's error view; restartLoader discards the old result and runs
        // onCreateLoader again, which puts the list back into the loading state.
        getLoaderManager().restartLoader(LOADER_ID_HISTORY, null, this);
    }

    /**
     * This is called from the adapter in the recyclerview when a HistoryOrder is clicked
     * @param order the clicked order
     */
    @Override
    public void onHistoryOrderClicked(final HistoryOrder order) {
        if(callback != null) {
            callback.onHistoryOrderClicked(order);
        }
    }

    @Override
    public Loader<HistoryOrdersLoaderPayload> onCreateLoader(final int id, final Bundle args) {
        // Runs on the first load and on every restart, so each new load first shows the loading
        // state.
        binding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new HistoryOrdersLoader(getContext());
    }

    @Override
    public void onLoadFinished(final Loader<HistoryOrdersLoaderPayload> loader, final HistoryOrdersLoaderPayload data) {
        // A failed load shows the error state. A successful load with a null or empty SparseArray
        // shows the empty state, and any other result gets a new adapter and layout manager.
        if(data.wasSuccessful()) {
            SparseArray<ArrayList<HistoryOrder>> ordersList = data.getHistoryOrders();
            if(ordersList == null || ordersList.size() == 0) {
                binding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                HistoryOrdersAdapter adapter = new HistoryOrdersAdapter(ordersList, getContext(), this);
                binding.historyWorkingRecycler.setAdapter(adapter, linearLayoutManager);
                binding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            binding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(final Loader<HistoryOrdersLoaderPayload> loader) {
        binding.historyWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    private void startSync() {
        isSyncRunning = true;
        // The worker add and the dialog show share one transaction.
        // DialogFragment.show(FragmentTransaction, String) commits it, and the else branch commits
        // it when the dialog already exists, so the worker add is committed either way.
        final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        SyncHistoryWorkerFragment syncHistoryWorkerFragment = (SyncHistoryWorkerFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_HISTORY_SYNC_WORKER);

        if(syncHistoryWorkerFragment == null) {
            syncHistoryWorkerFragment = SyncHistoryWorkerFragment.newInstance();
            // The callback is set only on a newly created worker; a worker found by tag keeps the
            // callback it already holds.
            syncHistoryWorkerFragment.setCallback(this);
            ft.add(syncHistoryWorkerFragment, FRAG_TAG_HISTORY_SYNC_WORKER);
        }

        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if(progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance(getString(R.string.sync_history));
            progressDialogFragment.show(ft, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            ft.commit();
        }

        syncHistoryWorkerFragment.requestHistorySync();
    }

    private void showLastUpdate() {
        final TupperwarePreferenceSingleton pref = TupperwarePreferenceSingleton.getInstance(getContext());
        final String lastUpdate;
        // -1 means no sync time was stored and is shown as "-"; any other value is read as epoch
        // milliseconds and formatted with Date.toString in the default time zone.
        if(pref.getLastHistoryUpdate() == -1) {
            lastUpdate = "-";
        } else {
            lastUpdate = new Date(pref.getLastHistoryUpdate()).toString();
        }
        binding.txtHistoryHeader.setText(getString(R.string.last_history_update, lastUpdate));
    }

    private void closeProgressDialog() {
        final ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if(progressDialogFragment != null) {
            // dismissAllowingStateLoss lets the result callbacks close the dialog even if they
            // arrive after this fragment's state has been saved.
            progressDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onHistorySyncSuccess() {
        closeProgressDialog();
        isSyncRunning = false;
        // The header is refreshed before the restart, so the new sync time shows while the list is
        // still loading.
        showLastUpdate();
        getLoaderManager().restartLoader(LOADER_ID_HISTORY, null, this);
    }

    @Override
    public void onHistorySyncError() {
        closeProgressDialog();
        isSyncRunning = false;
        // On error the list is left as it was; the dialog is closed and a short toast is shown.
        Toast.makeText(getContext(), R.string.sync_history_error, Toast.LENGTH_SHORT).show();
    }
}
