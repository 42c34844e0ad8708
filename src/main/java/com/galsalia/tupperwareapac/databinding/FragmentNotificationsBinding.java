/*
 * Declares the typed view fields for fragment_notifications, a WorkingRecyclerView and a header
 * TextView, and the static entry points that build a binding for that layout. The inflate
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * overloads that pass R.layout.fragment_notifications to DataBindingUtil. The bind overloads wrap
 * an already inflated view the same way. The concrete subclass supplies the views from its mapped
 * bindings array through the protected constructor.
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Base binding for fragment_notifications: the header text and the notifications recycler.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final WorkingRecyclerView notificationsRecycler;
    @NonNull
    public final TextView txtDisclaimerHeader;

    /**
     * _localFieldCount is the number of observable fields the binding can watch;
     * FragmentNotificationsBindingImpl passes 0.
     */
    protected FragmentNotificationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, WorkingRecyclerView notificationsRecycler, TextView txtDisclaimerHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsRecycler = notificationsRecycler;
        this.txtDisclaimerHeader = txtDisclaimerHeader;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attach, so the root's XML layout parameters are not
        // resolved against a container until the caller adds the view somewhere.
        return DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, R.layout.fragment_notifications, null, false, component);
    }

    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id lets the library pick the binding class registered for that layout, and
        // the cast then narrows the general result to this type.
        return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
    }
}
