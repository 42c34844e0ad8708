/*
 * Holds the messages screen's included toolbar binding and its WorkingRecyclerView. It also
 * provides static inflate and bind entry points for the messages layout. The constructor stores
 * both and makes the toolbar binding a child of this binding. Overloads without a component use
 * DataBindingUtil's default, and all of them pass the same layout id.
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Base binding for activity_messages: the included toolbar and the messages recycler.
 */
public abstract class ActivityMessagesBinding extends ViewDataBinding {

    /**
     * An include, so this field is a nested binding rather than a view.
     */
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final WorkingRecyclerView messagesWorkingRecycler;

    protected ActivityMessagesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, DefaultToolbarBinding defaultToolbar, WorkingRecyclerView messagesWorkingRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        this.messagesWorkingRecycler = messagesWorkingRecycler;
        // Runs after the field is set, so the child registered is the same object callers reach
        // through defaultToolbar.
        setContainedBinding(this.defaultToolbar);
    }

    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMessagesBinding>inflate(inflater, R.layout.activity_messages, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null root and attachToRoot false leave the tree unattached and without parent layout
        // params.
        return DataBindingUtil.<ActivityMessagesBinding>inflate(inflater, R.layout.activity_messages, null, false, component);
    }

    public static ActivityMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessagesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds or creates the binding for a view already inflated from the messages layout.
        return (ActivityMessagesBinding)bind(component, view, R.layout.activity_messages);
    }
}
