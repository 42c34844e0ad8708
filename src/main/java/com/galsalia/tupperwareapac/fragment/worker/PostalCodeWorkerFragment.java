/*
 * Fetches postal codes for an area name through a PostalCodeFetchTask on AsyncTask's thread pool.
 * Results go to the host activity, which must implement PostalCodeFetchTask.PostalCodeCallback. A
 * request made while no activity is attached is stored and replayed from onActivityCreated, and a
 * new request cancels a fetch still running.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.PostalCodeFetchTask;

public class PostalCodeWorkerFragment extends Fragment {
    private PostalCodeFetchTask fetchTask;
    private PostalCodeFetchTask.PostalCodeCallback callback;
    private boolean operationPending = false;
    private String pendingParentAreaName;

    public PostalCodeWorkerFragment() {
    }

    public static PostalCodeWorkerFragment newInstance() {
        return new PostalCodeWorkerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the callback gets a ClassCastException naming both
            // classes.
            callback = (PostalCodeFetchTask.PostalCodeCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + PostalCodeFetchTask.PostalCodeCallback.class.getSimpleName());
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (operationPending) {
            // Replays the stored area name while attached, so a task is started, then clears the
            // stored state.
            requestPostalCodeFetch(pendingParentAreaName);
            pendingParentAreaName = null;
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the departing activity.
        callback = null;
    }

    public void requestPostalCodeFetch(String areaName) {
        // The cancel happens before the attached check, so a request queued while detached still
        // stops the running fetch.
        if (fetchTask != null && fetchTask.getStatus() == AsyncTask.Status.RUNNING)
            fetchTask.cancel(true);
        // Only one area name is stored, so a later call while detached overwrites it.
        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            pendingParentAreaName = areaName;
            return;
        }
        fetchTask = new PostalCodeFetchTask(areaName, callback);
        fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void cancelTask(){
        // Only a RUNNING fetch is cancelled. A stored request is left in place and is still
        // replayed.
        if (fetchTask != null && fetchTask.getStatus() == AsyncTask.Status.RUNNING){
            fetchTask.cancel(true);
        }
    }

}
