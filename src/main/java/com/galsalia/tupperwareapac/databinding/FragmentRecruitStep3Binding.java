/*
 * Exposes the views of the fragment_recruit_step3 layout as typed final fields and holds two
 * bindable variables, a RecruitFragmentStep3 presenter and a Recruit. An instance comes from one
 * of the inflate overloads, which inflate the layout through DataBindingUtil, or from bind, which
 * wraps a view already inflated from that layout. The overloads that take no DataBindingComponent
 * pass DataBindingUtil.getDefaultComponent() to the overload that does. A subclass calls the
 * constructor, which fills every view field once, so those references stay fixed for the life of
 * the binding. Setting a variable is abstract and left to the subclass, while the getters return
 * the stored fields.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep3;
import com.galsalia.tupperwareapac.view.TouchImageView;

public abstract class FragmentRecruitStep3Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout RootView;

  @NonNull
  public final ImageButton btnAdjuntar;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton buttonPhotoEdit;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Button buttonSave2;

  @NonNull
  public final ImageButton buttonTakeAnother;

  @NonNull
  public final ImageButton buttonTakePhoto;

  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final CheckBox cbFlash;

  @NonNull
  public final LinearLayout frameConfirmPhoto;

  @NonNull
  public final RelativeLayout frameTakePhoto;

  @NonNull
  public final TouchImageView ivPhoto;

  @NonNull
  public final TextView texttitle;

  @Bindable
  protected RecruitFragmentStep3 mPresenter;

  @Bindable
  protected Recruit mRecruit;

  /**
   * Each view is stored exactly as passed and never reassigned, so the caller must hand over views
   * that belong to this layout. _localFieldCount goes to ViewDataBinding and sets how many
   * observed objects the binding can track.
   */
  protected FragmentRecruitStep3Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout RootView, ImageButton btnAdjuntar,
      ImageButton btnSwitchCamera, ImageButton buttonPhotoEdit, Button buttonSave,
      Button buttonSave2, ImageButton buttonTakeAnother, ImageButton buttonTakePhoto,
      SurfaceView cameraPreview, CheckBox cbFlash, LinearLayout frameConfirmPhoto,
      RelativeLayout frameTakePhoto, TouchImageView ivPhoto, TextView texttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RootView = RootView;
    this.btnAdjuntar = btnAdjuntar;
    this.btnSwitchCamera = btnSwitchCamera;
    this.buttonPhotoEdit = buttonPhotoEdit;
    this.buttonSave = buttonSave;
    this.buttonSave2 = buttonSave2;
    this.buttonTakeAnother = buttonTakeAnother;
    this.buttonTakePhoto = buttonTakePhoto;
    this.cameraPreview = cameraPreview;
    this.cbFlash = cbFlash;
    this.frameConfirmPhoto = frameConfirmPhoto;
    this.frameTakePhoto = frameTakePhoto;
    this.ivPhoto = ivPhoto;
    this.texttitle = texttitle;
  }

  public abstract void setPresenter(@Nullable RecruitFragmentStep3 presenter);

  @Nullable
  public RecruitFragmentStep3 getPresenter() {
    return mPresenter;
  }

  public abstract void setRecruit(@Nullable Recruit recruit);

  @Nullable
  public Recruit getRecruit() {
    return mRecruit;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters, and root may be null.
   */
  @NonNull
  public static FragmentRecruitStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecruitStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the concrete binding for fragment_recruit_step3, so the declared
    // result is only the abstract type.
    return DataBindingUtil.<FragmentRecruitStep3Binding>inflate(inflater, R.layout.fragment_recruit_step3, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRecruitStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecruitStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the returned root view has no parent
    // layout parameters until the caller adds it somewhere.
    return DataBindingUtil.<FragmentRecruitStep3Binding>inflate(inflater, R.layout.fragment_recruit_step3, null, false, bindingComponent);
  }

  public static FragmentRecruitStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecruitStep3Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view was inflated from fragment_recruit_step3.
    return (FragmentRecruitStep3Binding)bind(bindingComponent, view, R.layout.fragment_recruit_step3);
  }
}
