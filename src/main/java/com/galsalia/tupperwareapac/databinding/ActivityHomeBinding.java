/*
 * Holds typed references to the home screen's drawer, content frame, navigation view and included
 * toolbar binding, and offers static ways to inflate activity_home or attach to an existing view.
 * Every overload ends in DataBindingUtil with that layout id, which creates the concrete subclass;
 * the shorter forms fill in the default binding component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for activity_home: the drawer, its navigation view, the included toolbar and the
 * frame that holds the current section.
 */
public abstract class ActivityHomeBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout frameHome;
    /**
     * Binding of the included toolbar layout, not a view; its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar;
    @NonNull
    public final android.support.design.widget.NavigationView navView;

    /**
     * Called from a subclass with the views already mapped; _localFieldCount tells the base class
     * how many observed fields to track.
     */
    protected ActivityHomeBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v4.widget.DrawerLayout drawerLayout
        , android.widget.FrameLayout frameHome
        , com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar
        , android.support.design.widget.NavigationView navView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.frameHome = frameHome;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar as contained in this binding, so it is rebound along with it.
        setContainedBinding(this.includedToolbar);
        this.navView = navView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated drawer is added to root; otherwise root only
        // gives layout parameters.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_home, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_home, because that layout id decides the
        // binding type the cast expects.
        return (ActivityHomeBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_home);
    }
}
