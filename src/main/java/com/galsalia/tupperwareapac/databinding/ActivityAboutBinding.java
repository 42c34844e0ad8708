/*
 * Abstract binding for the activity_about layout that keeps final references to nine of its
 * TextViews and a bindable AboutActivity presenter. A concrete subclass supplies the views through
 * the constructor and implements setPresenter, which writes mPresenter; getPresenter only reads
 * it. Every static inflate and bind overload ends in a DataBindingUtil call for
 * R.layout.activity_about, and the overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for activity_about: the guest about screen, with its version texts, the rows that
 * lead to support, recommending and rating the app, and the developer's links.
 */
public abstract class ActivityAboutBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView txtAboutAppVersion;
    @NonNull
    public final android.widget.TextView txtAboutDevelopedTag;
    @NonNull
    public final android.widget.TextView txtAboutLastUpdate;
    @NonNull
    public final android.widget.TextView txtAboutLastUpdateDate;
    @NonNull
    public final android.widget.TextView txtAboutMail;
    @NonNull
    public final android.widget.TextView txtAboutRate;
    @NonNull
    public final android.widget.TextView txtAboutRecommend;
    @NonNull
    public final android.widget.TextView txtAboutSupport;
    @NonNull
    public final android.widget.TextView txtAboutUrl;
    /**
     * Written only by the subclass's setPresenter and null until then.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.activity.AboutActivity mPresenter;

    /**
     * Parameters are views in this fixed order, so a subclass must pass its mapped views in the
     * same order.
     */
    protected ActivityAboutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView txtAboutAppVersion
        , android.widget.TextView txtAboutDevelopedTag
        , android.widget.TextView txtAboutLastUpdate
        , android.widget.TextView txtAboutLastUpdateDate
        , android.widget.TextView txtAboutMail
        , android.widget.TextView txtAboutRate
        , android.widget.TextView txtAboutRecommend
        , android.widget.TextView txtAboutSupport
        , android.widget.TextView txtAboutUrl
    ) {
        // The local field count tells the base class how many observable objects the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAboutAppVersion = txtAboutAppVersion;
        this.txtAboutDevelopedTag = txtAboutDevelopedTag;
        this.txtAboutLastUpdate = txtAboutLastUpdate;
        this.txtAboutLastUpdateDate = txtAboutLastUpdateDate;
        this.txtAboutMail = txtAboutMail;
        this.txtAboutRate = txtAboutRate;
        this.txtAboutRecommend = txtAboutRecommend;
        this.txtAboutSupport = txtAboutSupport;
        this.txtAboutUrl = txtAboutUrl;
    }
    /**
     * Implementations must store the presenter in mPresenter so that getPresenter returns it.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.AboutActivity Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.activity.AboutActivity getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot false the root only supplies layout parameters; with true the new view is
     * added to it.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding object created for it, typed
        // here as this class.
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false: the view is created detached and gets no layout parameters from a
        // parent.
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_about, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an activity_about layout; the result is cast to
        // this type.
        return (ActivityAboutBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_about);
    }
}
