/*
 * Exposes the views of the dialog_detail_notification layout and a slot for the
 * NotificationDetailDialog presenter, along with static inflate and bind entry points for that
 * layout. Every overload passes the same layout resource to DataBindingUtil.inflate or
 * ViewDataBinding.bind. When no component is given, each one uses the default binding component,
 * and all of them return the result as this abstract type. The concrete subclass stores the
 * presenter through setPresenter and schedules a rebind, while getPresenter only reads the stored
 * field.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.NotificationDetailDialog;

/**
 * Base binding for dialog_detail_notification: title, image and message of a notification, with
 * a close button and an action button that call the presenter.
 */
public abstract class DialogDetailNotificationBinding extends ViewDataBinding {

    /**
     * Assigned once from the views the subclass located, so each handle stays fixed for the life
     * of the binding.
     */
    @NonNull
    public final Button buttonAction;
    @NonNull
    public final ImageView imageNotification;
    @NonNull
    public final TextView textDetail;
    @NonNull
    public final TextView textTitle;

    /**
     * Set only through the subclass's setPresenter; the click handlers read it when a click
     * happens rather than keeping their own copy.
     */
    @Bindable
    protected NotificationDetailDialog mPresenter;

    /**
     * _localFieldCount counts observed fields; the subclass passes 0 because it watches none.
     */
    protected DialogDetailNotificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button buttonAction, ImageView imageNotification, TextView textDetail, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.imageNotification = imageNotification;
        this.textDetail = textDetail;
        this.textTitle = textTitle;
    }

    public abstract void setPresenter(@Nullable NotificationDetailDialog presenter);

    @Nullable
    public NotificationDetailDialog getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogDetailNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless the app
        // installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDetailNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DialogDetailNotificationBinding>inflate(inflater, R.layout.dialog_detail_notification, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDetailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDetailNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root comes back unattached, so the caller
        // must add binding.getRoot() to a container itself.
        return DataBindingUtil.<DialogDetailNotificationBinding>inflate(inflater, R.layout.dialog_detail_notification, null, false, component);
    }

    public static DialogDetailNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDetailNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated dialog_detail_notification for this cast to
        // hold.
        return (DialogDetailNotificationBinding)bind(component, view, R.layout.dialog_detail_notification);
    }
}
