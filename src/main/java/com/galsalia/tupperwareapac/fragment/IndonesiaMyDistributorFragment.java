/*
 * Shows the signed-in user's distributor details and lets the user call or email from them.
 * onCreateView inflates the data-bound layout and gives it this fragment as its presenter, so the
 * layout can reach onCallPhone and onSendEmail. onActivityCreated then styles the text views and
 * binds the session's UserInformation. A call starts at once when CALL_PHONE is already granted;
 * otherwise the number is parked in pendingPhone, permission is requested, and
 * onRequestPermissionsResult places the call with that stored number. pendingPhone goes through
 * the saved-instance state, so a recreated fragment can still finish the call.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentIndonesiaMyDistributorBinding;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class IndonesiaMyDistributorFragment extends Fragment
{
	/**
	 * Passed to askPermissionsFragment and matched again in onRequestPermissionsResult; any other
	 * request code falls through to the superclass.
	 */
	private static final int REQUEST_CODE_PHONE = 0x240;
	private FragmentIndonesiaMyDistributorBinding binding;
	private static final String STATE_PENDING_PHONE = "STATE_PENDING_PHONE";

	/**
	 * Number waiting for the CALL_PHONE grant; it is null until a call is attempted without the
	 * permission.
	 */
	private String pendingPhone;

	public static IndonesiaMyDistributorFragment newInstance()
	{
		return new IndonesiaMyDistributorFragment();
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_indonesia_my_distributor, container, false);
		binding.setPresenter(this);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Restores a number parked before recreation, so a permission result that arrives after a
		// rotation still has a number to dial.
		if (savedInstanceState != null)
		{
			pendingPhone = savedInstanceState.getString(STATE_PENDING_PHONE);
		}
		final Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
		binding.txtName.setTypeface(lightTypeface);
		binding.txtAddress.setTypeface(lightTypeface);
		binding.txtEmail.setTypeface(lightTypeface);
		binding.txtPhone.setTypeface(lightTypeface);
		binding.txtFax.setTypeface(lightTypeface);
		binding.txtProfileName.setTypeface(lightTypeface);
		binding.txtProfileAddress.setTypeface(lightTypeface);
		binding.txtProfileEmail.setTypeface(lightTypeface);
		binding.txtProfilePhone.setTypeface(lightTypeface);
		binding.txtProfileFax.setTypeface(lightTypeface);
		final UserInformation userInformation = CurrentSessionHelper.getInstance(getContext()).getUserInformation();
		binding.setUser(userInformation);
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
		switch (requestCode) {
			case REQUEST_CODE_PHONE:
				// The call is placed only when the helper returns true, and it uses the number
				// stored before the request, not anything in the result arrays.
				if (PermissionsUtil.handlePermissionsResultFragment(
						this,
						getString(R.string.call_permissions_rationale_title),
						getString(R.string.call_permissions_rationale_message),
						getString(R.string.call_permissions_fallback),
						grantResults,
						Manifest.permission.CALL_PHONE
				)) {
					startActivity(CommonIntents.makePhoneCall(pendingPhone));
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@SuppressWarnings("unused")
	public void onCallPhone(final String phoneNumber)
	{
		// A null or empty number is ignored, so tapping a blank phone field does nothing.
		if (TextUtils.isEmpty(phoneNumber)) {
			return;
		}

		if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
			startActivity(CommonIntents.makePhoneCall(phoneNumber));
		} else {
			// Stored before asking, because the grant arrives later in onRequestPermissionsResult,
			// which receives no number of its own.
			pendingPhone = phoneNumber;
			PermissionsUtil.askPermissionsFragment(
					this,
					getString(R.string.call_permissions_request_title),
					getString(R.string.call_permissions_request_message),
					REQUEST_CODE_PHONE,
					Manifest.permission.CALL_PHONE
			);
		}
	}

	@SuppressWarnings("unused")
	public void onSendEmail(final String email)
	{
		if (TextUtils.isEmpty(email)) {
			return;
		}
		// Any exception from building or starting the mail intent, such as no app to handle it,
		// becomes a short toast instead of a crash.
		try {
			final Intent sendEmailIntent = CommonIntents.makeSendMailIntent(new String[]{email}, "", "");
			startActivity(sendEmailIntent);
		} catch (Exception e) {
			Toast.makeText(getContext(), R.string.no_email_client, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onSaveInstanceState(final Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Written even when null; onActivityCreated reads it back.
		outState.putString(STATE_PENDING_PHONE, pendingPhone);
	}
}
