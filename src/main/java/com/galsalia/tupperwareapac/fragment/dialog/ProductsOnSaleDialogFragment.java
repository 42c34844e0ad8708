/*
 * Asks the user, in a non-cancelable, full-width dialog, whether to look at promotions or send the
 * order without them. The layout is bound with this fragment as presenter, and onCancel and
 * onViewProducts each dismiss the dialog and then pass the choice to the Callback given through
 * setCallback, if one is still set. No arguments are used.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogPromotionsBinding;

public class ProductsOnSaleDialogFragment extends AppCompatDialogFragment {

    private Callback callback;

    public static ProductsOnSaleDialogFragment newInstance() {
        return new ProductsOnSaleDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext(),
                R.style.NoTitleDialog);
        // getWindow can return null, so the feature request is guarded here, unlike in the sibling
        // dialogs.
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        dialog.setCancelable(false);
        setCancelable(false);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        final DialogPromotionsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_promotions,
                container, false);

        binding.setPresenter(this);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();

        if (dialog != null) {
            final int width = ViewGroup.LayoutParams.MATCH_PARENT;
            final int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * The callback lives only in this field and is not saved with fragment state, so a recreated
     * fragment has none until this is called again, and its buttons then only dismiss.
     */
    public void setCallback(final Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the caller is no longer referenced or called.
        callback = null;
    }

    /**
     * A public no-argument method, separate from DialogFragment's onCancel(DialogInterface); it
     * dismisses, then asks the callback to send the order without promotions.
     */
    public void onCancel() {
        dismiss();

        if (callback != null) {
            callback.sendOrderWithoutPromotions();
        }
    }

    /**
     * Dismisses, then asks the callback to show the promotions.
     */
    public void onViewProducts() {
        dismiss();

        if (callback != null) {
            callback.seePromotions();
        }
    }

    public interface Callback {
        void sendOrderWithoutPromotions();

        void seePromotions();
    }
}
