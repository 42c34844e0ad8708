/*
 * Starts a LoginTask on AsyncTask's thread pool with the user, the password, the host activity and
 * a validate-app flag. Results go to the host, which must implement LoginTask.Callback. While no
 * activity is attached, the credentials are stored and replayed from onActivityCreated. A new
 * request cancels a login still running.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.LoginTask;

public class LoginWorkerFragment extends Fragment {
    private LoginTask loginTask;
    private LoginTask.Callback callback;
    private boolean operationPending = false;
    private String pendingUser;
    private String pendingPassword;
    private boolean validateApp = false;

    public LoginWorkerFragment() {
    }

    public static LoginWorkerFragment newInstance() {
        return new LoginWorkerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement LoginTask.Callback fails at once, with a message
            // naming both classes.
            callback = (LoginTask.Callback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity " + activity.getClass().getSimpleName() + " must implement " + LoginTask.Callback.class.getSimpleName());
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (operationPending) {
            // Only the credentials are cleared after replay. validateApp keeps its value until the
            // next requestLogin overwrites it.
            requestLogin(pendingUser, pendingPassword, validateApp);
            pendingPassword = null;
            pendingUser = null;
            operationPending = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no reference to the departing activity.
        callback = null;
    }

    public void requestLogin(String user, String pass, boolean isValidateApp) {
        if (loginTask != null && loginTask.getStatus() == AsyncTask.Status.RUNNING)
            loginTask.cancel(true);
        // Stored before the attached check, so a queued request replays with the flag it was made
        // with.
        validateApp = isValidateApp;

        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            pendingUser = user;
            pendingPassword = pass;
            return;
        }
        // The activity goes in as the task's context alongside the callback.
        loginTask = new LoginTask(user, pass, callback, getActivity(), isValidateApp);
        loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
