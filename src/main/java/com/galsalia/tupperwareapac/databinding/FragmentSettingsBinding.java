/*
 * Declares the views and bindable variables for the settings layout: four SwitchCompat toggles,
 * four TextView labels, a language string and a SettingsFragment presenter, plus static inflate
 * and bind entry points. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_settings, and the overloads without a component use DataBindingUtil's default
 * one. A subclass supplies setPresenter and setLanguage and passes the views through the protected
 * constructor in parameter order.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public abstract class FragmentSettingsBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchAskRemove;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchNotifications;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchTutorial;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchWiFiOnly;
    @NonNull
    public final android.widget.TextView txtDeleteConfirm;
    @NonNull
    public final android.widget.TextView txtReceiveNotifications;
    @NonNull
    public final android.widget.TextView txtTutorial;
    @NonNull
    public final android.widget.TextView txtUpdateOverWifiOnly;
    /**
     * Bindable so a subclass setter can announce a language change by property id; the setter's
     * annotation allows null.
     */
    @Bindable
    protected String mLanguage;
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.SettingsFragment mPresenter;

    /**
     * Views are assigned in parameter order, and several share a type, so swapping two switch or
     * two text arguments would compile but bind the wrong view.
     */
    protected FragmentSettingsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.SwitchCompat switchAskRemove
        , android.support.v7.widget.SwitchCompat switchNotifications
        , android.support.v7.widget.SwitchCompat switchTutorial
        , android.support.v7.widget.SwitchCompat switchWiFiOnly
        , android.widget.TextView txtDeleteConfirm
        , android.widget.TextView txtReceiveNotifications
        , android.widget.TextView txtTutorial
        , android.widget.TextView txtUpdateOverWifiOnly
        ) {
        // The local field count is forwarded to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.switchAskRemove = switchAskRemove;
        this.switchNotifications = switchNotifications;
        this.switchTutorial = switchTutorial;
        this.switchWiFiOnly = switchWiFiOnly;
        this.txtDeleteConfirm = txtDeleteConfirm;
        this.txtReceiveNotifications = txtReceiveNotifications;
        this.txtTutorial = txtTutorial;
        this.txtUpdateOverWifiOnly = txtUpdateOverWifiOnly;
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.SettingsFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.SettingsFragment getPresenter() {
        return mPresenter;
    }
    /**
     * Abstract: the concrete class decides whether a new language marks a flag and requests a
     * rebind.
     */
    public abstract void setLanguage(@Nullable String language);
    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root may be null; attachToRoot decides whether the view is added to it.
        return android.databinding.DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean the view comes back detached for the caller to add.
        return android.databinding.DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, null, false, bindingComponent);
    }
    public static FragmentSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the result of ViewDataBinding.bind, which assumes the view was inflated from
        // fragment_settings.
        return (FragmentSettingsBinding) bind(bindingComponent, view, R.layout.fragment_settings);
    }
}
