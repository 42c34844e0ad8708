/*
 * Abstract base for the social-menu dialog binding. It holds final references to the dialog's
 * frame layout, ten buttons and a message-count text view, plus the presenter variable that a
 * concrete subclass must accept through setPresenter. The static inflate methods build the
 * fragment_social_menu_dialog layout through DataBindingUtil. The bind methods wrap a view of that
 * layout that has already been inflated. Both use the default binding component when none is
 * given.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment;

/**
 * The view fields are public and final, so code holding the binding reads the views directly, and
 * they stay fixed for the binding's lifetime.
 */
public abstract class FragmentSocialMenuDialogBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.FrameLayout baseLayout;
  @NonNull
  public final android.widget.Button btnAboutApp;
  @NonNull
  public final android.widget.Button btnBrochures;
  @NonNull
  public final android.widget.Button btnFacebook;
  @NonNull
  public final android.widget.Button btnInstagram;
  @NonNull
  public final android.widget.Button btnMessages;
  @NonNull
  public final android.widget.Button btnPinterest;
  @NonNull
  public final android.widget.Button btnQrCode;
  @NonNull
  public final android.widget.Button btnTupperwareSite;
  @NonNull
  public final android.widget.Button btnTwitter;
  @NonNull
  public final android.widget.Button btnYoutube;
  @NonNull
  public final android.widget.TextView txtMessagesCount;
  // variables
  @Bindable
  protected SocialMenuDialogFragment mPresenter;

  /**
   * localFieldCount goes to ViewDataBinding unchanged; each view is stored exactly as the subclass
   * resolved it, in parameter order.
   */
  protected FragmentSocialMenuDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
, android.widget.FrameLayout baseLayout
, android.widget.Button btnAboutApp
, android.widget.Button btnBrochures
, android.widget.Button btnFacebook
, android.widget.Button btnInstagram
, android.widget.Button btnMessages
, android.widget.Button btnPinterest
, android.widget.Button btnQrCode
, android.widget.Button btnTupperwareSite
, android.widget.Button btnTwitter
, android.widget.Button btnYoutube
, android.widget.TextView txtMessagesCount
) {
    super(bindingComponent, root, localFieldCount);
    this.baseLayout = baseLayout;
    this.btnAboutApp = btnAboutApp;
    this.btnBrochures = btnBrochures;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnMessages = btnMessages;
    this.btnPinterest = btnPinterest;
    this.btnQrCode = btnQrCode;
    this.btnTupperwareSite = btnTupperwareSite;
    this.btnTwitter = btnTwitter;
    this.btnYoutube = btnYoutube;
    this.txtMessagesCount = txtMessagesCount;
  }
  /**
   * The implementation stores the value, also marks its dirty flags and schedules a rebind, so the
   * presenter should be set through this method.
   */
  public abstract void setPresenter(@Nullable SocialMenuDialogFragment Presenter);
  @Nullable
  public SocialMenuDialogFragment getPresenter() {
    // Null until setPresenter has been called.
    return mPresenter;
  }
  @NonNull
  public static FragmentSocialMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSocialMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return android.databinding.DataBindingUtil.<FragmentSocialMenuDialogBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_social_menu_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentSocialMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSocialMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is passed, so the inflated root is left detached.
    return android.databinding.DataBindingUtil.<FragmentSocialMenuDialogBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_social_menu_dialog, null, false, bindingComponent);
  }
  public static FragmentSocialMenuDialogBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSocialMenuDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from fragment_social_menu_dialog, the layout id
    // passed here.
    return (FragmentSocialMenuDialogBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_social_menu_dialog);
  }
}
