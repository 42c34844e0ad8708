/*
 * Shows four on/off settings as switches and keeps them in step with
 * TupperwarePreferenceSingleton. onActivityCreated fetches the singleton, sets each switch from
 * its stored value and applies the light typeface to the labels. Each setting has two handlers
 * reached through the presenter binding: onChangePref stores the state a switch reports, while
 * clickPref flips the stored value and pushes it to the switch. All handlers read the singleton,
 * so none may run before onActivityCreated sets it.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentSettingsBinding;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class SettingsFragment extends Fragment {

    private static final String LOG_TAG = "SettingsFragment";

    /**
     * Null until onActivityCreated; every handler below dereferences it.
     */
    private TupperwarePreferenceSingleton tupperwarePreferenceSingleton;
    private FragmentSettingsBinding fragmentSettingsBinding;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        fragmentSettingsBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        // The presenter is set before the view is returned, so the layout's bindings can reach the
        // handlers.
        fragmentSettingsBinding.setPresenter(this);
        return fragmentSettingsBinding.getRoot();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tupperwarePreferenceSingleton = TupperwarePreferenceSingleton.getInstance(getContext());

        // Each switch starts from the stored preference rather than from its layout default.
        fragmentSettingsBinding.switchNotifications.setChecked(
                tupperwarePreferenceSingleton.userWantNotifications());
        fragmentSettingsBinding.switchWiFiOnly.setChecked(
                tupperwarePreferenceSingleton.updateOnlyOnWifi());
        fragmentSettingsBinding.switchTutorial.setChecked(
                tupperwarePreferenceSingleton.showTutorial());
        fragmentSettingsBinding.switchAskRemove.setChecked(
                tupperwarePreferenceSingleton.askBeforeDelete());

        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        fragmentSettingsBinding.txtDeleteConfirm.setTypeface(typeface);
        fragmentSettingsBinding.txtReceiveNotifications.setTypeface(typeface);
        fragmentSettingsBinding.txtTutorial.setTypeface(typeface);
        fragmentSettingsBinding.txtUpdateOverWifiOnly.setTypeface(typeface);
    }

    /**
     * Stores the state passed in as is and leaves the switch alone, since the switch already shows
     * that state.
     */
    public void onChangePrefNotifications(boolean checked) {
        tupperwarePreferenceSingleton.setUserWantsNotifications(checked);
    }

    public void clickPrefNotifications() {
        // The stored value, not the switch, is the source: if it is true, false is written to the
        // preference and the switch is unchecked.
        boolean newValue = !tupperwarePreferenceSingleton.userWantNotifications();
        tupperwarePreferenceSingleton.setUserWantsNotifications(newValue);
        fragmentSettingsBinding.switchNotifications.setChecked(newValue);
    }

    public void onChangePrefWifi(boolean checked) {
        tupperwarePreferenceSingleton.setUpdateOnlyOnWifi(checked);
    }

    public void clickPrefWifi() {
        // Same flip for the Wi-Fi-only setting: the stored value is inverted, saved, then shown.
        boolean newValue = !tupperwarePreferenceSingleton.updateOnlyOnWifi();
        tupperwarePreferenceSingleton.setUpdateOnlyOnWifi(newValue);
        fragmentSettingsBinding.switchWiFiOnly.setChecked(newValue);
    }

    public void onChangePrefTutorial(boolean checked) {
        tupperwarePreferenceSingleton.setShowTutorial(checked);
    }

    public void clickPrefTutorial() {
        // Same flip for the tutorial setting, read from and written to the singleton first.
        boolean newValue = !tupperwarePreferenceSingleton.showTutorial();
        tupperwarePreferenceSingleton.setShowTutorial(newValue);
        fragmentSettingsBinding.switchTutorial.setChecked(newValue);
    }

    public void onChangePrefAskDelete(boolean checked) {
        tupperwarePreferenceSingleton.setAskBeforeDelete(checked);
    }

    public void clickPrefAskDelete() {
        // Same flip for asking before delete; the switch mirrors the newly stored value.
        boolean newValue = !tupperwarePreferenceSingleton.askBeforeDelete();
        tupperwarePreferenceSingleton.setAskBeforeDelete(newValue);
        fragmentSettingsBinding.switchAskRemove.setChecked(newValue);
    }
}
