/*
 * Shows the signed-in user's own account details and lets the user call or email from them. The
 * data-bound layout gets this fragment as its presenter and calls onCallPhone and onSendEmail.
 * onActivityCreated styles the text views and binds the UserInformation held by the session
 * helper. Without the CALL_PHONE permission, the number waits in pendingPhone while permission is
 * requested, and onRequestPermissionsResult dials it once the helper reports success. pendingPhone
 * is saved in onSaveInstanceState and restored in onActivityCreated, so a pending call survives
 * recreation of the fragment.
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
import com.galsalia.tupperwareapac.databinding.FragmentIndonesiaMyInformationBinding;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class IndonesiaMyInformationFragment extends Fragment
{
	/**
	 * Identifies the phone-permission request; onRequestPermissionsResult acts only on this code
	 * and hands every other code to the superclass.
	 */
	private static final int REQUEST_CODE_PHONE = 0x240;

	private FragmentIndonesiaMyInformationBinding binding;
	private static final String STATE_PENDING_PHONE = "STATE_PENDING_PHONE";

	private String pendingPhone;

	public static IndonesiaMyInformationFragment newInstance()
	{
		return new IndonesiaMyInformationFragment();
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
	{
		// The binding is created here, before onActivityCreated, which relies on it to style the
		// views.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_indonesia_my_information, container, false);
		binding.setPresenter(this);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Null on first creation; after recreation it brings back a number still waiting for the
		// permission result.
		if (savedInstanceState != null)
		{
			pendingPhone = savedInstanceState.getString(STATE_PENDING_PHONE);
		}
		final Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
		binding.txtId.setTypeface(lightTypeface);
		binding.txtEmail.setTypeface(lightTypeface);
		binding.txtPhone.setTypeface(lightTypeface);
		binding.txtUnit.setTypeface(lightTypeface);
		binding.txtUser.setTypeface(lightTypeface);
		binding.txtProfileId.setTypeface(lightTypeface);
		binding.txtProfileEmail.setTypeface(lightTypeface);
		binding.txtProfilePhone.setTypeface(lightTypeface);
		binding.txtProfileUnit.setTypeface(lightTypeface);
		binding.txtProfileUser.setTypeface(lightTypeface);
		// The layout's text bindings read their values from this user object.
		final UserInformation userInformation = CurrentSessionHelper.getInstance(getContext()).getUserInformation();
		binding.setUser(userInformation);
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults)
	{
		switch (requestCode) {
			case REQUEST_CODE_PHONE:
				// True from the helper means the permission is usable, so the number saved before
				// the request is dialled; on false nothing is started here.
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
		// Null or empty numbers return early, so no permission prompt appears for a blank field.
		if (TextUtils.isEmpty(phoneNumber)) {
			return;
		}

		if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
			startActivity(CommonIntents.makePhoneCall(phoneNumber));
		} else {
			// Kept in a field because the permission answer comes back asynchronously in
			// onRequestPermissionsResult.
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

		// A failure anywhere in building or starting the mail intent is reported with a toast, not
		// thrown.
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
		// Paired with the restore in onActivityCreated; the value may be null.
		outState.putString(STATE_PENDING_PHONE, pendingPhone);
	}
}
