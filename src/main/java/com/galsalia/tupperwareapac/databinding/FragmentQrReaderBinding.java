/*
 * Exposes the SurfaceView of the fragment_qr_reader layout to callers through inflate and bind
 * entry points. The work happens in the four-argument inflate, the two-argument inflate and the
 * two-argument bind. The shorter overloads only add DataBindingUtil's default component, and bind
 * wraps a tree that is already inflated. FragmentQrReaderBindingImpl supplies the surface from its
 * mapped views.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for fragment_qr_reader: the camera preview surface of QRReaderFragment. It declares no
 * variables.
 */
public abstract class FragmentQrReaderBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned, so callers can hold on to it for the
     * binding's lifetime.
     */
    @NonNull
    public final android.view.SurfaceView surfaceCameraView;

    /**
     * Only subclasses call this, passing the surface found in the inflated layout.
     */
    protected FragmentQrReaderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.view.SurfaceView surfaceCameraView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surfaceCameraView = surfaceCameraView;
    }

    @NonNull
    public static FragmentQrReaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQrReaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new tree is added to root, but the returned binding still
        // wraps the layout's own views, not the parent.
        return (FragmentQrReaderBinding)android.databinding.DataBindingUtil.<FragmentQrReaderBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_qr_reader, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQrReaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQrReaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and no attach, so the caller must add the returned root to a container.
        return (FragmentQrReaderBinding)android.databinding.DataBindingUtil.<FragmentQrReaderBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_qr_reader, null, false, bindingComponent);
    }
    public static FragmentQrReaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of fragment_qr_reader.
     */
    public static FragmentQrReaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentQrReaderBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_qr_reader);
    }
}
