/*
 * Shows order history as tabs in a pager, headed by the date of the last successful history sync.
 * The refresh action starts a sync through SyncHistoryWorkerFragment and shows a progress dialog;
 * both live in the child fragment manager. The worker reports back through the TaskCallback
 * methods, which close the dialog and clear isSyncRunning. On success they also refresh the header
 * and send ACTION_UPDATE_HISTORY_TAB as a local broadcast, which HistoryOrdersFragment listens for
 * to reload. A dialog dismissal that throws is retried in onResume through closeProgress.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.HistoryPagerAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentHistoryBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.SyncHistoryWorkerFragment;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.task.SyncHistoryTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistoryFragment extends Fragment implements SyncHistoryTask.TaskCallback {

    /**
     * Public so that other components can register for it; HistoryOrdersFragment restarts its
     * loader when it arrives.
     */
    public static final String ACTION_UPDATE_HISTORY_TAB = "ACTION_UPDATE_HISTORY_TAB";

    private static final String FRAG_TAG_HISTORY_SYNC_WORKER = "FRAG_TAG_HISTORY_SYNC_WORKER";
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
    /**
     * Keeps the refresh action from starting a second sync while one is pending; both sync
     * callbacks clear it.
     */
    private boolean isSyncRunning;
    /**
     * Set when dismissing the dialog threw, so that onResume tries again.
     */
    private boolean closeProgress;
    private FragmentHistoryBinding binding;

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate the view
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_order_history, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            // A tap while a sync is running still consumes the event but does nothing.
            if (!isSyncRunning) {
                startSync();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header is filled before the pager is set up, using the timestamp stored at that
        // moment.
        showLastUpdate();
        // set the adapter for pager
        binding.historyViewPager.setAdapter(
                new HistoryPagerAdapter(getChildFragmentManager(), getContext()));


        // link the tabs to the pager once the view has been laid out
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setupWithViewPager(binding.historyViewPager);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(), "PreviousOrders");
        // Catches up on a dismissal that threw earlier, for instance while the fragment's state
        // was saved.
        if (closeProgress) {
            closeProgressDialog();
        }
    }

    /**
     * shows the text of the last successful sync
     */
    private void showLastUpdate() {
        // Day/month/year pattern, in the US locale for the Indian flavor and the Indonesian locale
        // otherwise.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",
                FlavorUtil.isIndianFlavor() ? Locale.US : new Locale("id", "ID"));
        final TupperwarePreferenceSingleton tupperwarePreference =
                TupperwarePreferenceSingleton.getInstance(getContext());
        // A stored value of -1 means no sync has completed and is shown as "-"; any other value is
        // passed to Date as epoch milliseconds.
        String time = tupperwarePreference.getLastHistoryUpdate() == -1 ? "-" :
                sdf.format(new Date(tupperwarePreference.getLastHistoryUpdate()));
        binding.txtHistoryHeader.setText(getString(R.string.last_history_update, time));
        // Only non-Indian flavors fill in the salesforce id; the null check covers a layout that
        // lacks that view.
        if (!FlavorUtil.isIndianFlavor()) {
            TextView txtSalesforceId = (TextView) binding.getRoot().findViewById(R.id.txt_salesforce_id);
            if (txtSalesforceId != null) {
                txtSalesforceId.setText(CurrentSessionHelper.getInstance(getContext()).getTupperCode());
            }
        }
    }

    /**
     * begins the sync to obtain the history orders
     */
    private void startSync() {
        isSyncRunning = true;
        // One transaction adds the worker if it is missing and also shows the dialog. show()
        // commits it; otherwise it is committed explicitly, so an added worker is not left
        // uncommitted.
        FragmentTransaction tr = getChildFragmentManager().beginTransaction();
        SyncHistoryWorkerFragment syncHistoryWorkerFragment = (SyncHistoryWorkerFragment)
                getChildFragmentManager().findFragmentByTag(FRAG_TAG_HISTORY_SYNC_WORKER);
        if (syncHistoryWorkerFragment == null) {
            // the worker fragment runs the history request and reports back through this callback
            syncHistoryWorkerFragment = SyncHistoryWorkerFragment.newInstance();
            syncHistoryWorkerFragment.setCallback(this);
            tr.add(syncHistoryWorkerFragment, FRAG_TAG_HISTORY_SYNC_WORKER);
        }
        // show the spinner
        ProgressDialogFragment progressFrag = (ProgressDialogFragment)
                getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if (progressFrag == null) {
            progressFrag = ProgressDialogFragment.newInstance(getString(R.string.sync_history));
            progressFrag.show(tr, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            tr.commit();
        }
        // finally, request an update of the history orders
        syncHistoryWorkerFragment.requestHistorySync();
    }

    /**
     * closes the progress dialog if present
     */
    private void closeProgressDialog() {
        try {
            ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment)
                    getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
            if (progressDialogFragment != null) {
                progressDialogFragment.dismiss();
            }
            // Cleared only after a lookup and dismiss that did not throw; an exception leaves the
            // flag true for onResume.
            closeProgress = false;
        } catch (Exception e) {
            // retry when the fragment is resumed
            closeProgress = true;
        }
    }

    /**
     * called when the history api was successful
     */
    @Override
    public void onHistorySyncSuccess() {
        closeProgressDialog();
        isSyncRunning = false;
        // The header is re-read from preferences after a successful sync, and the broadcast lets
        // the tab fragments reload their lists.
        showLastUpdate();
        LocalBroadcastManager.getInstance(getContext())
                .sendBroadcast(new Intent(ACTION_UPDATE_HISTORY_TAB));
    }

    /**
     * called when the history api call returned an error
     */
    @Override
    public void onHistorySyncError() {
        closeProgressDialog();
        isSyncRunning = false;
        // On error the header keeps its previous date and no broadcast is sent, so the tabs keep
        // their current content.
        Toast.makeText(getContext(), R.string.sync_history_error, Toast.LENGTH_SHORT).show();
    }

}
