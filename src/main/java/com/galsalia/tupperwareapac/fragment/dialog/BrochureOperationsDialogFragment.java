/*
 * Carries one Brochure in its arguments bundle and binds it to the layout with this fragment as
 * presenter, so each option handler receives that brochure as its parameter. Its window wraps its
 * content in both directions. The callback is not taken from the host: it must be set through
 * setCallback, it is lost when the fragment is recreated or detached, and a choice made without
 * one only closes the dialog.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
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
import com.galsalia.tupperwareapac.databinding.DialogBrochureOperationsBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Lists what can be done with one brochure: open it (once downloaded) or download it, open its
 * PDF and share it. The choice is dismissed first and then reported to the Callback set with
 * setCallback.
 */
public class BrochureOperationsDialogFragment extends AppCompatDialogFragment
{
    /**
     * Argument key for the brochure parcelable, written by newInstance and read in onCreateView.
     */
    private static final String FRAG_ARG_BROCHURE = "FRAG_ARG_BROCHURE";

    public static BrochureOperationsDialogFragment newInstance(Brochure brochure) {
        // The bundle is sized for its single entry; as a Parcelable in the arguments, the brochure
        // is restored with them after recreation.
        Bundle args = new Bundle(1);
        args.putParcelable(FRAG_ARG_BROCHURE, brochure);

        BrochureOperationsDialogFragment result = new BrochureOperationsDialogFragment();
        result.setArguments(args);
        return result;
    }

    /**
     * Not saved with the fragment state, so a recreated dialog has no callback until setCallback
     * is called again.
     */
    private Callback callback;
    private DialogBrochureOperationsBinding binding;

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        setCancelable(true);

        return dialog;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_brochure_operations, container, false);
        binding.setPresenter(this);
        // The fragment must be made through newInstance, which sets the arguments read here.
        binding.setBrochure((Brochure) getArguments().getParcelable(FRAG_ARG_BROCHURE));

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());

        // The brochure name gets the medium weight and the four action buttons the light one.
        binding.txtBrochureName.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        binding.btnOpenBrochure.setTypeface(lightTypeface);
        binding.btnDownloadBrochure.setTypeface(lightTypeface);
        binding.btnDownloadPdf.setTypeface(lightTypeface);
        binding.btnShareBrochure.setTypeface(lightTypeface);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // Runs after super.onStart has shown the dialog, so the window shrinks to its content.
        if(dialog != null)
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        callback = null;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void onOpenBrochure(Brochure brochure) {
        // Dismissing before the callback lets the host open another dialog or screen from it
        // without this one still showing.
        this.dismiss();

        if(callback != null)
            callback.onOpenBrochure(brochure);
    }

    public void onDownloadBrochure(Brochure brochure) {
        this.dismiss();

        if(callback != null)
            callback.onDownloadBrochure(brochure);
    }

    public void onDownloadPDF(Brochure brochure) {
        this.dismiss();

        if(callback != null)
            callback.onDownloadPDF(brochure);
    }

    public void onShareBrochure(Brochure brochure) {
        this.dismiss();

        if(callback != null)
            callback.onShareBrochure(brochure);
    }

    /**
     * Each method matches the handler of the same name above and receives the same brochure.
     */
    public interface Callback {
        void onOpenBrochure(Brochure brochure);
        void onDownloadBrochure(Brochure brochure);
        void onDownloadPDF(Brochure brochure);
        void onShareBrochure(Brochure brochure);
    }
}
