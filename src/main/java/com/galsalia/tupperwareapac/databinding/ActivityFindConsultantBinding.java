/*
 * Abstract data binding for activity_find_consultant, holding the included toolbar binding and the
 * WebView. Its static inflate and bind factories fill in DataBindingUtil's default component when
 * none is given, and cast what it returns. The two-argument inflate forms pass a null parent with
 * attachToRoot false, so the root comes back detached.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_find_consultant, shared by FindConsultantActivity and
 * IndiaJoinTupperwareActivity: the included toolbar and the WebView. It declares no variables.
 */
public abstract class ActivityFindConsultantBinding extends ViewDataBinding {

    /**
     * A child binding rather than a view; the constructor registers it, so the subclass can
     * forward invalidation and lifecycle owner to it.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar;

    /**
     * The binding only holds this reference; it sets no URL or client on it.
     */
    @NonNull
    public final android.webkit.WebView findConsultantWebView;

    /**
     * The subclass passes 1 for _localFieldCount: the single observed field, the toolbar.
     */
    protected ActivityFindConsultantBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar
        , android.webkit.WebView findConsultantWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Registers the toolbar as a contained binding right after storing it, so the parent
        // binding tracks it from construction onward.
        setContainedBinding(this.defaultToolbar);
        this.findConsultantWebView = findConsultantWebView;
    }

    @NonNull
    public static ActivityFindConsultantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindConsultantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The concrete class comes from the layout id; the cast depends on that mapping.
        return (ActivityFindConsultantBinding)android.databinding.DataBindingUtil.<ActivityFindConsultantBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_find_consultant, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindConsultantBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindConsultantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means the caller must attach the returned root.
        return (ActivityFindConsultantBinding)android.databinding.DataBindingUtil.<ActivityFindConsultantBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_find_consultant, null, false, bindingComponent);
    }
    public static ActivityFindConsultantBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_find_consultant.
     */
    public static ActivityFindConsultantBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFindConsultantBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_find_consultant);
    }
}
