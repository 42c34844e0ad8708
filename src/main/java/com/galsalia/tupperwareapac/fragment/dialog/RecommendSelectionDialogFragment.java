/*
 * Small cancelable dialog that offers to recommend the app by email or SMS and forwards the chosen
 * option to a Callback. The Callback comes from the host activity when it implements the
 * interface, or from setCallback.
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
import com.galsalia.tupperwareapac.databinding.DialogRecommendAppBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class RecommendSelectionDialogFragment extends AppCompatDialogFragment {
    private static final String LOG_TAG = RecommendSelectionDialogFragment.class.getSimpleName();

    public interface Callback {
        void recommendViaEmail();
        void recommendViaSMS();
    }

    private Callback callback;

    private DialogRecommendAppBinding binding;

    public static RecommendSelectionDialogFragment newInstance() {
        RecommendSelectionDialogFragment recommendedSelectionDialog = new RecommendSelectionDialogFragment();
        return recommendedSelectionDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement Callback is tolerated; the field keeps whatever
            // setCallback stored, or null.
            this.callback = (Callback) context;
        } catch (ClassCastException e) {
        }
    }

    /**
     * A host activity that implements Callback replaces this value when the fragment is later
     * attached.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        this.setCancelable(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_recommend_app, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.txtRecommendTitle.setTypeface(TypefaceUtils.getNormalTypeface(getContext()));

        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtRecommendByEmail.setTypeface(typeface);
        binding.txtRecommendBySms.setTypeface(typeface);
        binding.txtCancel.setTypeface(typeface);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart because the window only takes layout parameters reliably once the
            // dialog is showing.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // After detach, taps on the options do nothing.
        this.callback = null;
    }

    public void recommendViaEmail() {
        // Taps do nothing without a callback, and the dialog stays open either way.
        if (callback != null) {
            callback.recommendViaEmail();
        }
    }

    public void recommendViaSMS() {
        if (callback != null) {
            callback.recommendViaSMS();
        }
    }
}
