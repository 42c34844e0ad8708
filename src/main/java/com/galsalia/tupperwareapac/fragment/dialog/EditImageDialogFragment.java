/*
 * Shows a small dialog that offers two ways to supply an image, taking a picture or picking one,
 * for one of four edition types passed in through the fragment arguments. The type is read once in
 * onCreate, from the arguments or from the saved state. It then sets the title, button labels and
 * icons in onActivityCreated, and it picks the callback each button calls. The host hands in a
 * Callback with setCallback. onDetach clears it, so it must be set again after the fragment is
 * re-created or the buttons only dismiss.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogEditImageBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EditImageDialogFragment extends AppCompatDialogFragment {

    /**
     * Edition types accepted by newInstance; any other value makes onActivityCreated throw. KYC
     * types put the camera on the first button, and agreement types put file selection there.
     */
    public static final int EDITION_TYPE_SET_KYC_PHOTO = 1;
    public static final int EDITION_TYPE_UPDATE_KYC_PHOTO = 2;
    public static final int EDITION_TYPE_SET_AGREEMENT = 3;
    public static final int EDITION_TYPE_UPDATE_AGREEMENT = 4;

    /**
     * Source-only retention, so the annotation only guides lint checks and nothing stops other
     * ints at run time.
     */
    @IntDef({EDITION_TYPE_SET_KYC_PHOTO, EDITION_TYPE_UPDATE_KYC_PHOTO, EDITION_TYPE_SET_AGREEMENT, EDITION_TYPE_UPDATE_AGREEMENT })
    @Retention(RetentionPolicy.SOURCE) public @interface EditionType{};

    private static final String FRAG_ARG_EDITION_TYPE = "FRAG_ARG_EDITION_TYPE";

    /**
     * Saved-state key, kept apart from the argument key, so a restored instance reads its type
     * from the saved bundle.
     */
    private static final String STATE_EDITION_TYPE = "STATE_EDITION_TYPE";

    // VIEWS
    private DialogEditImageBinding binding;

    // CALLBACK
    private Callback callback;

    // DATA
    private int editionType;

    /**
     * Creates a new fragment and sets up the arguments.
     *
     * @return the new fragment instance.
     */
    public static EditImageDialogFragment newInstance(@EditionType int editionType) {
        // Capacity 1 matches the single entry stored.
        Bundle args = new Bundle(1);
        args.putInt(FRAG_ARG_EDITION_TYPE, editionType);
        EditImageDialogFragment frag = new EditImageDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null state means a first creation, so the type comes from the arguments and a missing
        // one throws; on restore the value written by onSaveInstanceState is used instead.
        if (savedInstanceState == null) {
            editionType = getFragArgEditionType();
        } else {
            editionType = savedInstanceState.getInt(STATE_EDITION_TYPE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancelable on both the dialog and the fragment, so a back press closes it without
        // calling the callback.
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        setCancelable(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding this fragment as the presenter lets the layout reach its public click methods.
        binding =  DataBindingUtil.inflate(inflater, R.layout.dialog_edit_image, container, false);
        binding.setPresenter(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so binding is already set here.
        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtTitle.setTypeface(typeface);
        binding.btn1.setTypeface(typeface);
        binding.btn2.setTypeface(typeface);
        binding.btnCancel.setTypeface(typeface);

        Drawable d1;
        Drawable d2;

        // The two KYC cases differ only in the title, as do the two agreement cases; for example
        // EDITION_TYPE_SET_AGREEMENT (3) puts the file icon on the first button and the camera on
        // the second.
        switch (editionType) {
            case EDITION_TYPE_SET_KYC_PHOTO:
                binding.txtTitle.setText(R.string.upload_kyc_photo);
                binding.btn1.setText(R.string.take_picture);
                binding.btn2.setText(R.string.select_from_gallery);
                d1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_camera_24dp);
                d2 = ContextCompat.getDrawable(getContext(), R.drawable.ic_insert_photo_24dp);
                break;
            case EDITION_TYPE_UPDATE_KYC_PHOTO:
                binding.txtTitle.setText(R.string.change_kyc_photo);
                binding.btn1.setText(R.string.take_picture);
                binding.btn2.setText(R.string.select_from_gallery);
                d1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_camera_24dp);
                d2 = ContextCompat.getDrawable(getContext(), R.drawable.ic_insert_photo_24dp);
                break;
            case EDITION_TYPE_SET_AGREEMENT:
                binding.txtTitle.setText(R.string.upload_agreement_copy);
                binding.btn1.setText(R.string.select_file);
                binding.btn2.setText(R.string.take_picture);
                d1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_attach_file_24dp);
                d2 = ContextCompat.getDrawable(getContext(), R.drawable.ic_camera_24dp);
                break;
            case EDITION_TYPE_UPDATE_AGREEMENT:
                binding.txtTitle.setText(R.string.change_agreement_copy);
                binding.btn1.setText(R.string.select_file);
                binding.btn2.setText(R.string.take_picture);
                d1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_attach_file_24dp);
                d2 = ContextCompat.getDrawable(getContext(), R.drawable.ic_camera_24dp);
                break;
            // Reached for any value outside 1..4, since neither newInstance nor the restore path
            // checks the range.
            default:
                throw new IllegalArgumentException("Invalid value for the edition type");
        }

        // Icons go on the left edge, sized by their own intrinsic bounds.
        binding.btn1.setCompoundDrawablesWithIntrinsicBounds(d1, null, null, null);
        binding.btn2.setCompoundDrawablesWithIntrinsicBounds(d2, null, null, null);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window size is set here because the dialog and its window exist by onStart; wrapping
        // both dimensions keeps it sized to its content.
        if (dialog != null) dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate restore the type without going back to the arguments.
        outState.putInt(STATE_EDITION_TYPE, editionType);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void onCancel() {
        dismiss();
    }

    public void onClickButton1() {
        // Dismisses first, then reports. The button-to-callback mapping mirrors the labels set in
        // onActivityCreated, so for type 1 the first button calls onTakePicture(1), and for type 3
        // it calls onSelectPicture(3).
        dismiss();
        if (callback != null) {
            if (editionType == EDITION_TYPE_SET_AGREEMENT || editionType == EDITION_TYPE_UPDATE_AGREEMENT) {
                callback.onSelectPicture(editionType);
            } else {
                callback.onTakePicture(editionType);
            }
        }
    }

    public void onClickButton2() {
        // Same shape as onClickButton1 with the two callbacks swapped; with no callback set the
        // dialog only closes.
        dismiss();
        if (callback != null) {
            if (editionType == EDITION_TYPE_SET_AGREEMENT || editionType == EDITION_TYPE_UPDATE_AGREEMENT) {
                callback.onTakePicture(editionType);
            } else {
                callback.onSelectPicture(editionType);
            }
        }
    }

    @EditionType
    private int getFragArgEditionType() {
        // -1 serves as the missing-value default because no edition type uses it; a missing bundle
        // and a missing key both end in IllegalStateException.
        if (getArguments() == null) throw new IllegalStateException("You need to provide the edition type via args");
        @EditionType int editionType = getArguments().getInt(FRAG_ARG_EDITION_TYPE, -1);
        if (editionType == -1) throw new IllegalStateException("You need to provide the edition type via args");
        return editionType;
    }

    /**
     * Both methods receive the edition type so a single host can tell which image the user meant
     * to set.
     */
    public interface Callback {

        void onTakePicture(@EditionType int editionType);

        void onSelectPicture(@EditionType int editionType);

    }
}
