/*
 * Cancelable dialog that collects a salesforce id and a registered phone number, validates both
 * and passes them to the host activity's Callback. The host must implement Callback, otherwise
 * onAttach throws. A valid form triggers the callback and then closes the dialog, while an invalid
 * one shows field errors and a toast.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogForgotPasswordBinding;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class ResetPasswordDialogFragment extends AppCompatDialogFragment {

    public interface Callback {
        void onRequestPasswordReset(String employeeId, String phone);
    }

    private Callback callback;

    private DialogForgotPasswordBinding binding;

    public static ResetPasswordDialogFragment newInstance() {
        return new ResetPasswordDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        this.setCancelable(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_forgot_password, container, false);
        binding.setPresenter(this);

        if (FlavorUtil.isIndianFlavor()) {
            // In the Indian flavor the id field gets a numeric keyboard. Other flavors keep the
            // layout's input type.
            binding.editTxtSalesforceId.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());

        binding.txtTitle.setTypeface(typeface);
        binding.editTxtRegisteredPhone.setTypeface(typeface);
        binding.editTxtSalesforceId.setTypeface(typeface);
        binding.btnReset.setTypeface(typeface);

        // The limit stops typing past FormUtils.MAX_LENGTH_PHONE_VALUE characters; isPhoneValid
        // still checks the content.
        binding.editTxtRegisteredPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(FormUtils.MAX_LENGTH_PHONE_VALUE)});
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            this.callback = (Callback) context;
        } catch (ClassCastException e) {
            // Rethrown with the host's class name so the missing interface is visible when the
            // dialog is attached.
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        this.callback = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void onResetPassword() {
        if (isFormValid()) {
            // The callback can only be null after onDetach. In that case a valid form neither
            // sends nor dismisses.
            if (callback != null) {
                String salesforceId = FormUtils.getText(binding.editTxtSalesforceId);
                String phone = FormUtils.getText(binding.editTxtRegisteredPhone);

                callback.onRequestPasswordReset(salesforceId, phone);

                // Dismissed only after the host has received the values.
                dismiss();
            }
        } else {
            Toast.makeText(getContext(), R.string.invalid_form_data, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks both fields on every call so that all errors show at once. Example: with both fields
     * empty, each gets "required" and focus goes to the phone, the last one checked.
     */
    private boolean isFormValid() {
        boolean cancel = false;
        View focusView = null;

        // Reset errors.
        binding.editTxtSalesforceId.setError(null);
        // Errors are cleared first so a field fixed since the last attempt loses its old message.
        binding.editTxtRegisteredPhone.setError(null);

        // Store form values
        String salesforceId = FormUtils.getText(binding.editTxtSalesforceId);
        String phone        = FormUtils.getText(binding.editTxtRegisteredPhone);

        // Validate salesforce id
        if (TextUtils.isEmpty(salesforceId)) {
            binding.editTxtSalesforceId.setError(getString(R.string.error_field_required));
            focusView = binding.editTxtSalesforceId;
            cancel = true;
        }

        // Validate phone
        if (TextUtils.isEmpty(phone)) {
            binding.editTxtRegisteredPhone.setError(getString(R.string.error_field_required));
            focusView = binding.editTxtRegisteredPhone;
            cancel = true;
        } else if (!FormUtils.isPhoneValid(phone)) {
            binding.editTxtRegisteredPhone.setError(getString(R.string.error_invalid_phone));
            focusView = binding.editTxtRegisteredPhone;
            cancel = true;
        }

        if (cancel) {
            // Form data is invalid. Focus on the last field with an error.
            focusView.requestFocus();
            return false;
        }
        return true;
    }
}
