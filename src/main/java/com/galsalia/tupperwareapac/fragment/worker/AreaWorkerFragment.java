/*
 * Runs an area fetch on AsyncTask's thread pool for the host activity, which must implement
 * AreaFetchTask.AreaCallback. The instance is retained, so it outlives activity re-creation. A
 * request made while no activity is attached is stored in the pending fields and replayed from
 * onActivityCreated. A new request cancels a fetch that is still running, so the newest request
 * wins.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.AreaFetchTask;

public class AreaWorkerFragment extends Fragment {
    private AreaFetchTask  areaFetchTask;
    private AreaFetchTask.AreaCallback callback;
    private boolean operationPending = false;
    private int pendingAreaType;
    private String pendingParentAreaName;

    public AreaWorkerFragment() {
    }

    public static AreaWorkerFragment newInstance() {
        return new AreaWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so its task and any stored request
        // survive until the next activity is created.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the callback fails at once, with a message naming
            // both classes.
            callback = (AreaFetchTask.AreaCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + AreaFetchTask.AreaCallback.class.getSimpleName());
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (operationPending) {
            // The stored values are read before they are cleared. The fragment is attached by now,
            // so this call starts a task instead of queueing again. The -1 only marks that no type
            // is stored.
            requestAreaFetch(pendingAreaType, pendingParentAreaName);
            pendingParentAreaName = null;
            pendingAreaType = -1;
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no reference to the departing activity.
        callback = null;
    }

    public void requestAreaFetch(int areaType, String parentAreaName) {
        // This cancel happens even when the request is then queued, so a newer request supersedes
        // a running fetch while detached too.
        if (areaFetchTask != null && areaFetchTask.getStatus() == AsyncTask.Status.RUNNING)
            areaFetchTask.cancel(true);
        // Only one request is stored, so a second call while detached overwrites the first.
        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            pendingAreaType = areaType;
            pendingParentAreaName = parentAreaName;
            return;
        }
        areaFetchTask = new AreaFetchTask(areaType, parentAreaName, callback);
        areaFetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void cancelTask(){
        if (areaFetchTask != null && areaFetchTask.getStatus() == AsyncTask.Status.RUNNING){
            areaFetchTask.cancel(true);
        }
    }
}
