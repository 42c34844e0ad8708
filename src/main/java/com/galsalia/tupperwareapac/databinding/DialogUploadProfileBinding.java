/*
 * Declares the views and presenter that the upload-profile dialog layout exposes, and creates
 * bindings for that layout. Every inflate overload and both bind overloads delegate to
 * DataBindingUtil with R.layout.dialog_upload_profile. When no DataBindingComponent is passed,
 * they fall back to the default one. Subclasses supply setPresenter, and the presenter is kept in
 * mPresenter, which getPresenter returns as is and which may be null.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.UploadProfileDialogFragment;

public abstract class DialogUploadProfileBinding extends android.databinding.ViewDataBinding {
   @NonNull
   public final Button btn1;
   @NonNull
   public final Button btn2;
   @NonNull
   public final Button btnCancel;
   @NonNull
   public final TextView txtTitle;
   @Bindable
   protected UploadProfileDialogFragment mPresenter;

   /**
    * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
    * four view arguments are stored as given.
    */
   protected DialogUploadProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btn1, Button btn2, Button btnCancel, TextView txtTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btn1 = btn1;
      this.btn2 = btn2;
      this.btnCancel = btnCancel;
      this.txtTitle = txtTitle;
   }

   public abstract void setPresenter(@Nullable UploadProfileDialogFragment presenter);

   @Nullable
   public UploadProfileDialogFragment getPresenter() {
      return this.mPresenter;
   }

   @NonNull
   public static DialogUploadProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogUploadProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // With attachToRoot true the view is added to root. The cast holds because DataBindingUtil
      // returns the binding class registered for this layout.
      return (DialogUploadProfileBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_upload_profile, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static DialogUploadProfileBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogUploadProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Passes a null parent with attachToRoot false, so the view is created detached.
      return (DialogUploadProfileBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_upload_profile, (ViewGroup)null, false, bindingComponent);
   }

   public static DialogUploadProfileBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static DialogUploadProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Binds a view already inflated from this layout instead of creating one.
      return (DialogUploadProfileBinding)bind(bindingComponent, view, R.layout.dialog_upload_profile);
   }
}
