/*
 * Offers a cancelable choice between taking a picture and picking one, and forwards the choice to
 * the host. The host is kept as a Callback in onAttach only if it implements the interface;
 * otherwise every choice just closes the dialog. The fragment is set as the layout's presenter, so
 * the layout can reach onCancel, onPickFromCamera and onPickFromGallery. The two pick handlers
 * dismiss the dialog before calling back.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.galsalia.tupperwareapac.databinding.DialogUploadProfileBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class UploadProfileDialogFragment extends AppCompatDialogFragment
{
    private static final String LOG_TAG = UploadProfileDialogFragment.class.getSimpleName();

    public static UploadProfileDialogFragment newInstance() {
        return new UploadProfileDialogFragment();
    }

    public UploadProfileDialogFragment()
    {

    }

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        // Unlike the upload dialogs, this one can be closed with the back key; the Dialog and the
        // fragment flags are both set.
        setCancelable(true);

        return dialog;
    }

    private DialogUploadProfileBinding binding;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_upload_profile, container, false);
        binding.setPresenter(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());

        binding.txtTitle.setTypeface(lightTypeface);
        binding.btn1.setTypeface(lightTypeface);
        binding.btn2.setTypeface(lightTypeface);
        binding.btnCancel.setTypeface(lightTypeface);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // getDialog() is null when the fragment is not shown as a dialog; otherwise the window
        // wraps its content.
        if(dialog != null)
        {
            int width = WindowManager.LayoutParams.WRAP_CONTENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    private Callback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Uses the Context overload. A context that is not a Callback leaves the field null, and
        // each pick handler checks for that.
        try{
            callback = (Callback) context;
        }catch (ClassCastException e){
            // the host does not have to implement Callback
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // Cleared so a detached host is neither called nor kept referenced.
        callback = null;
    }

    /**
     * A separate public method, not the framework's onCancel(DialogInterface). It only dismisses
     * the dialog and does not notify the host.
     */
    public void onCancel()
    {
        this.dismiss();
    }

    public void onPickFromCamera()
    {
        // The field is cleared only in onDetach, so the callback can still be read right after
        // dismiss and the host receives the choice.
        this.dismiss();

        if(callback != null)
            callback.onTakePicture();
    }

    public void onPickFromGallery()
    {
        this.dismiss();

        if(callback != null)
            callback.onSelectPicture();
    }

    /**
     * Optional for the host; implement it to receive the camera and gallery choices.
     */
    public interface Callback {
        void onTakePicture();
        void onSelectPicture();
    }
}
