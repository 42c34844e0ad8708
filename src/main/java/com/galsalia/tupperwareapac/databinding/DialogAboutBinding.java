/*
 * Declares the view fields and the presenter variable for the dialog_about layout. The subclass
 * constructor sets eight views. The presenter is held in a protected bindable field, which the
 * subclass writes through its setPresenter and which the getter returns. The static inflate and
 * bind overloads fill in the default binding component when none is given and delegate to
 * DataBindingUtil with this layout. Each call returns the concrete binding cast to this type.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DialogAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mgvAboutAppName;
    @NonNull
    public final TextView txtAboutAppVersion;
    @NonNull
    public final TextView txtAboutDevelopedTag;
    @NonNull
    public final TextView txtAboutLastUpdate;
    @NonNull
    public final TextView txtAboutLastUpdateDate;
    @NonNull
    public final TextView txtAboutMail;
    @NonNull
    public final TextView txtAboutRecommend;
    @NonNull
    public final TextView txtAboutUrl;

    /**
     * Stores the eight views passed by the subclass in final fields; the argument order must match
     * the parameter order, because every argument except the image is a TextView, and swapping two
     * of them would compile without any error.
     */
    protected DialogAboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView mgvAboutAppName
        , TextView txtAboutAppVersion
        , TextView txtAboutDevelopedTag
        , TextView txtAboutLastUpdate
        , TextView txtAboutLastUpdateDate
        , TextView txtAboutMail
        , TextView txtAboutRecommend
        , TextView txtAboutUrl
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mgvAboutAppName = mgvAboutAppName;
        this.txtAboutAppVersion = txtAboutAppVersion;
        this.txtAboutDevelopedTag = txtAboutDevelopedTag;
        this.txtAboutLastUpdate = txtAboutLastUpdate;
        this.txtAboutLastUpdateDate = txtAboutLastUpdateDate;
        this.txtAboutMail = txtAboutMail;
        this.txtAboutRecommend = txtAboutRecommend;
        this.txtAboutUrl = txtAboutUrl;
    }
    /**
     * Left abstract so that the subclass that sets the presenter can also mark it dirty and
     * request a rebind.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment Presenter);
    /**
     * Returns null until setPresenter has been called.
     */
    @Nullable
    public com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment getPresenter() {
        return mPresenter;
    }
    /**
     * Kept protected so that the subclass's setPresenter and its click handler can read and write
     * it directly.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment mPresenter;
    /**
     * This overload passes the default component to the four-argument inflate of dialog_about.
     */
    @NonNull
    public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogAboutBinding)DataBindingUtil.inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DialogAboutBinding)DataBindingUtil.inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_about, null, false, bindingComponent);
    }
    /**
     * Binds a view that already exists, which must come from the dialog_about layout, since the
     * result is cast to this type.
     */
    public static DialogAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogAboutBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.dialog_about);
    }
}
