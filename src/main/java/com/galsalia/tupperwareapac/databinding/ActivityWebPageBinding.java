/*
 * Declares typed references to the web page layout's WebView and its nested toolbar binding. The
 * constructor stores both and registers the toolbar binding as a child. Static inflate overloads
 * create the layout, and bind overloads attach to an existing root view. The versions without a
 * component argument use DataBindingUtil's default component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_web_page: the included toolbar and the WebView of WebPageActivity. It
 * declares no variables.
 */
public abstract class ActivityWebPageBinding extends ViewDataBinding {

    /**
     * Binding for the included toolbar layout. Its views are reached through its own fields.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar;

    @NonNull
    public final android.webkit.WebView webview;

    /**
     * The two view arguments come from the subclass's mapped array in this order.
     */
    protected ActivityWebPageBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar
        , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Makes the toolbar binding defer its rebind requests to this binding.
        setContainedBinding(this.includedToolbar);
        // The WebView is only stored. Loading content is left to the caller.
        this.webview = webview;
    }

    @NonNull
    public static ActivityWebPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default component. With attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects both the layout that is inflated and the binding class that is
        // returned.
        return (ActivityWebPageBinding)android.databinding.DataBindingUtil.<ActivityWebPageBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_web_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root leaves the view detached, and the caller must attach getRoot().
        return (ActivityWebPageBinding)android.databinding.DataBindingUtil.<ActivityWebPageBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_web_page, null, false, bindingComponent);
    }
    public static ActivityWebPageBinding bind(@NonNull android.view.View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_web_page.
     */
    public static ActivityWebPageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for this view against this layout id.
        return (ActivityWebPageBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_web_page);
    }
}
