/*
 * Declares the binding for dialog_brochure_operations: five views handed in by a concrete
 * subclass, presenter and brochure variables with abstract setters and plain getters, and static
 * factories. Each inflate overload ends in DataBindingUtil.inflate with this layout id, and each
 * bind overload ends in the base bind. Both use DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment;

/**
 * Typed access to the views and variables of R.layout.dialog_brochure_operations: the brochure's
 * name and one button per brochure operation.
 */
public abstract class DialogBrochureOperationsBinding extends android.databinding.ViewDataBinding {
   /**
    * The concrete class shows only one of the open and download buttons, chosen by the brochure's
    * downloaded flag; it does not change the visibility of the PDF and share buttons.
    */
   @NonNull
   public final Button btnDownloadBrochure;
   @NonNull
   public final Button btnDownloadPdf;
   @NonNull
   public final Button btnOpenBrochure;
   @NonNull
   public final Button btnShareBrochure;
   @NonNull
   public final TextView txtBrochureName;
   /**
    * Read by the click handlers when a click happens; null makes clicks do nothing.
    */
   @Bindable
   protected BrochureOperationsDialogFragment mPresenter;
   /**
    * Supplies the name and the downloaded flag, and is passed to the presenter on every click.
    */
   @Bindable
   protected Brochure mBrochure;

   /**
    * The parameters arrive in field order, not in slot order; the subclass does the mapping.
    */
   protected DialogBrochureOperationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnDownloadBrochure, Button btnDownloadPdf, Button btnOpenBrochure, Button btnShareBrochure, TextView txtBrochureName) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnDownloadBrochure = btnDownloadBrochure;
      this.btnDownloadPdf = btnDownloadPdf;
      this.btnOpenBrochure = btnOpenBrochure;
      this.btnShareBrochure = btnShareBrochure;
      this.txtBrochureName = txtBrochureName;
   }

   /**
    * The concrete setter marks flag 0x1 and notifies property 13; the presenter is read at click
    * time, not during binding.
    */
   public abstract void setPresenter(@Nullable BrochureOperationsDialogFragment presenter);

   @Nullable
   public BrochureOperationsDialogFragment getPresenter() {
      return this.mPresenter;
   }

   /**
    * The concrete setter marks flag 0x2 and notifies property 44, which redraws the name and the
    * button visibility.
    */
   public abstract void setBrochure(@Nullable Brochure brochure);

   @Nullable
   public Brochure getBrochure() {
      return this.mBrochure;
   }

   @NonNull
   public static DialogBrochureOperationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogBrochureOperationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // With attachToRoot true the root is added to root; with a null root, attachToRoot has no
      // effect.
      return (DialogBrochureOperationsBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_brochure_operations, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static DialogBrochureOperationsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogBrochureOperationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // The root comes back with no parent, for the caller to attach.
      return (DialogBrochureOperationsBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_brochure_operations, (ViewGroup)null, false, bindingComponent);
   }

   public static DialogBrochureOperationsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static DialogBrochureOperationsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // The view must be the root of an inflated dialog_brochure_operations layout.
      return (DialogBrochureOperationsBinding)bind(bindingComponent, view, R.layout.dialog_brochure_operations);
   }
}
