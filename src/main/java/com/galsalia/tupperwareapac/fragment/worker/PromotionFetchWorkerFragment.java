/*
 * Checks promotions for a total cost through a FetchPromotionsTask on AsyncTask's thread pool.
 * Results go to a callback that must be set with setTaskCallback first; the fragment never takes
 * one from its host. The instance is retained, so a cost stored while detached survives until
 * onActivityCreated replays it. A new check cancels one still running.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.FetchPromotionsTask;

public class PromotionFetchWorkerFragment extends Fragment {
    private static final String LOG_TAG = "PromotionFetchWorkerFragment";

    private FetchPromotionsTask fetchPromotionsTask;
    private FetchPromotionsTask.TaskCallback taskCallback;
    private boolean operationPending = false;
    private double pendingCost;

    public PromotionFetchWorkerFragment() {
    }

    public static PromotionFetchWorkerFragment newInstance() {
        return new PromotionFetchWorkerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps the task reference, the callback and any stored cost across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (operationPending) {
            // The cost is read before it is reset, and the fragment is attached here, so this
            // starts a task.
            validatePromotionAvailability(pendingCost);
            operationPending = false;
            pendingCost = -1;
        }
    }

    public void setTaskCallback(FetchPromotionsTask.TaskCallback taskCallback){
        // Nothing clears this field on detach, so it stays set until replaced.
        this.taskCallback = taskCallback;
    }

    public void validatePromotionAvailability(double totalCost){
        // The callback is checked before anything else, so calling without one throws even when
        // the request would only be queued.
        if (taskCallback == null) throw new IllegalStateException("You need to set a callback object for the worker...");

        // The cancel happens before the attached check, so a queued request also stops a running
        // check.
        if (fetchPromotionsTask != null && fetchPromotionsTask.getStatus() == AsyncTask.Status.RUNNING)
            fetchPromotionsTask.cancel(true);
        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            // Only one cost is stored, so a later call while detached overwrites it.
            pendingCost = totalCost;
            return;
        }
        // The activity is passed as the task's context.
        fetchPromotionsTask = new FetchPromotionsTask(getActivity(), taskCallback, totalCost);
        fetchPromotionsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void cancelPromotionsFetch(){
        // Only a RUNNING task is cancelled. A stored cost is kept and still replayed.
        if (fetchPromotionsTask != null && fetchPromotionsTask.getStatus() == AsyncTask.Status.RUNNING){
            fetchPromotionsTask.cancel(true);
        }
    }

}
