/*
 * Loads one customer by local id through a CustomerLoader and binds the record to the detail
 * layout, hiding the extra fields outside the Indian flavor. The layout calls onCallPhone and
 * onSendEmail through the presenter set in onCreateView. Without the CALL_PHONE permission a call
 * is deferred: the number waits in pendingPhone while the permission is requested, and
 * onRequestPermissionsResult dials it if the permission is granted. pendingPhone is written in
 * onSaveInstanceState and read back in onActivityCreated, so a waiting number outlives recreation.
 */
package com.galsalia.tupperwareapac.fragment;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.databinding.FragmentCustomerDetailBinding;
import com.galsalia.tupperwareapac.loaders.CustomerLoader;
import com.galsalia.tupperwareapac.loaders.payload.CustomerLoaderPayload;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Shows the stored data of one customer, looked up by local id. The phone rows place a call and the
 * mail row opens an email app through the presenter binding.
 */
public class CustomerDetailFragment extends Fragment implements LoaderManager.LoaderCallbacks<CustomerLoaderPayload> {

    /**
     * Loader id for the single customer query.
     */
    private static final int LOADER_ID_CUSTOMER = 125;
    /**
     * Request code that routes the permission answer to the call branch of
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PHONE = 0x241;

    private static final String FRAG_ARG_CUSTOMER_ID = "FRAG_ARG_CUSTOMER_ID";

    private FragmentCustomerDetailBinding binding;
    private long customerId;
    /**
     * Saved-state key for pendingPhone.
     */
    private static final String STATE_PENDING_PHONE = "STATE_PENDING_PHONE";

    /**
     * Keeps the number to dial once CALL_PHONE is granted.
     */
    private String pendingPhone;

    /**
     * The id must come through here: onCreate throws when the fragment has no arguments.
     */
    public static CustomerDetailFragment newInstance(long customerId) {
        Bundle arguments = new Bundle(1);
        arguments.putLong(FRAG_ARG_CUSTOMER_ID, customerId);
        CustomerDetailFragment fragment = new CustomerDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public CustomerDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment fails at creation. If arguments exist but lack the key,
        // getLong returns 0 and that id is queried.
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a customer id");
        }
        customerId = getArguments().getLong(FRAG_ARG_CUSTOMER_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_detail, container, false);
        // The presenter is set with the view, so taps on the bound phone and mail rows reach this
        // fragment's handlers.
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Brings back a number that was waiting for the permission answer when the fragment was
        // recreated.
        if (savedInstanceState != null) {
            pendingPhone = savedInstanceState.getString(STATE_PENDING_PHONE);
        }
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        binding.tagCustomerName.setTypeface(lightTypeface);
        binding.tagCustomerLastName.setTypeface(lightTypeface);
        binding.tagCustomerAddress.setTypeface(lightTypeface);
        binding.tagCustomerHomePhone.setTypeface(lightTypeface);
        binding.tagCustomerMobilePhone.setTypeface(lightTypeface);
        binding.tagCustomerMail.setTypeface(lightTypeface);
        binding.tagCustomerFamilySize.setTypeface(lightTypeface);
        binding.tagCustomerBirthday.setTypeface(lightTypeface);
        binding.tagCustomerAnniversary.setTypeface(lightTypeface);
        binding.tagCustomerNotes.setTypeface(lightTypeface);

        // Family size, birthday and anniversary are kept for the Indian flavor only.
        if (!FlavorUtil.isIndianFlavor()) {
            binding.tagCustomerFamilySize.setVisibility(View.GONE);
            binding.customerFamilySize.setVisibility(View.GONE);
            binding.tagCustomerBirthday.setVisibility(View.GONE);
            binding.customerBirthday.setVisibility(View.GONE);
            binding.tagCustomerAnniversary.setVisibility(View.GONE);
            binding.customerAnniversary.setVisibility(View.GONE);
        }

        // Started only after the views are styled and trimmed, because onLoadFinished writes into
        // the same binding.
        getLoaderManager().initLoader(LOADER_ID_CUSTOMER, null, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PHONE:
                // The call goes ahead only when this returns true. It dials pendingPhone, the
                // number onCallPhone kept before asking; the rationale and fallback texts are
                // handed over for the refused case.
                if (PermissionsUtil.handlePermissionsResultFragment(this,
                        getString(R.string.call_permissions_rationale_title),
                        getString(R.string.call_permissions_rationale_message),
                        getString(R.string.call_permissions_fallback),
                        grantResults,
                        Manifest.permission.CALL_PHONE)) {
                    startActivity(CommonIntents.makePhoneCall(pendingPhone));
                }
                break;
            default:
                // Request codes other than the phone one get the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * With the permission already held, the call starts at once. Otherwise the number is parked in
     * pendingPhone and the request is made under REQUEST_CODE_PHONE.
     */
    public void onCallPhone(String phoneNumber) {
        // A customer without this number has nothing to call.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
            startActivity(CommonIntents.makePhoneCall(phoneNumber));
        } else {
            pendingPhone = phoneNumber;
            PermissionsUtil.askPermissionsFragment(this,
                    getString(R.string.call_permissions_request_title),
                    getString(R.string.call_permissions_request_message),
                    REQUEST_CODE_PHONE,
                    Manifest.permission.CALL_PHONE);
        }
    }

    public void onSendEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return;
        }

        // The intent carries the one address with an empty subject and body. If starting it
        // throws, as when no app can handle it, a toast is shown instead.
        try {
            Intent sendEmailIntent = CommonIntents.makeSendMailIntent(new String[]{email}, "", "");
            startActivity(sendEmailIntent);
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.no_email_client, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Loader<CustomerLoaderPayload> onCreateLoader(int id, Bundle args) {
        // Uses the id read in onCreate, which has run by the time onActivityCreated starts the
        // loader.
        return new CustomerLoader(getContext(), customerId);
    }

    @Override
    public void onLoadFinished(Loader<CustomerLoaderPayload> loader, CustomerLoaderPayload data) {
        Customer customer = data.getCustomer();
        // A failed load, or a customer deleted meanwhile, leaves the fields empty.
        if (!data.wasSuccessful() || customer == null) {
            return;
        }
        binding.setCustomer(customer);
        // These three are shown as stored; the dates are kept as dd/MM/yyyy text.
        binding.customerFamilySize.setText(Integer.toString(customer.getFamilySize()));
        binding.customerBirthday.setText(customer.getBirthday());
        binding.customerAnniversary.setText(customer.getAnniversary());
    }

    /**
     * Nothing is released here, so the binding keeps showing the last customer it was given.
     */
    @Override
    public void onLoaderReset(Loader<CustomerLoaderPayload> loader) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null when no call is waiting; otherwise the number is carried to the recreated fragment
        // for the permission result.
        outState.putString(STATE_PENDING_PHONE, pendingPhone);
    }
}
