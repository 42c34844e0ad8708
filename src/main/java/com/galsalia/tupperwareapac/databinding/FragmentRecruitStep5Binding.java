/*
 * Exposes the views of fragment_recruit_step5 as typed final fields and holds a bindable
 * RecruitFragmentStep5 presenter and a bindable Recruit. The views include a SignaturePad, a
 * CheckBox named checkAccept and a button named btnDone. Instances come from inflate, which
 * inflates the layout through DataBindingUtil, or from bind on a view already inflated from it.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass fills
 * the view fields once through the constructor and implements both setters, while the getters
 * return the stored values.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep5;

public abstract class FragmentRecruitStep5Binding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final CheckBox checkAccept;

  @NonNull
  public final RelativeLayout footerstep5;

  @NonNull
  public final ImageView imgClearSign;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView texttitle;

  @Bindable
  protected RecruitFragmentStep5 mPresenter;

  @Bindable
  protected Recruit mRecruit;

  /**
   * Each view is kept exactly as passed and never reassigned. _localFieldCount goes to
   * ViewDataBinding to size its observed-object slots.
   */
  protected FragmentRecruitStep5Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, CheckBox checkAccept, RelativeLayout footerstep5,
      ImageView imgClearSign, SignaturePad signaturePad, TextView texttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.checkAccept = checkAccept;
    this.footerstep5 = footerstep5;
    this.imgClearSign = imgClearSign;
    this.signaturePad = signaturePad;
    this.texttitle = texttitle;
  }

  public abstract void setPresenter(@Nullable RecruitFragmentStep5 presenter);

  @Nullable
  public RecruitFragmentStep5 getPresenter() {
    return mPresenter;
  }

  public abstract void setRecruit(@Nullable Recruit recruit);

  @Nullable
  public Recruit getRecruit() {
    return mRecruit;
  }

  @NonNull
  public static FragmentRecruitStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecruitStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the layout to root. With false, root only supplies layout parameters.
    return DataBindingUtil.<FragmentRecruitStep5Binding>inflate(inflater, R.layout.fragment_recruit_step5, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRecruitStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecruitStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return DataBindingUtil.<FragmentRecruitStep5Binding>inflate(inflater, R.layout.fragment_recruit_step5, null, false, bindingComponent);
  }

  public static FragmentRecruitStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecruitStep5Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view was inflated from fragment_recruit_step5.
    return (FragmentRecruitStep5Binding)bind(bindingComponent, view, R.layout.fragment_recruit_step5);
  }
}
