/*
 * Saves a document given by a Uri and a document type through a SaveDocumentTask on AsyncTask's
 * thread pool. Results go to a SaveDocumentTask.TaskCallback taken from the host on attach or set
 * through setTaskCallback. The instance is retained, so a request made while detached survives to
 * onActivityCreated and is replayed. Unlike the other workers here, a new request does not cancel
 * a running task.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.galsalia.tupperwareapac.task.SaveDocumentTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;

public class SaveDocumentWorkerFragment extends Fragment {
    private SaveDocumentTask saveDocumentTask;
    private SaveDocumentTask.TaskCallback taskCallback;

    private boolean pendingTask = false;
    private Uri pendingDocumentUri;
    private int pendingDocumentType;

    public SaveDocumentWorkerFragment() {
    }

    public static SaveDocumentWorkerFragment newInstance() {
        return new SaveDocumentWorkerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A mismatch is only logged, so taskCallback stays null unless setTaskCallback
            // provides one.
            taskCallback = (SaveDocumentTask.TaskCallback) context;
        } catch (ClassCastException e) {
            Log.d(AnalyticsUtil.LOG_TAG, "Calling context: " + context.getClass().getSimpleName() + " must " +
                    "implement " + SaveDocumentTask.TaskCallback.class.getSimpleName());
        }
    }

    public void setTaskCallback(SaveDocumentTask.TaskCallback taskCallback){
        // Only the field changes. A task already started is not given the new callback.
        this.taskCallback = taskCallback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (pendingTask){
            // The flag is cleared before the call. The arguments are read now, so resetting the
            // fields afterwards does not affect the replay.
            pendingTask = false;
            requestImageFileUpload(pendingDocumentType, pendingDocumentUri);
            pendingDocumentType = -1;
            pendingDocumentUri = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach, so a later request needs a new attach or setTaskCallback to have a
        // receiver.
        taskCallback = null;
    }


    public void requestImageFileUpload(int documentType, Uri filePathUri){
        // A null Uri is ignored outright: nothing is started and nothing is stored.
        if (filePathUri == null) return;

        if (getContext() != null && isAdded()){
            // Clears any stored request, so a direct call while attached also drops a queued one.
            pendingTask = false;
            pendingDocumentType = 0;
            pendingDocumentUri = null;
            saveDocumentTask = new SaveDocumentTask(documentType, filePathUri, taskCallback, getContext());
            saveDocumentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else {
            // Only one request is stored, so a later call while detached overwrites it.
            pendingTask = true;
            pendingDocumentUri = filePathUri;
            pendingDocumentType = documentType;
        }
    }
}
