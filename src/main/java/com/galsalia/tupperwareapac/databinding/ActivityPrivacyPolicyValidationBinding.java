/*
 * Holds typed handles to the privacy-policy validation layout and the static factories that create
 * its binding. The inflate overloads end in DataBindingUtil.inflate with this layout id, and the
 * bind overloads wrap an existing root view; each short form adds the default component. The
 * subclass finds the toolbar binding and the text view, and the constructor stores them and makes
 * this binding the container of the toolbar binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for activity_privacy_policy_validation: the toolbar and the privacy policy text.
 */
public abstract class ActivityPrivacyPolicyValidationBinding extends android.databinding.ViewDataBinding {

    /**
     * This is the binding of the included default_toolbar layout, not a view.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final android.widget.TextView txtPrivacyPolicy;

    /**
     * The views come already found by the subclass. _localFieldCount is the number of observable
     * fields that the subclass watches.
     */
    protected ActivityPrivacyPolicyValidationBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar
        , android.widget.TextView txtPrivacyPolicy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Links the toolbar binding to this one, so the toolbar's rebind requests are scheduled
        // through this binding.
        setContainedBinding(this.defaultToolbar);
        this.txtPrivacyPolicy = txtPrivacyPolicy;
    }

    @NonNull
    public static ActivityPrivacyPolicyValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivacyPolicyValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters, and the caller must
        // attach the tree.
        return DataBindingUtil.<ActivityPrivacyPolicyValidationBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_privacy_policy_validation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrivacyPolicyValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivacyPolicyValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
        return DataBindingUtil.<ActivityPrivacyPolicyValidationBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_privacy_policy_validation, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPrivacyPolicyValidationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivacyPolicyValidationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of activity_privacy_policy_validation.
        return (ActivityPrivacyPolicyValidationBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_privacy_policy_validation);
    }
}
