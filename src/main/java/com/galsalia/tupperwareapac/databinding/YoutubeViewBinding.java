/*
 * Declares the binding type for the youtube_view layout, whose only bound view is a WebView
 * exposed as webview. The static inflate overloads load that layout through DataBindingUtil, using
 * the default binding component when none is given. The overloads without a parent inflate
 * detached, with a null root and attachToRoot false. bind wraps a view already inflated from that
 * layout.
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
import android.webkit.WebView;

public abstract class YoutubeViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;

    /**
     * The local field count passed up tells the base class how many observable fields it must
     * watch.
     */
    protected YoutubeViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    @NonNull
    public static YoutubeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YoutubeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<YoutubeViewBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.youtube_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YoutubeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YoutubeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<YoutubeViewBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.youtube_view, null, false, bindingComponent);
    }
    public static YoutubeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the view came from the youtube_view layout.
     */
    public static YoutubeViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (YoutubeViewBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.youtube_view);
    }
}
