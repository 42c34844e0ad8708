/*
 * Declares the typed handle onto the dialog_social_menu_indo layout. It holds ten view references
 * fixed at construction (baseLayout, eight buttons and the message-count text) plus one bindable
 * presenter of type IndonesiaSocialMenuDialogFragment. getPresenter reads the presenter back,
 * while storing it is left to the concrete subclass. All inflate overloads end in
 * DataBindingUtil.inflate with R.layout.dialog_social_menu_indo, and both bind overloads cast what
 * ViewDataBinding.bind returns. Forms that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for dialog_social_menu_indo: the social menu without the brochure and Pinterest
 * buttons. baseLayout is the panel that the dialog expands.
 */
public abstract class DialogSocialMenuIndoBinding extends android.databinding.ViewDataBinding {

    /**
     * Final and set once by the constructor; the subclass attaches a click listener to this panel
     * just as it does to the buttons.
     */
    @NonNull
    public final android.widget.FrameLayout baseLayout;
    @NonNull
    public final android.widget.Button btnAboutApp;
    @NonNull
    public final android.widget.Button btnFacebook;
    @NonNull
    public final android.widget.Button btnInstagram;
    @NonNull
    public final android.widget.Button btnMessages;
    @NonNull
    public final android.widget.Button btnQrCode;
    @NonNull
    public final android.widget.Button btnTupperwareSite;
    @NonNull
    public final android.widget.Button btnTwitter;
    @NonNull
    public final android.widget.Button btnYoutube;
    /**
     * No bindable value in this class feeds this text, so whatever it shows is set on the view
     * directly through this field.
     */
    @NonNull
    public final android.widget.TextView txtMessagesCount;
    /**
     * The only bindable value; it stays null until the subclass setter stores one, and
     * getPresenter returns it unchanged.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment mPresenter;

    /**
     * Views arrive in the declared field order, which is not their slot order in the layout; the
     * subclass's cast list does that mapping.
     */
    protected DialogSocialMenuIndoBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout baseLayout
        , android.widget.Button btnAboutApp
        , android.widget.Button btnFacebook
        , android.widget.Button btnInstagram
        , android.widget.Button btnMessages
        , android.widget.Button btnQrCode
        , android.widget.Button btnTupperwareSite
        , android.widget.Button btnTwitter
        , android.widget.Button btnYoutube
        , android.widget.TextView txtMessagesCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.btnAboutApp = btnAboutApp;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnMessages = btnMessages;
        this.btnQrCode = btnQrCode;
        this.btnTupperwareSite = btnTupperwareSite;
        this.btnTwitter = btnTwitter;
        this.btnYoutube = btnYoutube;
        this.txtMessagesCount = txtMessagesCount;
    }
    /**
     * Declared only; the concrete subclass stores the value, flags it dirty and announces the
     * change.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogSocialMenuIndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSocialMenuIndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSocialMenuIndoBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_social_menu_indo, root, attachToRoot, bindingComponent);
    }
    /**
     * Same result as passing root null and attachToRoot false together with the default component.
     */
    @NonNull
    public static DialogSocialMenuIndoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSocialMenuIndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSocialMenuIndoBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_social_menu_indo, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view tree instead of inflating a new one, using the default component.
     */
    @NonNull
    public static DialogSocialMenuIndoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from dialog_social_menu_indo.
     */
    @NonNull
    public static DialogSocialMenuIndoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogSocialMenuIndoBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.dialog_social_menu_indo);
    }
}
