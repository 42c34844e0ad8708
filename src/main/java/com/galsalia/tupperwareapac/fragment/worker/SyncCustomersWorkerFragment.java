/*
 * Runs SyncCustomersTask for a host activity that must implement SyncCustomersTask.Callback.
 * requestSync cancels a running sync and starts a fresh one on the thread pool. A call made before
 * the fragment is attached only sets a flag, and onActivityCreated then runs the sync once.
 * onDetach clears the callback held by the fragment.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.SyncCustomersTask;

public class SyncCustomersWorkerFragment extends Fragment {

    private SyncCustomersTask syncCustomersTask;
    private SyncCustomersTask.Callback callback;
    /**
     * A boolean is enough because the sync takes no arguments; several early calls collapse into
     * one replay.
     */
    private boolean operationPending = false;

    public SyncCustomersWorkerFragment() {
    }

    public static SyncCustomersWorkerFragment newInstance() {
        return new SyncCustomersWorkerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the cast fails, the activity's class name goes into a ClassCastException, so a
            // missing interface shows up at attach.
            callback = (SyncCustomersTask.Callback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() +
                    " must implement " + SyncCustomersTask.Callback.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            requestSync();
            // Cleared after the replay; requestSync leaves it alone while attached.
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void requestSync() {
        if (syncCustomersTask != null && syncCustomersTask.getStatus() == AsyncTask.Status.RUNNING) {
            // Only a RUNNING task is cancelled; a finished one is simply replaced on the next
            // line.
            syncCustomersTask.cancel(true);
        }
        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            return;
        }
        // Each sync gets a new task instance, since an AsyncTask can be executed only once.
        syncCustomersTask = new SyncCustomersTask(getActivity(), callback);
        syncCustomersTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
