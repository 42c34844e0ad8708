/*
 * Keeps direct references to the two views of the fragment_recipe_video layout and offers static
 * factories that build a binding, either by inflating that layout or by wrapping a view already
 * inflated from it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_recipe_video. The forms without a parent pass null and false, and the forms
 * without a component add the default one. The concrete subclass fills the view fields once, in
 * its constructor, and nothing reassigns them afterwards.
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
 * Binding for the video page: the player and the no-video view, both hidden until the fragment
 * shows one of them. It has no variables.
 */
public abstract class FragmentRecipeVideoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNoVideoLayout;
    @NonNull
    public final YoutubePlayerView webViewYoutube;

    /**
     * Only subclasses call this, with the views already located in the inflated tree;
     * _localFieldCount is the number of observable fields the subclass watches, and the concrete
     * class passes 0.
     */
    protected FragmentRecipeVideoBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layoutNoVideoLayout, YoutubePlayerView webViewYoutube) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoVideoLayout = layoutNoVideoLayout;
        this.webViewYoutube = webViewYoutube;
    }

    @NonNull
    public static FragmentRecipeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecipeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRecipeVideoBinding>inflate(inflater, R.layout.fragment_recipe_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecipeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecipeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the caller must add the returned root view to a
        // container itself.
        return DataBindingUtil.<FragmentRecipeVideoBinding>inflate(inflater, R.layout.fragment_recipe_video, null, false, bindingComponent);
    }

    public static FragmentRecipeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecipeVideoBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_recipe_video.
        return (FragmentRecipeVideoBinding)bind(bindingComponent, view, R.layout.fragment_recipe_video);
    }
}
