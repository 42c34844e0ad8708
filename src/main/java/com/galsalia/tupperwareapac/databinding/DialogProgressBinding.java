/*
 * Exposes the Lottie animation view and the progress message text of the dialog_progress layout,
 * along with static factories that inflate the layout or bind an existing view to it. The layout
 * has no bindable variables, so the binding only hands out view references. Every factory without
 * a component argument falls back to DataBindingUtil's default component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DialogProgressBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView txtProgressMessage;

    protected DialogProgressBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.TextView txtProgressMessage
    ) {
        // The subclass passes 0 because there are no observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.txtProgressMessage = txtProgressMessage;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot follow LayoutInflater: with true, the new view is added to root.
        return (DialogProgressBinding)android.databinding.DataBindingUtil.<DialogProgressBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout attributes are not applied until the view is added
        // somewhere.
        return (DialogProgressBinding)android.databinding.DataBindingUtil.<DialogProgressBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_progress, null, false, bindingComponent);
    }
    public static DialogProgressBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogProgressBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view came from the dialog_progress layout.
        return (DialogProgressBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.dialog_progress);
    }
}
