/*
 * Shows a non-cancelable dialog with a message about the installed app version, where the update
 * is either optional or required according to the arguments from newInstance. The layout gets the
 * optional flag through binding and the text directly, and its buttons reach onMessageConsumed and
 * onCancel. Both report to the host context when it implements Callback and then close the dialog.
 * Otherwise they only close it.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogInvalidAppVersionBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class InvalidAppVersionDialogFragment extends AppCompatDialogFragment {

    // CONST
    private static final String ARG_MESSAJE = "ARG_MESSAJE";
    /**
     * A missing flag reads as optional, since updateOptional defaults to true.
     */
    private static final String ARG_OPTIONAL = "ARG_OPTIONAL";

    // VIEWS
    private DialogInvalidAppVersionBinding binding;

    // CALLBACK
    private Callback callback;

    /**
     * Creates a new fragment and sets up the arguments.
     *
     * @return the new fragment instance.
     */
    public static InvalidAppVersionDialogFragment newInstance(String message, boolean isOptional) {
        Bundle args = new Bundle(2);
        args.putString(ARG_MESSAJE, message);
        args.putBoolean(ARG_OPTIONAL, isOptional);
        InvalidAppVersionDialogFragment invalidAppVersionDialogFragment = new InvalidAppVersionDialogFragment();
        invalidAppVersionDialogFragment.setArguments(args);
        return invalidAppVersionDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without Callback is accepted and leaves callback null, unlike the login
            // dialog, which throws.
            callback = (Callback) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so a back press cannot close it; only the buttons dismiss it.
        dialog.setCancelable(false);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_invalid_app_version, container, false);
        binding.setPresenter(this);
        // Set before the view is returned so the layout's isOptional variable is in place when the
        // dialog first shows.
        binding.setIsOptional(this.updateOptional());
        binding.txtMessage.setText(getMessage());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtMessage.setTypeface(typeface);
        binding.btnOk.setTypeface(typeface);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full width and content height, set in onStart because the window exists by then.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    private String getMessage() {
        // Reads the arguments on each call instead of caching them, and assumes they were set by
        // newInstance.
        return getArguments().getString(ARG_MESSAJE, "");
    }

    private boolean updateOptional() {
        return getArguments().getBoolean(ARG_OPTIONAL, true);
    }

    public void onMessageConsumed() {
        if (callback != null) {
            // For an optional update the host gets onInvalidAppVersionConsumed with true, since
            // this branch only runs when updateOptional returns true. A required update goes to
            // gotoMarket instead, and the dialog closes after the callback in both cases.
            if (updateOptional()) {
                callback.onInvalidAppVersionConsumed(updateOptional());
            } else {
                callback.gotoMarket();
            }
        }
        dismiss();
    }

    public void onCancel() {
        // Closes first, then tells the host through onValidVersionUpdateOptional that the optional
        // update was skipped.
        dismiss();
        if (callback != null) callback.onValidVersionUpdateOptional();
    }

    public interface Callback {

        void gotoMarket();

        void onInvalidAppVersionConsumed(boolean updateOptional);

        void onValidVersionUpdateOptional();

    }
}
