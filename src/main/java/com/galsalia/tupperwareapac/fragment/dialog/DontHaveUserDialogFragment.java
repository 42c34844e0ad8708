/*
 * Builds a cancelable, title-less dialog whose view is inflated with this fragment as presenter,
 * gives its title, message and button one light typeface, and widens the window to the screen once
 * shown.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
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
import com.galsalia.tupperwareapac.databinding.DialogDontHaveUserBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Tells a visitor without a user how to get one. Its only button closes it.
 */
public class DontHaveUserDialogFragment extends AppCompatDialogFragment {

    private DialogDontHaveUserBinding binding;

    public static DontHaveUserDialogFragment newInstance() {
        return new DontHaveUserDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        // The title feature must be requested before the fragment sets the content view from
        // onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        setCancelable(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_dont_have_user, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtTitle.setTypeface(typeface);
        binding.txtMessage.setTypeface(typeface);
        binding.btnOk.setTypeface(typeface);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied after super.onStart has shown the dialog: full width, with the height
            // following the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Closing is all it does; nothing is reported to the host.
     */
    public void onOK() {
        dismiss();
    }
}
