/*
 * Shows one Notification in a cancelable, animated dialog: title, HTML message, an optional image
 * and an optional action button. newInstance copies five notification fields into arguments under
 * string keys, and the private getters read them back with empty-string defaults. onCreateView
 * fills the views and decides on the button, and onActivityCreated applies typefaces. clickAction
 * dismisses the dialog and turns the action type and value into an Intent, with brochure actions
 * routed differently for logged-in users and guests.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ArticleDetailActivity;
import com.galsalia.tupperwareapac.activity.GuestBrochuresListActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.RecipeActivity;
import com.galsalia.tupperwareapac.databinding.DialogDetailNotificationBinding;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class NotificationDetailDialog extends AppCompatDialogFragment {

    private final static int NOTIFICATION_CUSTOM_HTML = 2;
    DialogDetailNotificationBinding binding;

    /**
     * These keys must match the ones the getters read; a key that differs would silently fall back
     * to "".
     */
    public static NotificationDetailDialog newInstance(final Notification item) {
        final NotificationDetailDialog detailNotifyAlert = new NotificationDetailDialog();
        final Bundle args = new Bundle(5);
        args.putString("title", item.getTitle());
        args.putString("message", item.getMensajeHtml());
        args.putString("urlImage", item.getUrlImage());
        args.putString("typeAction", item.getTypeAction());
        args.putString("valueAction", item.getValueAction());
        detailNotifyAlert.setArguments(args);
        return detailNotifyAlert;
    }

    /**
     * Bundle.getString with a default returns "" both for an absent key and for a stored null, so
     * these getters never return null.
     */
    private String getMessage() {
        return getArguments().getString("message", "");
    }

    private String getTitle() {
        return getArguments().getString("title", "");
    }

    private String getUrlImage() {
        return getArguments().getString("urlImage", "");
    }

    private String getValueAction() {
        return getArguments().getString("valueAction", "");
    }

    private String getTypeAction() {
        return getArguments().getString("typeAction", "");
    }


    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext(),
                R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Applies the enter/exit animation style to this dialog's window.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Unlike the other dialogs in this package, this one may be closed by a back press or an
        // outside tap.
        dialog.setCancelable(true);
        setCancelable(true);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_detail_notification, container, true);
        binding.setPresenter(this);

        // Html.fromHtml turns the message markup into styled text; an empty message gives empty
        // text.
        Spanned message = Html.fromHtml(getMessage());

        binding.textTitle.setText(getTitle());
        binding.textDetail.setText(message);

        // Glide loads the image asynchronously and scales it to fit; with no URL the image view is
        // removed from the layout entirely.
        if (!TextUtils.isEmpty(getUrlImage())) {
            Glide.with(getContext())
                    .load(getUrlImage())
                    .fitCenter()
                    .into(binding.imageNotification);
        } else {
            binding.imageNotification.setVisibility(View.GONE);
        }

        // The comparison ignores case: "open_url" shows the button, and "none" or
        // "open_detail_notification" hide it.
        boolean applyAction = getTypeAction() != null && !getTypeAction().equalsIgnoreCase("NONE") && !getTypeAction().equalsIgnoreCase("OPEN_DETAIL_NOTIFICATION");
        binding.buttonAction.setVisibility(applyAction ? View.VISIBLE : View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Applied once the view from onCreateView exists: medium weight for the title, light for
        // the body.
        final Typeface tfMedium = TypefaceUtils.getMediumTypeface(getContext());
        final Typeface tfLight = TypefaceUtils.getLightTypeface(getContext());

        binding.textDetail.setTypeface(tfLight);
        binding.textTitle.setTypeface(tfMedium);
    }

    public void close() {
        dismiss();
    }

    /**
     * Type matching here is case-sensitive. OPEN_RECIPE and OPEN_PRODUCT parse the value as int
     * and long, so a non-numeric value throws NumberFormatException.
     */
    public void clickAction() {
        dismiss();

        final CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());

        Intent intent = null;

        if (getTypeAction().equals("OPEN_URL")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getValueAction()));
        } else if (getTypeAction().equals("OPEN_RECIPE")) {
            intent = new Intent(getContext(), RecipeActivity.class);
            intent.putExtra("EXTRA_IS_NOTIFICATION", true);
            intent.putExtra("EXTRA_RECIPE_ID", Integer.parseInt(getValueAction()));
        } else if (getTypeAction().equals("OPEN_PRODUCT")) {
            intent = new Intent(getContext(), ArticleDetailActivity.class);
            intent.putExtra("EXTRA_IS_NOTIFICATION", true);
            intent.putExtra("EXTRA_ARTICLE_ID", Long.parseLong(getValueAction()));
            intent.putExtra("EXTRA_IS_GUEST", true);
        }

        // For OPEN_BROCHURE, a logged-in user is sent to brochures through the host, which must be
        // a HomeActivity for the cast to succeed, and intent stays null; a guest gets an intent
        // for GuestBrochuresListActivity instead.
        if (currentSessionHelper.isUserLoggedIn()) {
            if (getTypeAction().equals("OPEN_BROCHURE")) {
                ((HomeActivity) getActivity()).gotoBrochures();
            }
        } else {
            if (getTypeAction().equals("OPEN_BROCHURE")) {
                intent = new Intent(getContext(), GuestBrochuresListActivity.class);
            }
        }

        // Types with no matching branch leave intent null, so the button then only closes the
        // dialog.
        if (intent != null)
            getContext().startActivity(intent);
    }

}
