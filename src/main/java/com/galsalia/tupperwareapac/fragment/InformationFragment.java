/*
 * Backs the app-information screen: tutorial, technical support, privacy policy, about, recommend
 * and review actions. The data-bound layout receives this fragment as its presenter and calls its
 * public handlers, each of which starts an activity, opens the store page or shows a dialog. The
 * recommend dialog reports the user's choice back through recommendViaEmail or recommendViaSMS,
 * because this fragment registers itself as that dialog's callback. Both recommend paths first
 * check that some app can handle the intent, then show a chooser, or a toast when no app matches.
 * onResume logs the screen to analytics.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.PrivacyPolicyActivity;
import com.galsalia.tupperwareapac.activity.TechnicalSupportActivity;
import com.galsalia.tupperwareapac.activity.TutorialActivity;
import com.galsalia.tupperwareapac.databinding.FragmentInformationBinding;
import com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.RecommendSelectionDialogFragment;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.PackageManagerUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class InformationFragment extends Fragment implements RecommendSelectionDialogFragment.Callback
{
	/**
	 * Tag under which the recommend dialog is added, so a later tap can find the existing
	 * instance.
	 */
	private static final String FRAG_TAG_RECOMMEND_DIALOG = "FRAG_TAG_RECOMMEND_DIALOG";
	/**
	 * Tag for the about dialog, looked up in the child fragment manager.
	 */
	private static final String FRAG_TAG_ABOUT_DIALOG = "FRAG_TAG_ABOUT_DIALOG";
	private FragmentInformationBinding binding;

	public static InformationFragment newInstance()
	{
		return new InformationFragment();
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_information, container, false);
		binding.setPresenter(this);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		final Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
		binding.txtAboutApp.setTypeface(lightTypeface);
		binding.txtPrivacyPolicy.setTypeface(lightTypeface);
		binding.txtRecommendApp.setTypeface(lightTypeface);
		binding.txtTechnicalSupport.setTypeface(lightTypeface);
		binding.txtViewTutorial.setTypeface(lightTypeface);
		binding.txtWriteAReview.setTypeface(lightTypeface);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Sent on every resume, so coming back from a launched activity logs the screen again.
		AnalyticsUtil.sendScreen(getActivity(), "AppInfo");
	}

	/**
	 * User clicked View Tutorial button.
	 *
	 */
	@SuppressWarnings("unused")
	public void viewTutorial()
	{
		// An explicit intent to the tutorial activity; nothing is passed to it.
		final Intent i = new Intent(getContext(), TutorialActivity.class);
		startActivity(i);
	}

	/**
	 * User clicked Report a Problem button.
	 *
	 */
	@SuppressWarnings("unused")
	public void onReportProblem()
	{
		startActivity(new Intent(getContext(), TechnicalSupportActivity.class));
	}

	/**
	 * User clicked Recommend App button.
	 *
	 */
	@SuppressWarnings("unused")
	public void onRecommendApp()
	{
		// Searches the host's fragment manager for a dialog already added under the tag;
		// setCallback is called only on a newly created instance.
		RecommendSelectionDialogFragment fragment = (RecommendSelectionDialogFragment) getFragmentManager().findFragmentByTag(FRAG_TAG_RECOMMEND_DIALOG);
		if (fragment == null) {
			fragment = RecommendSelectionDialogFragment.newInstance();
			fragment.setCallback(this);
		}
		// show is called whether the dialog was found or newly made.
		fragment.show(getFragmentManager(), FRAG_TAG_RECOMMEND_DIALOG);
	}

	/**
	 * User clicked Write a Review button; opens the Google Play page.
	 *
	 */
	@SuppressWarnings("unused")
	public void onWriteAReview()
	{
		// startActivity throws ActivityNotFoundException when no installed app can open the store
		// page; the toast then asks the user to install the store app.
		try {
			final Intent i = CommonIntents.openGooglePlayPage(getContext());
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getContext(), R.string.install_google_play, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Open privacy policy activity.
	 *
	 */
	@SuppressWarnings("unused")
	public void openPrivacyPolicy()
	{
		startActivity(new Intent(getContext(), PrivacyPolicyActivity.class));
	}

	@SuppressWarnings("unused")
	public void openAboutDialog()
	{
		// Uses the child fragment manager, unlike the recommend dialog, and shows a dialog only
		// when none is found under the tag, so a second tap leaves an existing one as it is.
		AboutDialogFragment aboutDialogFragment = (AboutDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_ABOUT_DIALOG);
		if (aboutDialogFragment == null) {
			aboutDialogFragment = AboutDialogFragment.newInstance();
			aboutDialogFragment.show(getChildFragmentManager(), FRAG_TAG_ABOUT_DIALOG);
		}
	}

	@Override
	public void recommendViaEmail()
	{
		// An empty recipient array leaves the addresses to the user in the mail app; the subject
		// and body come from string resources.
		final Intent i = CommonIntents.makeSendMailIntent(new String[0], getString(R.string.recommend_salesforce_title), getString(R.string.recommend_salesforce_message));
		// Checked first because startActivity would throw when nothing matches; the chooser then
		// lets the user pick among the apps that do.
		if (PackageManagerUtils.isIntentAvailable(getContext(), i)) {
			startActivity(Intent.createChooser(i, getString(R.string.share_this_app)));
		} else {
			Toast.makeText(getContext(), R.string.error_share_app_not_available, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void recommendViaSMS()
	{
		final Intent i = new Intent(Intent.ACTION_VIEW);
		// The MIME type targets messaging apps, and the sms_body extra fills in the message text.
		i.setType("vnd.android-dir/mms-sms");
		i.putExtra("sms_body", getString(R.string.recommend_salesforce_sms));
		if (PackageManagerUtils.isIntentAvailable(getContext(), i)) {
			startActivity(Intent.createChooser(i, getString(R.string.share_this_app)));
		} else {
			Toast.makeText(getContext(), R.string.error_no_sms_app, Toast.LENGTH_SHORT).show();
		}
	}
}
