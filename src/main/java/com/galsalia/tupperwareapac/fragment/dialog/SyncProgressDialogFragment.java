/*
 * Shows a non-cancelable progress dialog while SyncIntentService runs and closes it when the sync
 * reports an end or an error. Progress arrives as local broadcasts on
 * "ACTION_SYNC_PROGRESS_PUBLISH", which are received only between onResume and onPause. To catch a
 * sync that finished while no receiver was registered, onResume also dismisses the dialog when the
 * service is no longer running. The host supplies a Callback through setCallback, and onDetach
 * clears it.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogSyncProgressBinding;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.utils.Utils;

public class SyncProgressDialogFragment extends AppCompatDialogFragment
{

    public interface Callback {
        void onCancelled();
    }

    public static SyncProgressDialogFragment newInstance() {
        return new SyncProgressDialogFragment();
    }

    private Callback callback;

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        // Both the Dialog and the fragment are made non-cancelable, and onCreateView sets the
        // fragment flag again, so the back key cannot close it. In this class only a sync end, a
        // sync error or a stopped service closes it.
        setCancelable(false);

        return dialog;
    }

    private DialogSyncProgressBinding dialogSyncProgressBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        dialogSyncProgressBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_sync_progress, container, false);
        setCancelable(false);

        return dialogSyncProgressBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog() can be null when the fragment is not shown as a dialog, hence the check.
        // When it exists, WRAP_CONTENT sizes the window to its content.
        if(dialog != null)
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The receiver is registered before the service check, so an update sent during the check
        // is still handled. If the service has already stopped, the dialog closes at once.
        IntentFilter intentFilter = new IntentFilter("ACTION_SYNC_PROGRESS_PUBLISH");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(syncUpdatesBroadcastReceiver, intentFilter);

        if(!Utils.isMyServiceRunning(SyncIntentService.class, getContext()))
            dismiss();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Pairs with the registration in onResume. Without it, the receiver would keep a reference
        // to the fragment after it leaves the screen.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(syncUpdatesBroadcastReceiver);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // The callback is null if setCallback was never called or the fragment has detached, hence
        // the check.
        if(callback != null)
            callback.onCancelled();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        callback = null;
    }

    private BroadcastReceiver syncUpdatesBroadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // A broadcast without the progress extra falls back to the error constant, so it shows
            // the error toast and closes the dialog.
            int progress = intent.getIntExtra(SyncIntentService.EXTRA_PROGRESS, SyncIntentService.PROGRESS_SYNC_ERROR);
            processProgressUpdate(progress);
        }
    };

    // 14 marks a finished sync, -1 a failed one
    private void processProgressUpdate(int progress)
    {
        // Values other than the ended and error constants match no case and have no effect, so
        // intermediate progress leaves the view unchanged.
        switch (progress)
        {
            case SyncIntentService.PROGRESS_SYNC_ENDED:
                // Unlike plain dismiss, dismissAllowingStateLoss does not throw when the host's
                // state has already been saved.
                dismissAllowingStateLoss();
                break;
            case SyncIntentService.PROGRESS_SYNC_ERROR:
                // The toast is skipped when the fragment is not attached, but the dismissal below
                // still runs.
                if(isAdded() && getActivity() != null)
                    Toast.makeText(getContext(), R.string.error_syncing, Toast.LENGTH_SHORT).show();

                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Must be called again after any reattach, because onDetach clears the field.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
