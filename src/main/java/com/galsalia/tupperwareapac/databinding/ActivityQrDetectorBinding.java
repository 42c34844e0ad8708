/*
 * Gives an activity typed fields for the QR detector screen and the same set of static inflate and
 * bind entry points, each resolving to R.layout.activity_qr_detector and using the default
 * component when none is given. The toolbar is held as its own nested binding rather than as a
 * plain view, and the constructor registers it as contained so that this binding coordinates its
 * updates.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_qr_detector: the included toolbar, the camera preview surface and the
 * WebView that opens the URL read from the code. It declares no variables.
 */
public abstract class ActivityQrDetectorBinding extends ViewDataBinding {

    /**
     * This is the nested binding of the included toolbar layout, so the toolbar's views are
     * reached through this binding's own fields rather than directly here.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar;

    @NonNull
    public final android.view.SurfaceView surfaceCameraView;

    @NonNull
    public final android.webkit.WebView webviewQr;

    /**
     * Parameters arrive in field order. _localFieldCount tells ViewDataBinding how many observable
     * fields the subclass watches.
     */
    protected ActivityQrDetectorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar
        , android.view.SurfaceView surfaceCameraView
        , android.webkit.WebView webviewQr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Registering the toolbar binding as contained makes this binding its parent, so a rebind
        // the toolbar asks for is routed through this binding instead of being scheduled on its
        // own.
        setContainedBinding(this.defaultToolbar);
        this.surfaceCameraView = surfaceCameraView;
        this.webviewQr = webviewQr;
    }

    @NonNull
    public static ActivityQrDetectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrDetectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return (ActivityQrDetectorBinding)android.databinding.DataBindingUtil.<ActivityQrDetectorBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_qr_detector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQrDetectorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrDetectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the tree stays detached, and the caller must add it to a window or a
        // container.
        return (ActivityQrDetectorBinding)android.databinding.DataBindingUtil.<ActivityQrDetectorBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_qr_detector, null, false, bindingComponent);
    }
    /**
     * This binds an existing view tree with the default component and does not inflate anything.
     */
    public static ActivityQrDetectorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_qr_detector.
     */
    public static ActivityQrDetectorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityQrDetectorBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_qr_detector);
    }
}
