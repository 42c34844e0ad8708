/*
 * Gives typed access to the animation view and the progress text of the dialog_send_order layout,
 * and offers static factories to inflate or bind it. Unlike the presenter dialogs, it declares no
 * bindable variable, so callers drive both views directly through the public fields.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galsalia.tupperwareapac.R;

public abstract class DialogSendOrderBinding extends ViewDataBinding {

    /**
     * A LottieAnimationView from the Lottie library, set once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView txtProgressMessage;

    protected DialogSendOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
        , TextView txtProgressMessage
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.txtProgressMessage = txtProgressMessage;
    }

    @NonNull
    public static DialogSendOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSendOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSendOrderBinding>inflate(inflater, R.layout.dialog_send_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSendOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root is not yet in any
        // view hierarchy.
        return DataBindingUtil.<DialogSendOrderBinding>inflate(inflater, R.layout.dialog_send_order, null, false, bindingComponent);
    }
    public static DialogSendOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSendOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from R.layout.dialog_send_order.
        return (DialogSendOrderBinding)bind(bindingComponent, view, R.layout.dialog_send_order);
    }
}
