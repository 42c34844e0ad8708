/*
 * Holds the host context as a DownloadPDFTask.DownloadCallbacks receiver between onAttach and
 * onDetach. The only behaviour defined here is in these lifecycle methods. No task is created, and
 * the pending fields are never written.
 */
package com.galsalia.tupperwareapac.fragment.worker;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.task.DownloadPDFTask;

public class DownloadPDFWorkerFragment extends Fragment {
    private DownloadPDFTask                     downloadTask;
    private DownloadPDFTask.DownloadCallbacks   callbacks;
    private boolean                             pendingTask;
    private String                              pendingPDFUrl;
    private String                              pendingPDFName;

    public DownloadPDFWorkerFragment() {
    }

    public static DownloadPDFWorkerFragment newInstance() {
        return new DownloadPDFWorkerFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement DownloadCallbacks gets a ClassCastException naming
            // both classes.
            callbacks = (DownloadPDFTask.DownloadCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling context: " + context.getClass()
                    .getSimpleName() + " must implement " + DownloadPDFTask.DownloadCallbacks
                    .class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to the departing context.
        callbacks = null;
    }
}
