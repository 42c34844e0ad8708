/*
 * Sends a JoinTupperwareRequest through a JoinTupperwareTask on AsyncTask's thread pool, reporting
 * to the host activity through JoinTupperwareTask.TaskCallback. The instance is retained, so the
 * task reference survives activity re-creation, and onAttach hands that task the new activity as
 * its callback. A request made while detached is stored and replayed from onActivityCreated. A new
 * request cancels one still running.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.model.request.JoinTupperwareRequest;
import com.galsalia.tupperwareapac.task.JoinTupperwareTask;

public class JoinTupperwareWorkerFragment extends Fragment {
    private JoinTupperwareTask joinTupperwareTask;
    private JoinTupperwareTask.TaskCallback  callback;

    private boolean operationPending = false;
    private JoinTupperwareRequest pendingJoinTupperwareRequest;

    public JoinTupperwareWorkerFragment() {
    }

    public static JoinTupperwareWorkerFragment newInstance() {
        return new JoinTupperwareWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps joinTupperwareTask and any stored request alive across configuration
        // changes, which the callback hand-over in onAttach depends on.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (JoinTupperwareTask.TaskCallback) activity;
            // This runs only after the cast succeeds. It re-points a task that may still be
            // running at the new activity.
            if (joinTupperwareTask != null) joinTupperwareTask.updateCallback(callback);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + JoinTupperwareTask.TaskCallback.class.getSimpleName());
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (operationPending) {
            // The fragment is attached here, so the replay starts a task. The stored request is
            // then released.
            this.requestJoin(pendingJoinTupperwareRequest);
            pendingJoinTupperwareRequest = null;
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The task built earlier keeps its own callback until the next onAttach replaces it.
        callback = null;
    }

    public void requestJoin(JoinTupperwareRequest joinRequest) {
        // The cancel comes before the attached check, so a request made while detached still stops
        // a running join.
        if (joinTupperwareTask != null && joinTupperwareTask.getStatus() == AsyncTask.Status.RUNNING)
            joinTupperwareTask.cancel(true);
        // Only one request is stored, so a later call while detached replaces it.
        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            pendingJoinTupperwareRequest = joinRequest;
            return;
        }
        // The task keeps the callback it is given here until onAttach hands it the next host.
        joinTupperwareTask = new JoinTupperwareTask(joinRequest, callback);
        joinTupperwareTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void cancelTask(){
        // Only a RUNNING task is cancelled. This leaves any stored request in place, so it is
        // still replayed on onActivityCreated.
        if (joinTupperwareTask != null && joinTupperwareTask.getStatus() == AsyncTask.Status.RUNNING){
            joinTupperwareTask.cancel(true);
        }
    }
}
