/*
 * Exposes the two views of fragment_article_video, the video player and the layout used when there
 * is no video, together with static factories that inflate that layout or bind an already inflated
 * one through DataBindingUtil. The factories without a component argument pass the default
 * DataBindingComponent. DataBindingUtil creates the concrete subclass, which supplies both views
 * to the protected constructor.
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
import android.widget.LinearLayout;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.YoutubePlayerView;

/**
 * Binding for fragment_article_video: the YouTube player and the layout shown when there is no
 * video. It has no variables.
 */
public abstract class FragmentArticleVideoBinding extends ViewDataBinding {

    /**
     * Both view fields are assigned once in the constructor; which of them is visible is left to
     * the code that uses this binding.
     */
    @NonNull
    public final LinearLayout layoutNoVideoLayout;

    @NonNull
    public final YoutubePlayerView webViewYoutube;

    /**
     * The subclass passes layoutNoVideoLayout and webViewYoutube in this order, taking them from
     * slots 2 and 1 of its bindings array.
     */
    protected FragmentArticleVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutNoVideoLayout
        , YoutubePlayerView webViewYoutube
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoVideoLayout = layoutNoVideoLayout;
        this.webViewYoutube = webViewYoutube;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root, as in LayoutInflater.
     */
    @NonNull
    public static FragmentArticleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArticleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentArticleVideoBinding>inflate(inflater, R.layout.fragment_article_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the tree is returned detached from
     * any container.
     */
    @NonNull
    public static FragmentArticleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentArticleVideoBinding>inflate(inflater, R.layout.fragment_article_video, null, false, bindingComponent);
    }
    public static FragmentArticleVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentArticleVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_article_video, or the cast fails.
        return (FragmentArticleVideoBinding)bind(bindingComponent, view, R.layout.fragment_article_video);
    }
}
