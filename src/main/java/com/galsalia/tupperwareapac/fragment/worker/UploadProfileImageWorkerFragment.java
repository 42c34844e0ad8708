/*
 * Uploads a profile image from a content Uri in the background through UploadProfileImageTask. No
 * callback is involved: the task receives only the activity and the Uri. A request made before the
 * fragment is attached stores the Uri, and onActivityCreated replays it. A new request cancels an
 * upload that is still running.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.UploadProfileImageTask;

public class UploadProfileImageWorkerFragment extends Fragment {

    private UploadProfileImageTask uploadProfileImageTask;
    private boolean operationPending = false;
    /**
     * The Uri of the last request made before attachment; it is cleared after the replay.
     */
    private Uri pendingUri;


    public UploadProfileImageWorkerFragment() {
        // Required empty public constructor
    }

    public static UploadProfileImageWorkerFragment newInstance() {
        return new UploadProfileImageWorkerFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (operationPending) {
            // Replays the stored Uri; a null Uri is passed on as it is.
            requestImageUpdate(pendingUri);
            operationPending = false;
            pendingUri = null;
        }
    }

    public void requestImageUpdate(Uri imageUri) {
        if (uploadProfileImageTask != null && uploadProfileImageTask.getStatus() == AsyncTask.Status.RUNNING) {
            // Cancelling with interruption means that only the most recent image is uploaded when
            // the user picks twice in quick succession.
            uploadProfileImageTask.cancel(true);
        }
        if (!isAdded() || getActivity() == null) {
            operationPending = true;
            pendingUri = imageUri;
            return;
        }
        // The activity is passed in as the task's context.
        uploadProfileImageTask = new UploadProfileImageTask(getActivity(), imageUri);
        uploadProfileImageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
