/*
 * Builds one DeleteCustomersTask for each request from the client id, the list position, the
 * context and the current callback. Every task goes onto one shared single-thread executor, so
 * deletes from all instances run in request order and none is cancelled. Results go to the host
 * context cast on attach, or to the receiver given through setTaskCallback, which also redirects
 * the most recently started task.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.galsalia.tupperwareapac.task.DeleteCustomersTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Retained worker that deletes customers one at a time off the main thread. A request made while detached is
 * queued and replayed once the activity is created.
 */
public class DeleteCustomersWorkerFragment extends Fragment {
    // Deletes (each ends in a customer sync) run one after another, never side by side.
    private static final Executor DELETE_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Only the latest task is kept, so earlier deletes still waiting on the executor cannot be
     * redirected by setTaskCallback.
     */
    private DeleteCustomersTask deleteCustomersTask;
    private DeleteCustomersTask.TaskCallback taskCallback;
    private boolean pendingOperation;
    private long pendingClientId;
    private int pendingPosition;

    public DeleteCustomersWorkerFragment() {
    }

    public static DeleteCustomersWorkerFragment newInstance() {
        return new DeleteCustomersWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the task reference and any stored delete across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A mismatch is only logged, not thrown, so taskCallback stays null until
            // setTaskCallback supplies one.
            taskCallback = (DeleteCustomersTask.TaskCallback) context;
        } catch (Exception e) {
            Log.d("Error", "Calling context: " + context.getClass().getSimpleName()
                    + " must implement " + DeleteCustomersTask.TaskCallback.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (pendingOperation) {
            // Replays with the stored id and position, then resets them to -1 and clears the flag.
            requestCustomerDelete(pendingClientId, pendingPosition);
            pendingClientId = -1;
            pendingPosition = -1;
            pendingOperation = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        taskCallback = null;
    }

    /**
     * Lets a receiver other than the host get results. Passing it to the current task lets a
     * delete already under way report to the new receiver.
     */
    public void setTaskCallback(DeleteCustomersTask.TaskCallback taskCallback){
        this.taskCallback = taskCallback;
        if (deleteCustomersTask != null){
            deleteCustomersTask.updateTaskCallback(taskCallback);
        }
    }

    public void requestCustomerDelete(long clientId, int position) {
        // Only one delete is stored while detached, so a second request overwrites the first and
        // only the last one is replayed.
        if (getContext() == null || !isAdded()) {
            pendingOperation = true;
            pendingClientId = clientId;
            pendingPosition = position;
            return;
        }
        deleteCustomersTask = new DeleteCustomersTask(clientId, position, getContext(), taskCallback);
        // The single-thread executor makes this task wait behind any delete still queued or
        // running.
        deleteCustomersTask.executeOnExecutor(DELETE_EXECUTOR);
    }
}
