/*
 * Shows a cancelable menu dialog whose entries forward to the hosting activity through Callback.
 * The activity is captured as the callback in onAttach and released in onDetach, and every click
 * handler checks for null, so a click arriving while detached does nothing. onCreateView sets the
 * fragment as the layout's presenter, which gives the views a route to the public onClicked
 * methods. onStart then animates the base layout open, and onActivityCreated applies the light
 * typeface. Link targets are read from string resources at click time and passed as plain strings
 * to openSocialURL.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Activity;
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentSocialMenuDialogBinding;
import com.galsalia.tupperwareapac.utils.AnimationUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class SocialMenuDialogFragment extends AppCompatDialogFragment
{

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null for instances built here.
     */
    public static SocialMenuDialogFragment newInstance() {

        Bundle args = new Bundle();

        SocialMenuDialogFragment fragment = new SocialMenuDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host activity must implement this; onAttach rejects any activity that does not.
     */
    public interface Callback {
        void onClickedProductPortfolio();
        void onClickedMessages();
        void openQRReader();
        void openSocialURL(String url);
        void openAbout();
    }

    private Callback callback;

    /**
     * Uses the Activity overload, so the cast is checked against the attaching activity. A failed
     * cast is rethrown with a message naming the activity class and the required interface.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = (Callback) activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException("Parent activity" + activity.getClass().getSimpleName() +
                    " must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing the reference stops the fragment holding the activity after detach; the null
        // checks in each click method depend on this.
        callback = null;
    }

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = new Dialog(getContext(), R.style.SocialMenuDialog);
        // The title feature has to be requested before any content is set on the window, which is
        // why it is done while the Dialog is still empty.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // Both the Dialog and the fragment are marked cancelable, so the back key can close the
        // menu.
        setCancelable(true);

        return dialog;
    }

    private FragmentSocialMenuDialogBinding binding;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflates with a null parent instead of the supplied container, so the root view's layout
        // params are not resolved against a parent. The binding is kept for onStart and
        // onActivityCreated.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_social_menu_dialog, null, false);
        binding.setPresenter(this);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDimensionPixelOffset turns the dimension into whole pixels, dropping any fraction,
        // before it goes to the expand animation together with 500. This runs on every onStart, so
        // the opening animation replays whenever the dialog becomes visible again.
        int height = getResources().getDimensionPixelOffset(R.dimen.social_dialog_height);

        AnimationUtils.expand(binding.baseLayout, 500, height, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtMessagesCount.setTypeface(typeface);
        binding.btnMessages.setTypeface(typeface);
        binding.btnTupperwareSite.setTypeface(typeface);
        binding.btnFacebook.setTypeface(typeface);
        binding.btnInstagram.setTypeface(typeface);
        binding.btnQrCode.setTypeface(typeface);
        binding.btnYoutube.setTypeface(typeface);
        binding.btnTwitter.setTypeface(typeface);
        binding.btnBrochures.setTypeface(typeface);
        binding.btnPinterest.setTypeface(typeface);
        binding.btnAboutApp.setTypeface(typeface);
    }

    /**
     * Dismisses directly without going through the callback, so the host is not told about this
     * close.
     */
    public void onClickedOutside()
    {
        this.dismiss();
    }

    public void onClickedProductPortfolio()
    {
        if(callback != null)
            callback.onClickedProductPortfolio();
    }

    public void onClickedMessages()
    {
        if(callback != null)
            callback.onClickedMessages();
    }

    public void onClickedQRCode()
    {
        if(callback != null)
            callback.openQRReader();
    }

    public void onClickedInstagram()
    {
        // Each social handler resolves its link from a string resource and passes it unchanged to
        // openSocialURL; the five social handlers and onClickedWebsite differ only in which
        // resource they read.
        if(callback != null)
            callback.openSocialURL(getString(R.string.url_instagram));
    }

    public void onClickedFacebook()
    {
        if(callback != null)
            callback.openSocialURL(getString(R.string.url_facebook));
    }

    public void onClickedYoutube()
    {
        if(callback != null)
            callback.openSocialURL(getString(R.string.url_youtube));
    }

    public void onClickedTwitter()
    {
        if(callback != null)
            callback.openSocialURL(getString(R.string.url_twitter));
    }

    public void onClickedPinterest()
    {
        if(callback != null)
            callback.openSocialURL(getString(R.string.url_pinterest));
    }

    public void onClickedAbout()
    {
        if(callback != null)
            callback.openAbout();
    }

    public void onClickedWebsite()
    {
        if(callback != null)
            callback.openSocialURL(getString(R.string.url_tupperware));
    }


}
