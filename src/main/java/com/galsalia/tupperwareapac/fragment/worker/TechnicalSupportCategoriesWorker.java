/*
 * Fetches technical-support categories of a given integer type through
 * TechnicalSupportCategoriesTask. The host activity must implement
 * TechnicalSupportCategoriesTask.TaskCallback. The fragment retains its instance, so the running
 * task and the pending fields survive when the activity is recreated. A fetch requested before
 * attachment is stored with its type and replayed in onActivityCreated. cancelTask lets the host
 * stop a running fetch without starting a new one.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.TechnicalSupportCategoriesTask;

public class TechnicalSupportCategoriesWorker extends Fragment {

    /**
     * Set together with pendingCategoriesType; a later early request overwrites the stored type.
     */
    private boolean operationPending = false;
    private TechnicalSupportCategoriesTask.TaskCallback callback;
    private TechnicalSupportCategoriesTask categoriesTask;
    /**
     * Holds the type of an early request until it is replayed; after the replay it is reset to -1.
     */
    private int pendingCategoriesType;

    public TechnicalSupportCategoriesWorker() {
    }

    public static TechnicalSupportCategoriesWorker newInstance() {
        return new TechnicalSupportCategoriesWorker();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment is not destroyed on configuration changes, so categoriesTask still
        // refers to the same running task after rotation, and onAttach re-reads the callback from
        // the new activity.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (TechnicalSupportCategoriesTask.TaskCallback) activity;
        } catch (ClassCastException e) {
            // Fails at attach when the host does not implement the callback interface.
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() +
                    " must implement " + TechnicalSupportCategoriesTask.TaskCallback.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            // The stored type is passed before it is reset, because
            // requestTechnicalSupportCategoriesFetch reads its argument right away.
            requestTechnicalSupportCategoriesFetch(pendingCategoriesType);
            pendingCategoriesType = -1;
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void requestTechnicalSupportCategoriesFetch(int type) {
        if (categoriesTask != null && categoriesTask.getStatus() == AsyncTask.Status.RUNNING) {
            // Stops a fetch that is still running before the new one starts, so results never
            // arrive from two fetches at once.
            categoriesTask.cancel(true);
        }
        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            pendingCategoriesType = type;
            return;
        }
        // Unlike the other workers, this task gets no activity, only the type and the current
        // callback.
        categoriesTask = new TechnicalSupportCategoriesTask(type, callback);
        categoriesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void cancelTask() {
        // Has no effect when no task exists or the last one has already finished.
        if (categoriesTask != null && categoriesTask.getStatus() == AsyncTask.Status.RUNNING) {
            categoriesTask.cancel(true);
        }
    }

}
