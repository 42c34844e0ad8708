/*
 * Shows a menu dialog of social links and app actions whose buttons forward to the hosting
 * activity, which must implement Callback or attachment fails. Link buttons pass a URL read from
 * string resources to openSocialURL. The other buttons call the matching host method, and none of
 * them dismiss the dialog. Each onStart expands the base layout to a fixed height, and a close
 * request that failed earlier is retried there through the shouldClose flag.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Activity;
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogSocialMenuIndoBinding;
import com.galsalia.tupperwareapac.utils.AnimationUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class IndonesiaSocialMenuDialogFragment extends AppCompatDialogFragment {

    // VIEWS
    private DialogSocialMenuIndoBinding binding;

    // CALLBACK
    private Callback callback;

    /**
     * Set when dismiss threw in onClickedOutside and cleared when a dismiss succeeds; onStart
     * checks it so the dialog closes on its next start.
     */
    private boolean shouldClose;

    /**
     * Creates a new fragment and sets up the arguments.
     *
     * @return the new fragment instance.
     */
    public static IndonesiaSocialMenuDialogFragment newInstance() {
        IndonesiaSocialMenuDialogFragment frag = new IndonesiaSocialMenuDialogFragment();
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement Callback gets a ClassCastException naming both types,
            // so the mismatch shows up on attach instead of on the first click.
            callback = (Callback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Parent activity" + activity.getClass().getSimpleName() +
                    " must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses its own SocialMenuDialog style, unlike the other dialogs here, which use
        // NoTitleDialog.
        Dialog dialog = new Dialog(getContext(), R.style.SocialMenuDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        setCancelable(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the activity's inflater and no parent, so the container passed in is not
        // used.
        binding =  DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_social_menu_indo, null, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        int finalHeight = getResources().getDimensionPixelOffset(R.dimen.social_dialog_height);
        // The base layout grows to the social_dialog_height dimension in pixels, with 500 passed
        // to AnimationUtils as the duration; this runs on every start, not only the first.
        AnimationUtils.expand(binding.baseLayout, 500, finalHeight, null);
        if (shouldClose) onClickedOutside();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtMessagesCount.setTypeface(typeface);
        binding.btnMessages.setTypeface(typeface);
        binding.btnTupperwareSite.setTypeface(typeface);
        binding.btnFacebook.setTypeface(typeface);
        binding.btnInstagram.setTypeface(typeface);
        binding.btnYoutube.setTypeface(typeface);
        binding.btnQrCode.setTypeface(typeface);
        binding.btnTwitter.setTypeface(typeface);
        binding.btnAboutApp.setTypeface(typeface);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach every click method below does nothing, since each one checks for a null
        // callback.
        callback = null;
    }

    public void onClickedOutside() {
        // Any exception from dismiss is caught and turned into a pending close, so this method
        // never throws back to the layout.
        try {
            dismiss();
            shouldClose = false;
        } catch (Exception e) {
            shouldClose = true;
        }
    }

    public void onClickedWebsite() {
        // Each link comes from a string resource, so changing a link needs no change to this
        // class.
        if (callback != null) callback.openSocialURL(getString(R.string.url_tupperware));
    }

    public void onClickedInstagram() {
        if (callback != null) callback.openSocialURL(getString(R.string.url_instagram));
    }

    public void onClickedFacebook() {
        if (callback != null) callback.openSocialURL(getString(R.string.url_facebook));
    }

    public void onClickedYoutube() {
        if (callback != null)  callback.openSocialURL(getString(R.string.url_youtube));
    }

    public void onClickedTwitter() {
        if (callback != null)  callback.openSocialURL(getString(R.string.url_twitter));
    }

    public void onClickedMessages() {
        if (callback != null)  callback.onClickedMessages();
    }

    public void onClickedAbout() {
        if (callback != null) callback.openAbout();
    }

    public void onClickedQRCode() {
        if (callback != null) callback.openQRReader();
    }

    public interface Callback {

        void onClickedMessages();

        void openAbout();

        void openQRReader();

        void openSocialURL(String url);

    }
}
