/*
 * Gives typed access to the two views of the row_notification_child layout and holds the
 * Notification variable for that row. Callers get an instance through one of the static inflate or
 * bind overloads, and each overload ends in DataBindingUtil with the row_notification_child layout
 * id. They then pass a Notification to setNotification, and the concrete subclass decides what a
 * change to that variable does to the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.Notification;

/**
 * Base binding for row_notification_child: the clickable message row. The adapter writes the
 * message text itself.
 */
public abstract class RowNotificationChildBinding extends ViewDataBinding {

    /**
     * Outer row container, handed in by the subclass constructor from slot 0 of its mapped views.
     */
    @NonNull
    public final LinearLayout llNotificationMessage;
    @NonNull
    public final TextView txtNotificationMessage;

    /**
     * Backing field for the bindable notification variable; the subclass's setNotification writes
     * it and getNotification reads it back.
     */
    @Bindable
    protected Notification mNotification;

    protected RowNotificationChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llNotificationMessage, TextView txtNotificationMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNotificationMessage = llNotificationMessage;
        this.txtNotificationMessage = txtNotificationMessage;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted.
     */
    public abstract void setNotification(@Nullable Notification notification);

    @Nullable
    public Notification getNotification() {
        return mNotification;
    }

    @NonNull
    public static RowNotificationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotificationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view to a parent itself.
        return DataBindingUtil.<RowNotificationChildBinding>inflate(inflater, R.layout.row_notification_child, root, attachToRoot, component);
    }

    @NonNull
    public static RowNotificationChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotificationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent, so LayoutInflater ignores the layout parameters declared on
        // the layout's root element.
        return DataBindingUtil.<RowNotificationChildBinding>inflate(inflater, R.layout.row_notification_child, null, false, component);
    }

    public static RowNotificationChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowNotificationChildBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view; the cast expects that view to have been inflated from
        // row_notification_child.
        return (RowNotificationChildBinding)bind(component, view, R.layout.row_notification_child);
    }
}
