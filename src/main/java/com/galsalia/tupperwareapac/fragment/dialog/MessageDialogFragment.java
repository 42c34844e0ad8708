/*
 * Shows a non-cancelable, full-width dialog with an optional title and a required message, both
 * passed in as fragment arguments by one of two factory methods. onCreateView creates the data
 * binding with this fragment as presenter, and onActivityCreated then fills the text and
 * typefaces, so it depends on the binding already existing. onMessageConsumed closes the dialog
 * and, when the hosting context implements Callback, notifies it; the reference is captured in
 * onAttach and dropped in onDetach.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogMessageBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class MessageDialogFragment extends AppCompatDialogFragment {

    /**
     * Bundle keys written by the factory methods and read back by the private getters; both sides
     * must use the same constant.
     */
    private static final String FRAG_ARG_TITLE = "FRAG_ARG_TITLE";
    private static final String FRAG_ARG_MESSAGE = "FRAG_ARG_MESSAGE";

    private DialogMessageBinding binding;
    private Callback callback;

    /**
     * A null or empty title is stored as given, and onActivityCreated then skips the whole title
     * block.
     */
    public static MessageDialogFragment newInstance(final String title,
                                                    final String message) {
        final Bundle args = new Bundle(2);

        args.putString(FRAG_ARG_TITLE, title);
        args.putString(FRAG_ARG_MESSAGE, message);

        final MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No title key is written here, so getFragArgTitle returns null and the title view is left as
     * the layout defines it.
     */
    public static MessageDialogFragment newInstance(final String message) {
        final Bundle args = new Bundle(1);

        args.putString(FRAG_ARG_MESSAGE, message);

        final MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The callback is set only when the host context implements Callback; otherwise the cast
        // fails, the exception is swallowed, callback stays null, and onMessageConsumed only
        // dismisses.
        try {
            callback = (Callback) context;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext(),
                R.style.NoTitleDialog);
        // Android only accepts a window feature request before content is set, so it is made here,
        // before the fragment attaches its view.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(false);
        // Both the dialog and the fragment are marked non-cancelable, so back presses and outside
        // taps leave it open and dismissal goes through onMessageConsumed.
        setCancelable(false);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        // attachToRoot is false because DialogFragment puts the returned root into the dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_message,
                container, false);

        // Gives the layout's bindings access to this fragment's public methods, such as
        // onMessageConsumed.
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Typeface tf = TypefaceUtils.getLightTypeface(getContext());

        // The title view is made visible, styled and filled only when a non-empty title was
        // supplied.
        if (!TextUtils.isEmpty(getFragArgTitle())) {
            binding.txtTitle.setVisibility(View.VISIBLE);
            binding.txtTitle.setTypeface(tf);
            binding.setTitle(getFragArgTitle());
        }

        binding.txtMessage.setTypeface(tf);
        // getFragArgMessage throws IllegalStateException on a null or empty message, so a dialog
        // built without text fails at this point.
        binding.setMessage(getFragArgMessage());

        binding.btnOk.setTypeface(tf);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();

        if (dialog != null) {
            // Stretches the window to full width while keeping its height to the content; the
            // window exists by onStart.
            final int width = ViewGroup.LayoutParams.MATCH_PARENT;
            final int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached context is no longer referenced or called.
        callback = null;
    }

    /**
     * Dismisses first, then notifies the callback if onAttach found one.
     */
    public void onMessageConsumed() {
        dismiss();

        if (callback != null) {
            callback.onMessageConsumed();
        }
    }

    private String getFragArgTitle() {
        // Throws only when there is no arguments bundle at all; a missing title key just yields
        // null.
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a title to the "
                    + MessageDialogFragment.class.getSimpleName());
        }

        return getArguments().getString(FRAG_ARG_TITLE, null);
    }

    private String getFragArgMessage() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a message to the "
                    + MessageDialogFragment.class.getSimpleName());
        }

        final String message = getArguments().getString(FRAG_ARG_MESSAGE, null);
        if (TextUtils.isEmpty(message)) {
            throw new IllegalStateException("You need to provide a message to the "
                    + MessageDialogFragment.class.getSimpleName());
        }

        return message;
    }


    public interface Callback {
        void onMessageConsumed();
    }
}
