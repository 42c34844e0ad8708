/*
 * Declares the login screen binding: a typed reference to its toolbar and a bindable presenter
 * slot of type LoginActivity. It also offers static ways to inflate the login layout or attach to
 * an inflated one. The subclass stores the presenter through setPresenter, and getPresenter reads
 * it back. The inflate and bind overloads without a component use DataBindingUtil's default one,
 * and every overload ends in the same layout id.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for activity_login: the guest start screen. Its toolbar and the presenter whose
 * methods the guest buttons call.
 */
public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    /**
     * A plain view with an id in this layout, not an include, so no child binding is involved.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @Bindable
    protected com.galsalia.tupperwareapac.activity.LoginActivity mPresenter;

    protected ActivityLoginBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    /**
     * Abstract so the subclass can mark its dirty bit and notify listeners along with storing the
     * value.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.LoginActivity Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.activity.LoginActivity getPresenter() {
        // Returns null when no presenter has been set yet.
        return mPresenter;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root and attachToRoot false leave the inflated tree unattached and without parent
        // layout params.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Finds or creates the binding for a view already inflated from the login layout.
        return (ActivityLoginBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_login);
    }
}
