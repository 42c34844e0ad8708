/*
 * Starts the brochure download once, in onCreate, and keeps the task and the last progress in this
 * retained fragment, so a new view after rotation picks the display up where it was. The task
 * reports progress, success and error through DownloadBrochureTask.TaskCallback; each outcome,
 * like the cancel button, dismisses the dialog and then informs the Callback, which comes from a
 * host that implements it or from setCallback. View work checks binding, which exists only between
 * onCreateView and onDestroyView.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.databinding.DialogDownloadBrochureBinding;
import com.galsalia.tupperwareapac.task.DownloadBrochureTask;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Runs DownloadBrochureTask for one brochure and shows its progress. It is retained across
 * configuration changes so the download keeps going; back and outside taps do not close it, only
 * the cancel button does. The outcome goes to the Callback.
 */
public class DownloadBrochureDialogFragment extends AppCompatDialogFragment implements DownloadBrochureTask.TaskCallback
{
    private static final String FRAG_ARG_BROCHURE = "FRAG_ARG_BROCHURE";

    public static DownloadBrochureDialogFragment newInstance(Brochure brochure) {
        Bundle args = new Bundle(1);
        args.putParcelable(FRAG_ARG_BROCHURE, brochure);

        DownloadBrochureDialogFragment result = new DownloadBrochureDialogFragment();
        result.setArguments(args);
        return result;
    }

    private Callback callback;
    private DialogDownloadBrochureBinding binding;
    /**
     * Created once per fragment instance; with the instance retained, a rotation keeps the running
     * task.
     */
    private DownloadBrochureTask downloadTask;
    private Brochure brochure;
    /**
     * Last reported progress, kept so a recreated view shows it instead of starting from zero.
     */
    private int progress = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // After a configuration change the new host takes over, if it handles the outcome.
        if(context instanceof Callback)
            callback = (Callback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the instance retained, onCreate and therefore the task start run once, not on every
        // configuration change.
        setRetainInstance(true);

        brochure = getArguments().getParcelable(FRAG_ARG_BROCHURE);
        downloadTask = new DownloadBrochureTask(getContext(), brochure, this);
        // The thread pool executor runs the download alongside other AsyncTasks instead of queuing
        // it behind them on the default serial executor.
        downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Neither back nor an outside tap closes it; it ends only through a task outcome or
        // cancelDownload.
        dialog.setCancelable(false);

        setCancelable(false);

        return dialog;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_download_brochure, container, false);
        binding.setPresenter(this);

        binding.txtDownloadTitle.setText(getString(R.string.download_brochure_title, brochure.getName()));
        binding.txtDownloadTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        binding.txtDownloadProgress.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
        binding.btnCancel.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
        // Draws the saved progress right away, which matters when the view is rebuilt
        // mid-download.
        showProgress();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if(dialog != null)
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        // A retained dialog would otherwise be dismissed when its view goes away on rotation.
        if(getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);

        super.onDestroyView();
        // Cleared so progress updates that arrive with no view are skipped by showProgress.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropped so outcomes after detach are not sent to a host that is gone; a new host that
        // implements Callback sets it again in onAttach.
        callback = null;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void cancelDownload() {
        // cancel(true) also interrupts the task's thread; the dialog closes and the host is told
        // whether or not the task was still running.
        if(downloadTask != null)
            downloadTask.cancel(true);

        // State-loss dismissal is used because this and the task outcomes can arrive after the
        // host saved its state, when a plain dismiss would throw.
        dismissAllowingStateLoss();

        if(callback != null)
            callback.onDownloadCancelled();
    }

    @Override
    public void onBrochureDownloadSuccess(Brochure brochure) {
        dismissAllowingStateLoss();

        if(callback != null)
            callback.onBrochureDownloaded(brochure);
    }

    @Override
    public void onDownloadStatusUpdate(int progress) {
        // Stored before drawing so the value survives even when no view is there to show it.
        this.progress = progress;
        showProgress();
    }

    @Override
    public void onBrochureDownloadError() {
        dismissAllowingStateLoss();

        if(callback != null)
            callback.onBrochureDownloadError();
    }

    private void showProgress() {
        if(binding == null)
            return;

        binding.progressBrochureDownload.setProgress(progress);
        // The same number goes to the bar and is formatted into the progress text resource.
        binding.txtDownloadProgress.setText(getString(R.string.download_brochure_progress, progress));
    }

    public interface Callback {
        void onDownloadCancelled();
        void onBrochureDownloadError();
        void onBrochureDownloaded(Brochure brochure);
    }
}
