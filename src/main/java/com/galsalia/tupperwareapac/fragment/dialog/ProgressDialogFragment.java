/*
 * Shows a small, non-cancelable progress dialog with an animation and an optional message. The
 * message comes from the arguments when the one-argument factory is used, and updateMessage can
 * replace it later from any thread by posting to the main looper. onPause stops the animation,
 * onCancel forwards to an optional Callback set through setCallback, and onDetach clears that
 * callback.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogProgressBinding;

public class ProgressDialogFragment extends AppCompatDialogFragment {

    private static final String FRAG_ARG_PROGRESS_MESSAGE = "FRAG_ARG_PROGRESS_MESSAGE";

    private Callback callback;

    private DialogProgressBinding dialogProgressBinding;

    /**
     * With no arguments, getFragArgProgressMessage returns null and the layout's own text stays.
     */
    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    public static ProgressDialogFragment newInstance(String message) {
        Bundle bundle = new Bundle();
        bundle.putString(FRAG_ARG_PROGRESS_MESSAGE, message);
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCallback(final Callback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext(),
                R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(false);
        setCancelable(false);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        dialogProgressBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_progress,
                container, false);
        String message = getFragArgProgressMessage();
        // A null or empty message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(message)) {
            dialogProgressBinding.txtProgressMessage.setText(message);
        }
        return dialogProgressBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();

        if (dialog != null) {
            // Unlike the other dialogs here, the width also wraps content, so the progress box
            // stays compact.
            final int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            final int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);

        if (callback != null) {
            callback.onCancelled();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The binding is set by now, since onPause only follows a created view; this stops the
        // animation while the dialog is off screen.
        dialogProgressBinding.animationView.cancelAnimation();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * Returns null when there is no arguments bundle or no message key.
     */
    private String getFragArgProgressMessage() {
        return getArguments() != null ? getArguments().getString(FRAG_ARG_PROGRESS_MESSAGE, null)
                : null;
    }

    /**
     * Callable from a background thread. The runnable reads dialogProgressBinding when it runs,
     * and that field stays null until onCreateView, so the view must already be created by then.
     */
    public void updateMessage(String message) {

        Handler mainHandler = new Handler(Looper.getMainLooper());

        // Posted to the main thread so the text view is updated on the UI thread
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                dialogProgressBinding.txtProgressMessage.setText(message);
            }
        };
        mainHandler.post(myRunnable);
    }


    public interface Callback {
        void onCancelled();
    }


}
