/*
 * Requests a password reset for a salesforce id and phone number through a ResetPasswordTask,
 * reporting to the host activity through ResetPasswordTask.Callback. The instance is retained, and
 * onAttach gives a surviving task the new activity as its callback. A request made while detached
 * is stored and replayed from onActivityCreated, and a new request cancels one still running.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.ResetPasswordTask;

public class ResetPasswordWorkerFragment extends Fragment {
    private ResetPasswordTask resetPasswordTask;
    private ResetPasswordTask.Callback                callback;
    private boolean operationPending = false;
    private String pendingTelephone;
    private String pendingSalesForceID;

    public ResetPasswordWorkerFragment() {
    }

    public static ResetPasswordWorkerFragment newInstance() {
        return new ResetPasswordWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps resetPasswordTask and any stored request across configuration changes,
        // which the callback update in onAttach relies on.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (ResetPasswordTask.Callback) activity;
            // This runs only when the cast succeeds. It redirects a task possibly still running to
            // the new activity.
            if (resetPasswordTask != null) resetPasswordTask.updateCallback(callback);
        } catch (ClassCastException e) {
            // A host that does not implement ResetPasswordTask.Callback fails at once, with a
            // message naming both classes.
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + ResetPasswordTask.Callback.class.getSimpleName());
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (operationPending) {
            // The stored values go back in requestPasswordReset's parameter order, id first, and
            // the fragment is attached here, so a task starts.
            requestPasswordReset(pendingSalesForceID, pendingTelephone);
            pendingTelephone = null;
            pendingSalesForceID = null;
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no reference to the departing activity.
        callback = null;
    }

    public void requestPasswordReset(String salesforceId, String phone) {
        // The cancel happens before the attached check, so a queued request also stops a running
        // reset.
        if (resetPasswordTask != null && resetPasswordTask.getStatus() == AsyncTask.Status.RUNNING)
            resetPasswordTask.cancel(true);
        // Only one request is stored, so a later call while detached overwrites both values.
        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            pendingSalesForceID = salesforceId;
            pendingTelephone = phone;
            return;
        }
        resetPasswordTask = new ResetPasswordTask(salesforceId, phone, callback);
        // execute() uses AsyncTask's default executor, which runs tasks one at a time, unlike the
        // thread pool the other workers here use.
        resetPasswordTask.execute();
    }

}
