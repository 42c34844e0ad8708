/*
 * Sends an IndonesiaJoinTupperwareRequest through a SendFindConsultantTask on AsyncTask's thread
 * pool, reporting to the host activity through SendFindConsultantTask.TaskCallback. The instance
 * is retained, and onAttach hands a surviving task the new activity. A request made while detached
 * is stored and replayed from onActivityCreated. A new request cancels one still running.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.model.request.IndonesiaJoinTupperwareRequest;
import com.galsalia.tupperwareapac.task.SendFindConsultantTask;

public class SendFindConsultantWorkerFragment extends Fragment {
    private SendFindConsultantTask sendTask;
    private SendFindConsultantTask.TaskCallback  callback;

    private boolean operationPending = false;
    private IndonesiaJoinTupperwareRequest pendingRequest;

    public SendFindConsultantWorkerFragment() {
    }

    public static SendFindConsultantWorkerFragment newInstance() {
        return new SendFindConsultantWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps sendTask and any stored request alive across configuration changes,
        // which the callback update in onAttach depends on.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (SendFindConsultantTask.TaskCallback) activity;
            // This runs only when the cast succeeds. It redirects a send possibly still running to
            // the new activity.
            if (sendTask != null) sendTask.updateCallback(callback);
        } catch (ClassCastException e) {
            // A host that does not implement the callback fails at once, with a message naming
            // both classes.
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + SendFindConsultantTask.TaskCallback.class.getSimpleName());
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (operationPending) {
            // The fragment is attached here, so the replay starts a task. The stored request is
            // then released.
            this.requestFormSend(pendingRequest);
            pendingRequest = null;
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The task built earlier keeps its own callback until the next onAttach replaces it.
        callback = null;
    }

    public void requestFormSend(IndonesiaJoinTupperwareRequest request) {
        // The cancel comes before the attached check, so a request made while detached still stops
        // a running send.
        if (sendTask != null && sendTask.getStatus() == AsyncTask.Status.RUNNING)
            sendTask.cancel(true);
        // Only one request is stored, so a later call while detached replaces it.
        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            pendingRequest = request;
            return;
        }
        // The task keeps the callback it is given here until onAttach hands it the next host.
        sendTask = new SendFindConsultantTask(request, callback);
        sendTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
