/*
 * Shows one image full screen inside a dialog, loading it with Glide from the URL given in the
 * fragment arguments. A placeholder is set when the view is inflated. The real load waits for the
 * image view's first layout pass, and the listener then removes itself so the load runs once.
 * onStart stretches the window over the whole screen with a transparent background.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;
import com.galsalia.tupperwareapac.view.TouchImageView;

public class ImagePreviewDialogFragment extends AppCompatDialogFragment {

    private static final String FRAG_ARG_IMAGE_URL = "FRAG_ARG_IMAGE_URL";

    // VIEWS
    private TouchImageView imageView;

    /**
     * Creates a new fragment and sets up the arguments.
     *
     * @return the new fragment instance.
     */
    public static ImagePreviewDialogFragment newInstance(String imageUrl) {
        // The URL is only stored here; it is read and checked when the load starts after layout,
        // so a missing URL fails then rather than at creation.
        Bundle args = new Bundle(1);
        args.putString(FRAG_ARG_IMAGE_URL, imageUrl);
        ImagePreviewDialogFragment frag = new ImagePreviewDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        setCancelable(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_image_preview, container, false);
        imageView = (TouchImageView) v.findViewById(R.id.mgv_main_image);
        // Placeholder shown until Glide replaces it.
        imageView.setImageResource(R.drawable.riple_effect);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Waiting for global layout means the image view already has its size when Glide loads
        // into it.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16 on; older versions use the
                // earlier method name for the same removal.
                if (BuildVersionUtils.isJellyBeanOrUp())
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                else
                    imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // On a failed load the empty_image drawable is shown instead, and the new image
                // cross-fades in.
                Glide.with(getContext())
                        .load(getFragArgImageUrl())
                        .error(R.drawable.empty_image)
                        .crossFade()
                        .into(imageView);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full-screen size plus a transparent window background lets the image fill the window
            // without the dialog's own background around it.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private String getFragArgImageUrl() {
        // A missing arguments bundle and a missing URL both throw IllegalStateException.
        if (getArguments() == null) throw new IllegalStateException("You need to provide an image url");
        String imageUrl = getArguments().getString(FRAG_ARG_IMAGE_URL);
        if (imageUrl == null) throw new IllegalStateException("You need to provide an image url");
        return imageUrl;
    }
}
