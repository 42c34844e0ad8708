/*
 * Shows a full-width, cancelable dialog whose texts get the app typefaces and are filled from
 * BuildConfig once the activity exists. The host activity becomes the callback in onAttach and is
 * dropped in onDetach; the three public handlers, reachable through the presenter binding, forward
 * to it only while it is set.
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

import com.galsalia.tupperwareapac.BuildConfig;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogAboutBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * About the app for a logged-in user: version, build date and the developer's links. The links and
 * the update check are handed to the host activity, which must implement Callback.
 */
public class AboutDialogFragment extends AppCompatDialogFragment {

    /**
     * Implemented by the host activity; each method matches one public handler at the end of the
     * class.
     */
    public interface Callback {
        void onGoToAboutWebsite();

        void onContactAboutEmail();

        void onCheckForUpdates();
    }

    private DialogAboutBinding binding;

    private Callback callback;

    public static AboutDialogFragment newInstance() {
        return new AboutDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails fast: a host that does not implement Callback gets a
            // ClassCastException naming both types as soon as the dialog attaches.
            callback = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName() +
                    " must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a click after detach is ignored by the null checks instead of reaching a
        // destroyed activity.
        callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        // The title feature is requested before any content is set, as Window.requestFeature
        // requires; the fragment installs the view from onCreateView afterwards.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The fragment's flag is set too, since DialogFragment applies its own cancelable setting
        // to the dialog it shows.
        setCancelable(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_about, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Typeface normalTypeface = TypefaceUtils.getNormalTypeface(getContext());
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());

        binding.txtAboutLastUpdate.setTypeface(lightTypeface);
        binding.txtAboutLastUpdateDate.setTypeface(normalTypeface);
        binding.txtAboutAppVersion.setTypeface(lightTypeface);
        binding.txtAboutRecommend.setTypeface(lightTypeface);
        binding.txtAboutDevelopedTag.setTypeface(lightTypeface);
        binding.txtAboutMail.setTypeface(lightTypeface);
        binding.txtAboutUrl.setTypeface(lightTypeface);

        binding.txtAboutLastUpdateDate.setText(BuildConfig.BUILD_DATE);
        // The version line is formatted from a string resource with the build's version name.
        binding.txtAboutAppVersion.setText(getString(R.string.version_tag, BuildConfig.VERSION_NAME));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set after super.onStart has shown the dialog, so the window spans the screen width
            // while its height follows the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Each handler forwards one action and does nothing while no host is attached.
     */
    public void onVisitProximate() {
        if (callback != null) callback.onGoToAboutWebsite();
    }

    public void onContactProximate() {
        if (callback != null) callback.onContactAboutEmail();
    }

    public void checkForUpdates() {
        if (callback != null) callback.onCheckForUpdates();
    }
}
