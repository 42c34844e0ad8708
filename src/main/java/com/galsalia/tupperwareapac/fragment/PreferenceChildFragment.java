/*
 * Shows the app's settings screen, built from the app_preferences XML resource when the
 * preferences are created.
 */
package com.galsalia.tupperwareapac.fragment;

import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.galsalia.tupperwareapac.R;

public class PreferenceChildFragment extends PreferenceFragmentCompat{

	public static PreferenceChildFragment newInstance() {
		return new PreferenceChildFragment();
	}

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		// rootKey is ignored, so the whole resource is always added.
		addPreferencesFromResource(R.xml.app_preferences);
	}
}
