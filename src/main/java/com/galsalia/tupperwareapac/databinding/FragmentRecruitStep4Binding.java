/*
 * Exposes the views of fragment_recruit_step4 as typed final fields and holds a bindable
 * RecruitFragmentStep4 presenter and a bindable Recruit. The fields are txtRecruitField1 to
 * txtRecruitField6, a button, a progress bar and a section with its own error text. Instances come
 * from inflate, which inflates the layout through DataBindingUtil, or from bind on a view already
 * inflated from it. DataBindingUtil.getDefaultComponent() is used when no component is given. A
 * subclass passes every view to the constructor once and implements both setters, and the getters
 * return whatever those setters last stored.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4;

public abstract class FragmentRecruitStep4Binding extends ViewDataBinding {
  @NonNull
  public final Button btnStep4;

  @NonNull
  public final ProgressBar progressValidate;

  @NonNull
  public final LinearLayout secnn;

  @NonNull
  public final LinearLayout sectionBirthday;

  @NonNull
  public final TextView texttitle;

  @NonNull
  public final TextView txtErrorBirthday;

  @NonNull
  public final TextInputEditText txtRecruitField1;

  @NonNull
  public final TextInputEditText txtRecruitField2;

  @NonNull
  public final TextInputEditText txtRecruitField3;

  @NonNull
  public final TextInputEditText txtRecruitField4;

  @NonNull
  public final TextInputEditText txtRecruitField5;

  /**
   * Unlike fields 1 to 5 this is a plain TextView, so code that handles all six fields together
   * can only rely on the TextView type.
   */
  @NonNull
  public final TextView txtRecruitField6;

  @Bindable
  protected RecruitFragmentStep4 mPresenter;

  @Bindable
  protected Recruit mRecruit;

  /**
   * The views are stored as given and are final, so the subclass must pass them in exactly this
   * parameter order. _localFieldCount goes to ViewDataBinding and sizes its set of observed
   * objects.
   */
  protected FragmentRecruitStep4Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnStep4, ProgressBar progressValidate, LinearLayout secnn,
      LinearLayout sectionBirthday, TextView texttitle, TextView txtErrorBirthday,
      TextInputEditText txtRecruitField1, TextInputEditText txtRecruitField2,
      TextInputEditText txtRecruitField3, TextInputEditText txtRecruitField4,
      TextInputEditText txtRecruitField5, TextView txtRecruitField6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStep4 = btnStep4;
    this.progressValidate = progressValidate;
    this.secnn = secnn;
    this.sectionBirthday = sectionBirthday;
    this.texttitle = texttitle;
    this.txtErrorBirthday = txtErrorBirthday;
    this.txtRecruitField1 = txtRecruitField1;
    this.txtRecruitField2 = txtRecruitField2;
    this.txtRecruitField3 = txtRecruitField3;
    this.txtRecruitField4 = txtRecruitField4;
    this.txtRecruitField5 = txtRecruitField5;
    this.txtRecruitField6 = txtRecruitField6;
  }

  public abstract void setPresenter(@Nullable RecruitFragmentStep4 presenter);

  @Nullable
  public RecruitFragmentStep4 getPresenter() {
    return mPresenter;
  }

  public abstract void setRecruit(@Nullable Recruit recruit);

  @Nullable
  public Recruit getRecruit() {
    return mRecruit;
  }

  @NonNull
  public static FragmentRecruitStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so the shorter overloads behave like the full one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecruitStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the layout is added to root. With false, root only provides layout
    // parameters.
    return DataBindingUtil.<FragmentRecruitStep4Binding>inflate(inflater, R.layout.fragment_recruit_step4, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRecruitStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecruitStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return DataBindingUtil.<FragmentRecruitStep4Binding>inflate(inflater, R.layout.fragment_recruit_step4, null, false, bindingComponent);
  }

  public static FragmentRecruitStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecruitStep4Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view was inflated from fragment_recruit_step4.
    return (FragmentRecruitStep4Binding)bind(bindingComponent, view, R.layout.fragment_recruit_step4);
  }
}
