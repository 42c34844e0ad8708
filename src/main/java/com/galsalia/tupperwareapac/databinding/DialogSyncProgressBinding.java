/*
 * Declares the binding type for dialog_sync_progress with no fields, no bindable values and no
 * setters, only a pass-through constructor and static factories. The constructor hands its three
 * arguments straight to ViewDataBinding. The inflate overloads create a new tree from
 * R.layout.dialog_sync_progress through DataBindingUtil.inflate, and the bind overloads attach to
 * an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for dialog_sync_progress: a fixed progress message with no views of its own to
 * reach.
 */
public abstract class DialogSyncProgressBinding extends android.databinding.ViewDataBinding {


    protected DialogSyncProgressBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogSyncProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSyncProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSyncProgressBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_sync_progress, root, attachToRoot, bindingComponent);
    }
    /**
     * Same result as the form above with root null and attachToRoot false.
     */
    @NonNull
    public static DialogSyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSyncProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSyncProgressBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_sync_progress, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view tree instead of inflating one, using the default component.
     */
    @NonNull
    public static DialogSyncProgressBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from dialog_sync_progress.
     */
    @NonNull
    public static DialogSyncProgressBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogSyncProgressBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.dialog_sync_progress);
    }
}
