/*
 * Declares the actual-order screen binding. It has one WorkingRecyclerView field and a @Bindable
 * ActualOrderFragment presenter, which getPresenter reads and a subclass's setPresenter writes.
 * The static inflate and bind overloads obtain the binding for R.layout.fragment_actual_order from
 * DataBindingUtil. They take the default DataBindingComponent when the caller passes none.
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.ActualOrderFragment;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class FragmentActualOrderBinding extends android.databinding.ViewDataBinding {
   @NonNull
   public final WorkingRecyclerView actualOrderWorkingRecycler;
   /**
    * Null until setPresenter runs; getPresenter returns it unchanged.
    */
   @Bindable
   protected ActualOrderFragment mPresenter;

   /**
    * Passes the observable field count to ViewDataBinding and stores the recycler found by the
    * subclass.
    */
   protected FragmentActualOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, WorkingRecyclerView actualOrderWorkingRecycler) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actualOrderWorkingRecycler = actualOrderWorkingRecycler;
   }

   public abstract void setPresenter(@Nullable ActualOrderFragment presenter);

   @Nullable
   public ActualOrderFragment getPresenter() {
      return this.mPresenter;
   }

   @NonNull
   public static FragmentActualOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentActualOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // attachToRoot true adds the inflated view to root. The cast relies on the layout mapping to
      // this binding type.
      return (FragmentActualOrderBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_actual_order, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static FragmentActualOrderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentActualOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Creates the view detached, with no parent.
      return (FragmentActualOrderBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_actual_order, (ViewGroup)null, false, bindingComponent);
   }

   public static FragmentActualOrderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static FragmentActualOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Attaches a binding to a view already inflated from this layout.
      return (FragmentActualOrderBinding)bind(bindingComponent, view, R.layout.fragment_actual_order);
   }
}
