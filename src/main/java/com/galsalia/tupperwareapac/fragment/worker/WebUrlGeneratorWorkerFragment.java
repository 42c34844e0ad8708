/*
 * Generates a web URL for an integer resource type through WebUrlGeneratorTask, reporting to a
 * callback that comes from the host activity or from setCallback. requestURLGeneration cancels a
 * running generation and starts a new one on the thread pool. If the fragment is not attached yet,
 * it stores the resource type, and onActivityCreated replays it. onDetach clears the callback.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.WebUrlGeneratorTask;

public class WebUrlGeneratorWorkerFragment extends Fragment {

    private static final String LOG_TAG = WebUrlGeneratorWorkerFragment.class.getSimpleName();

    private WebUrlGeneratorTask webUrlGeneratorTask;
    private WebUrlGeneratorTask.TaskCallback callback;
    private boolean operationPending = false;
    /**
     * Holds the resource type of an early request; it is reset to -1 after the replay.
     */
    private int pendingResource;


    public WebUrlGeneratorWorkerFragment() {
        // Required empty public constructor
    }

    public static WebUrlGeneratorWorkerFragment newInstance() {
        return new WebUrlGeneratorWorkerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity does not implement the callback interface, the exception is ignored,
            // and a callback has to be provided through setCallback instead.
            callback = (WebUrlGeneratorTask.TaskCallback) activity;
        } catch (ClassCastException e) {
            // The callback can also be provided through setCallback
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            // Runs the stored request first; the pending state is reset afterwards.
            requestURLGeneration(pendingResource);
            operationPending = false;
            pendingResource = -1;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * Must be called after onAttach to survive, because onAttach overwrites the callback when the
     * activity implements the interface.
     */
    public void setCallback(WebUrlGeneratorTask.TaskCallback callback) {
        this.callback = callback;
    }

    public void requestURLGeneration(int resourceType) {
        if (webUrlGeneratorTask != null && webUrlGeneratorTask.getStatus() == AsyncTask.Status.RUNNING) {
            // A newer request supersedes an older one: the older one is interrupted before the
            // replacement starts.
            webUrlGeneratorTask.cancel(true);
        }
        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            pendingResource = resourceType;
            return;
        }
        // The task gets the resource type, the activity and the current callback, which may be
        // null.
        webUrlGeneratorTask = new WebUrlGeneratorTask(resourceType, getActivity(), callback);
        webUrlGeneratorTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
