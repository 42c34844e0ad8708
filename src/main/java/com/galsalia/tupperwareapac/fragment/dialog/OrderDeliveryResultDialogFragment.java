/*
 * Reports the result of sending an order in a non-cancelable, full-width dialog, with a success or
 * failure image, a title, a message and a button. Two factories store a success flag and text in
 * arguments: the short one stores only the order code, while the long one also stores a title and
 * a button label, and its message goes under the order-code key. onActivityCreated chooses the
 * texts from the success flag and from FlavorUtil.isIndianFlavor(), and only the Indian flavor
 * lets a custom title and label replace the resource defaults. close also branches on flavor and
 * success.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogOrderDeliveryResultBinding;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class OrderDeliveryResultDialogFragment extends AppCompatDialogFragment {

    /**
     * FRAG_ARG_RESULT_ORDER_CODE holds either an order code or, from the four-argument factory,
     * free message text.
     */
    private static final String FRAG_ARG_DELIVERY_SUCCESS = "FRAG_ARG_DELIVERY_SUCCESS";
    private static final String FRAG_ARG_RESULT_ORDER_CODE = "FRAG_ARG_RESULT_ORDER_CODE";
    private static final String FRAG_ARG_RESULT_ORDER_TITLE = "FRAG_ARG_RESULT_ORDER_TITLE";
    private static final String FRAG_ARG_RESULT_ORDER_BTN = "FRAG_ARG_RESULT_ORDER_BTN";

    private DialogOrderDeliveryResultBinding binding;

    /**
     * Title and button keys are not written, so their getters return null and the resource
     * defaults are used.
     */
    public static OrderDeliveryResultDialogFragment newInstance(final boolean success, final String orderLabelId) {
        final Bundle args = new Bundle(2);
        args.putBoolean(FRAG_ARG_DELIVERY_SUCCESS, success);
        args.putString(FRAG_ARG_RESULT_ORDER_CODE, orderLabelId);

        final OrderDeliveryResultDialogFragment fragment = new OrderDeliveryResultDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The message goes under the order-code key, so the same getter serves both factories.
     */
    public static OrderDeliveryResultDialogFragment newInstance(final boolean success, final String title, String message, String btnLabel) {
        final Bundle args = new Bundle(4);
        args.putBoolean(FRAG_ARG_DELIVERY_SUCCESS, success);
        args.putString(FRAG_ARG_RESULT_ORDER_TITLE, title);
        args.putString(FRAG_ARG_RESULT_ORDER_CODE, message);
        args.putString(FRAG_ARG_RESULT_ORDER_BTN, btnLabel);

        final OrderDeliveryResultDialogFragment fragment = new OrderDeliveryResultDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext(),
                R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(false);
        setCancelable(false);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_order_delivery_result,
                container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Strings whose key was never written come back as null; onActivityCreated uses null to
        // mean "keep the default".
        final boolean success = getFragArgSuccessStatus();
        final String message = getFragArgOrderCode();
        final String title = getFragArgOrderTitle();
        final String btnLabel = getFragArgOrderBtn();

        binding.txtOrderDeliveryResultTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        binding.txtOrderDeliveryResultMessage.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
        binding.buttonOk.setTypeface(TypefaceUtils.getLightTypeface(getContext()));

        // Indian flavor: the default title is chosen from the success flag and then replaced by
        // the custom title when one was given.
        if (FlavorUtil.isIndianFlavor()) {
            binding.setTitle(getString(success ? R.string.order_saved_title : R.string.order_sent_error_title));
            if (title != null)
                binding.setTitle(title);

            // Both outcomes show the stored string unchanged, without formatting it into a
            // resource.
            binding.setMessage(success ? message : getFragArgOrderCode());
            binding.mgvOrderDeliveryImage.setImageResource(success ? R.drawable.order_success : R.drawable.order_fail);
            // The default label is "ok" on success and "back to order" on failure, and a supplied
            // label overrides either one.
            binding.buttonOk.setText(getString(success ? R.string.ok : R.string.back_to_order));

            if (btnLabel != null)
                binding.buttonOk.setText(btnLabel);

        } else {
            // Other flavors ignore any custom title or label. On success the code is formatted
            // into order_sent_tag_code, so a code "A12" fills that string's placeholder; on
            // failure the stored text is shown as-is.
            binding.setTitle(success ? getString(R.string.order_sent_title) : getString(R.string.order_sent_error_title));
            binding.setMessage(success ? getString(R.string.order_sent_tag_code, message) : getFragArgOrderCode());
            binding.mgvOrderDeliveryImage.setImageResource(success ? R.drawable.order_success : R.drawable.order_fail);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();

        if (dialog != null) {
            // Full width with the height wrapped to the content, applied once the window exists in
            // onStart.
            final int width = ViewGroup.LayoutParams.MATCH_PARENT;
            final int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * In the Indian flavor a success finishes the whole host activity rather than only the dialog;
     * a failure, or any other flavor, just dismisses and leaves the user on the current screen.
     */
    public void close() {
        if (FlavorUtil.isIndianFlavor()) {
            if (getFragArgSuccessStatus())
                getActivity().finish();
            else
                dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * A missing arguments bundle throws; a missing flag reads as false, so the dialog shows the
     * failure state.
     */
    private boolean getFragArgSuccessStatus() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a success status");
        }

        return getArguments().getBoolean(FRAG_ARG_DELIVERY_SUCCESS, false);
    }

    private String getFragArgOrderCode() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an order code");
        }

        return getArguments().getString(FRAG_ARG_RESULT_ORDER_CODE);
    }

    /**
     * Returns null when the key is absent, which happens whenever the two-argument factory was
     * used.
     */
    private String getFragArgOrderTitle() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an order code");
        }

        return getArguments().getString(FRAG_ARG_RESULT_ORDER_TITLE);
    }

    private String getFragArgOrderBtn() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an order code");
        }

        return getArguments().getString(FRAG_ARG_RESULT_ORDER_BTN);
    }
}
