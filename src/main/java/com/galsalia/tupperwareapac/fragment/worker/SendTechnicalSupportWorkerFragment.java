/*
 * Sends a technical-support request in the background on behalf of a host activity, which must
 * implement SendTechnicalSupportTask.TaskCallback to receive the result. requestSupport first
 * cancels a send that is still running. If the fragment is attached, it then starts a new task on
 * the thread pool. If not, it stores the request and onActivityCreated replays it.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.model.request.TechnicalSupportRequest;
import com.galsalia.tupperwareapac.task.LoginTask;
import com.galsalia.tupperwareapac.task.SendTechnicalSupportTask;

public class SendTechnicalSupportWorkerFragment extends Fragment {

    /**
     * The most recent task, kept so that a later request can cancel it while it is still running.
     */
    private SendTechnicalSupportTask sendSupportTask;
    private SendTechnicalSupportTask.TaskCallback callback;
    /**
     * Set together with pendingRequest when a request arrives before attachment; a second early
     * request overwrites the first, so only the last one is replayed.
     */
    private boolean operationPending = false;
    private TechnicalSupportRequest pendingRequest;


    public SendTechnicalSupportWorkerFragment() {
    }

    public static SendTechnicalSupportWorkerFragment newInstance() {
        return new SendTechnicalSupportWorkerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that lacks the interface fails here at attach time with a ClassCastException
            // naming the activity class, rather than later when the task reports back.
            callback = (SendTechnicalSupportTask.TaskCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() +
                    " must implement " + LoginTask.Callback.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            requestSupport(pendingRequest);
            // The flag is cleared after the replay; because the fragment is attached by now,
            // requestSupport does not set it again.
            operationPending = false;
            pendingRequest = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    public void requestSupport(final TechnicalSupportRequest request) {
        if (sendSupportTask != null && sendSupportTask.getStatus() == AsyncTask.Status.RUNNING) {
            // cancel(true) also interrupts the worker thread, so at most one send is in flight per
            // fragment.
            sendSupportTask.cancel(true);
        }
        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            pendingRequest = request;
            return;
        }
        // The callback as it is at this moment goes to the task's constructor, together with the
        // activity.
        sendSupportTask = new SendTechnicalSupportTask(request, getActivity(), callback);
        sendSupportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }
}
