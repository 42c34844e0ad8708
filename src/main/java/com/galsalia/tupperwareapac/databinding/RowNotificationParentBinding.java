/*
 * Gives typed access to the six views of the row_notification_parent layout and holds two bindable
 * variables: a Notification and a showImage flag. The static inflate and bind overloads all
 * resolve to DataBindingUtil with the row_notification_parent layout id. The concrete subclass
 * implements the two setters, and its binding pass turns those variables into the title text and
 * the thumbnail's visibility. The date text and the open-detail button are exposed only as view
 * references, for the caller to fill or wire up.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.Notification;

/**
 * Base binding for row_notification_parent: the notification's title (bound), date, thumbnail
 * (shown by showImage) and the open-detail arrow.
 */
public abstract class RowNotificationParentBinding extends ViewDataBinding {

    /**
     * Inner row container, taken from slot 3 of the subclass's mapped views.
     */
    @NonNull
    public final LinearLayout baseView;
    /**
     * Button the caller can attach a click listener to; the binding gives it no behaviour.
     */
    @NonNull
    public final ImageButton btnOpenDetail;
    /**
     * Thumbnail whose visibility the subclass sets from mShowImage.
     */
    @NonNull
    public final ImageView imageThumbnail;
    /**
     * Root container of the layout (slot 0 in the subclass).
     */
    @NonNull
    public final LinearLayout lowerSelectorView;
    /**
     * Date text, which the subclass never writes; callers set it directly.
     */
    @NonNull
    public final TextView txtNotificationDate;
    /**
     * Title text, filled by the subclass from the notification's title.
     */
    @NonNull
    public final TextView txtNotificationTitle;

    /**
     * Defaults to false until setShowImage is called; the subclass maps false to View.GONE.
     */
    @Bindable
    protected boolean mShowImage;
    @Bindable
    protected Notification mNotification;

    protected RowNotificationParentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout baseView, ImageButton btnOpenDetail, ImageView imageThumbnail, LinearLayout lowerSelectorView, TextView txtNotificationDate, TextView txtNotificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseView = baseView;
        this.btnOpenDetail = btnOpenDetail;
        this.imageThumbnail = imageThumbnail;
        this.lowerSelectorView = lowerSelectorView;
        this.txtNotificationDate = txtNotificationDate;
        this.txtNotificationTitle = txtNotificationTitle;
    }

    /**
     * The subclass stores the flag and queues a rebind that updates the thumbnail's visibility.
     */
    public abstract void setShowImage(boolean showImage);

    public boolean getShowImage() {
        return mShowImage;
    }

    /**
     * Accepts null; the subclass then writes a null title to the title view.
     */
    public abstract void setNotification(@Nullable Notification notification);

    @Nullable
    public Notification getNotification() {
        return mNotification;
    }

    @NonNull
    public static RowNotificationParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotificationParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must
        // attach the returned view.
        return DataBindingUtil.<RowNotificationParentBinding>inflate(inflater, R.layout.row_notification_parent, root, attachToRoot, component);
    }

    @NonNull
    public static RowNotificationParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotificationParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent means the layout parameters of the layout's root element are dropped.
        return DataBindingUtil.<RowNotificationParentBinding>inflate(inflater, R.layout.row_notification_parent, null, false, component);
    }

    public static RowNotificationParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowNotificationParentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast expects the view to come from row_notification_parent.
        return (RowNotificationParentBinding)bind(component, view, R.layout.row_notification_parent);
    }
}
