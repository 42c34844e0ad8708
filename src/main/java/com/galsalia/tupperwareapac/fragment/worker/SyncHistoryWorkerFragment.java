/*
 * Runs SyncHistoryTask in the background, using a callback that comes from either the host
 * activity or setCallback. requestHistorySync cancels a sync that is still running and starts a
 * new one on the thread pool. A call made before attachment only sets a flag, and
 * onActivityCreated replays it. onDetach clears the callback, so it has to be provided again after
 * the fragment reattaches.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.SyncHistoryTask;

public class SyncHistoryWorkerFragment extends Fragment {

    private SyncHistoryTask syncHistoryTask;
    private SyncHistoryTask.TaskCallback callback;
    private boolean operationPending = false;

    public SyncHistoryWorkerFragment() {
    }

    public static SyncHistoryWorkerFragment newInstance() {
        return new SyncHistoryWorkerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity does not implement the interface, the exception is swallowed and the
            // previous callback stays in place.
            callback = (SyncHistoryTask.TaskCallback) activity;
        } catch (ClassCastException e) {
            // The callback can also be provided through setCallback
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            // Replays the early request now that getActivity() is available to the task.
            requestHistorySync();
            operationPending = false;
        }
    }

    /**
     * A callback set before onAttach is replaced if the activity implements the interface, and it
     * is cleared again by onDetach.
     */
    public void setCallback(SyncHistoryTask.TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void requestHistorySync() {
        if (syncHistoryTask != null && syncHistoryTask.getStatus() == AsyncTask.Status.RUNNING) {
            syncHistoryTask.cancel(true);
        }
        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            return;
        }
        // The task receives whatever callback is set at this moment, which may be null.
        syncHistoryTask = new SyncHistoryTask(getActivity(), callback);
        syncHistoryTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
