/*
 * Holds the single ImageView of fragment_banner and offers static factories that inflate that
 * layout or bind an already inflated view. Each factory goes through DataBindingUtil with the
 * layout id, which constructs the concrete subclass. The shorter forms supply the default
 * DataBindingComponent.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for fragment_banner: one banner image of the dashboard carousel.
 */
public abstract class FragmentBannerBinding extends android.databinding.ViewDataBinding {

    /**
     * Assigned once, from slot 1 of the subclass's bindings array; the code using this binding is
     * what puts an image into it.
     */
    @NonNull
    public final android.widget.ImageView mgvBanner;

    /**
     * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
     */
    protected FragmentBannerBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView mgvBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvBanner = mgvBanner;
    }

    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated view is added to root; when it is false, root only
     * supplies the layout params, as in LayoutInflater.
     */
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBannerBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBannerBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_banner, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of fragment_banner, or the cast to this type fails.
     */
    @NonNull
    public static FragmentBannerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBannerBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_banner);
    }
}
