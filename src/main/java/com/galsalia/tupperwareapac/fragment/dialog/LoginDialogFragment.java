/*
 * Collects a user name and password in a dialog and hands them to the hosting context, which must
 * implement Callback. onLogin checks that both fields are filled, marking empty ones with an error
 * and focusing the last one. Only then does it call onLoginAttempt and close the dialog. The
 * layout differs by build flavor: the Indian flavor takes a numeric user field, while other
 * flavors show the section for users without an account. Forgot-password and no-account actions
 * also go to the host, and onDetach clears the callback so later clicks do nothing.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogLoginBinding;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class LoginDialogFragment extends AppCompatDialogFragment {

    // VIEWS
    private DialogLoginBinding binding;

    // CALLBACK
    private Callback callback;

    /**
     * Creates a new fragment and sets up the arguments.
     *
     * @return the new fragment instance.
     */
    public static LoginDialogFragment newInstance() {
        LoginDialogFragment frag = new LoginDialogFragment();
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
        binding =  DataBindingUtil.inflate(inflater, R.layout.dialog_login, container, false);
        binding.setPresenter(this);
        // Only non-Indian flavors make this section visible; the Indian flavor instead limits the
        // user field to digits.
        if (!FlavorUtil.isIndianFlavor()) {
            binding.layoutDontHaveUser.setVisibility(View.VISIBLE);
        } else {
            binding.editTxtUser.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fields, title and login button use the light face, and the two secondary buttons use
        // the medium face.
        Typeface mediumTypeface = TypefaceUtils.getMediumTypeface(getContext());
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());

        binding.txtTitle.setTypeface(lightTypeface);

        binding.editTxtPassword.setTypeface(lightTypeface);
        binding.editTxtUser.setTypeface(lightTypeface);

        binding.btnLogin.setTypeface(lightTypeface);
        binding.btnForgot.setTypeface(mediumTypeface);
        binding.btnDontHaveUser.setTypeface(mediumTypeface);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is rethrown with a message naming the host class, so a host without
            // Callback fails on attach.
            callback = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName() +
                    " must implement " + Callback.class.getSimpleName());
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full width with content height, applied once the window exists in onStart.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void onForgotPassword() {
        // The host is told before the dialog closes; with no callback the dialog just closes.
        if (callback != null) callback.onForgotPassword();
        dismiss();
    }

    public void onLogin() {
        // Validation runs first and sets its own field errors; the toast adds a general message on
        // top of them.
        if (isFormValid()) {
            // With a valid form but no callback nothing happens and the dialog stays open.
            if (callback != null) {
                String user = FormUtils.getText(binding.editTxtUser);
                String password = FormUtils.getText(binding.editTxtPassword);
                // isEmployee is always passed as false from this dialog.
                callback.onLoginAttempt(user, password, false);
                dismiss();
            }
        } else {
            Toast.makeText(getContext(), R.string.invalid_form_data, Toast.LENGTH_SHORT).show();
        }
    }

    public void dontHaveUser() {
        // Unlike the other actions, this one leaves the dialog open.
        if (callback != null) callback.onDontHaveUser();
    }

    private boolean isFormValid() {
        EditText user = binding.editTxtUser;
        EditText password = binding.editTxtPassword;
        boolean isValid = true;
        // Two slots are enough because at most two fields can fail; invalidFieldCount is the index
        // of the next free slot.
        View[] views = new View[2];
        int invalidFieldCount = 0;
        // Errors from an earlier attempt are cleared before checking again.
        user.setError(null);
        password.setError(null);

        String vUser = FormUtils.getText(user);
        String vPassword = FormUtils.getText(password);

        if (TextUtils.isEmpty(vUser)) {
            user.setError(getString(R.string.error_field_required));
            views[invalidFieldCount] = user;
            invalidFieldCount++;
            isValid = false;
        }
        if (TextUtils.isEmpty(vPassword)) {
            password.setError(getString(R.string.error_field_required));
            views[invalidFieldCount] = password;
            invalidFieldCount++;
            isValid = false;
        }

        // For example, with both fields empty invalidFieldCount reaches 2 and views[1], the
        // password field, gets focus; with only the user field empty it reaches 1 and views[0] is
        // the user field.
        if (!isValid) views[invalidFieldCount - 1].requestFocus(); // We just need to focus on the last invalid field

        return isValid;
    }

    public interface Callback {

        void onLoginAttempt(String user, String password, boolean isEmployee);

        void onForgotPassword();

        void onDontHaveUser();

    }

}
