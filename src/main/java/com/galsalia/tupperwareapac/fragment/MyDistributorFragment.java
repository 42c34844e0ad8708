/*
 * Shows the signed-in user's distributor and assembly details and lets the user call or email from
 * that screen. The user data is read once from the session singleton and handed to the
 * data-binding layout, with a light typeface applied to every label and value. A call that still
 * needs CALL_PHONE stores the number in pendingPhone, asks for the permission, and places the call
 * from onRequestPermissionsResult once it is granted. pendingPhone is written to the saved-state
 * bundle and read back in onActivityCreated, so a pending number survives recreation while the
 * permission prompt is open.
 */
package com.galsalia.tupperwareapac.fragment;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentMyDistributorBinding;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class MyDistributorFragment extends Fragment {

    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to the
     * call-permission prompt.
     */
    private static final int REQUEST_CODE_PHONE = 576;

    private FragmentMyDistributorBinding binding;

    /**
     * Bundle key under which pendingPhone is saved and restored.
     */
    private static final String STATE_PENDING_PHONE = "STATE_PENDING_PHONE";

    /**
     * Number the user tried to call before CALL_PHONE was granted; it is set only in onCallPhone
     * and read when the permission result arrives.
     */
    private String pendingPhone;

    // ------------------------- Public static methods -------------------------
    public static MyDistributorFragment newInstance() {
        return new MyDistributorFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here (attachToRoot false); the binding is kept so
        // onActivityCreated can style and fill the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_distributor, container, false);
        // Hands this fragment to the layout as its presenter variable, so layout expressions can
        // reach its public methods.
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a recreated fragment has a bundle; on first creation pendingPhone stays null.
        if (savedInstanceState != null) {
            pendingPhone = savedInstanceState.getString(STATE_PENDING_PHONE);
        }

        Typeface typefaceLight = TypefaceUtils.getLightTypeface(getContext());

        binding.txtTagDbShip.setTypeface(typefaceLight);
        binding.txtTagDistributorName.setTypeface(typefaceLight);
        binding.txtTagDistributorPhone.setTypeface(typefaceLight);
        binding.txtTagDistributorMobile.setTypeface(typefaceLight);
        binding.txtTagDistributorAddress.setTypeface(typefaceLight);
        binding.txtTagAssemblyName.setTypeface(typefaceLight);
        binding.txtTagAssemblyAddress.setTypeface(typefaceLight);

        binding.txtDbShip.setTypeface(typefaceLight);
        binding.txtDistributorName.setTypeface(typefaceLight);
        binding.txtDistributorPhone.setTypeface(typefaceLight);
        binding.txtDistributorMobile.setTypeface(typefaceLight);
        binding.txtDistributorAddress.setTypeface(typefaceLight);
        binding.txtAssemblyName.setTypeface(typefaceLight);
        binding.txtAssemblyAddress.setTypeface(typefaceLight);

        binding.txtAssemblyHeader.setTypeface(typefaceLight);
        binding.txtDistributorHeader.setTypeface(typefaceLight);

        // The user data is bound once here, so session changes made while this fragment is alive
        // are not shown until it is recreated.
        UserInformation userInformation = CurrentSessionHelper.getInstance(getContext()).getUserInformation();
        binding.setUser(userInformation);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the call-permission request is handled here; any other request code goes to the
        // superclass.
        switch (requestCode) {
            case REQUEST_CODE_PHONE:
                if (PermissionsUtil.handlePermissionsResultFragment(this, getString(R.string.call_permissions_rationale_title),
                        getString(R.string.call_permissions_rationale_message), getString(R.string.call_permissions_fallback),
                        grantResults, Manifest.permission.CALL_PHONE)) {
                    // Uses the stored number, because the argument given to onCallPhone is no
                    // longer available when the permission result comes back.
                    startActivity(CommonIntents.makePhoneCall(pendingPhone));
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onCallPhone(String phone) {
        // A null or empty number returns at once, with no call and no permission prompt.
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
            startActivity(CommonIntents.makePhoneCall(phone));
        } else {
            // The number is stored before the prompt, since the permission callback carries only
            // the request code and grant results.
            this.pendingPhone = phone;
            PermissionsUtil.askPermissionsFragment(this, getString(R.string.call_permissions_request_title),
                    getString(R.string.call_permissions_request_message), REQUEST_CODE_PHONE, Manifest.permission.CALL_PHONE);
        }
    }

    public void onSendEmail(String email) {
        // A null or empty address returns without starting anything.
        if (TextUtils.isEmpty(email)) {
            return;
        }

        try {
            // Only the recipient is filled in; subject and body are passed as empty strings.
            startActivity(CommonIntents.makeSendMailIntent(new String[]{email}, "", ""));
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.no_email_client, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null when no call is pending, which restores as null.
        outState.putString(STATE_PENDING_PHONE, pendingPhone);
    }
}
