/*
 * Implements the actual-order binding. The constructor finds the LinearLayout root and the
 * recycler, then invalidateAll schedules a pass whose executeBindings only clears mDirtyFlags. The
 * presenter arrives as variable id 13 or through setPresenter. It is stored for getPresenter and
 * drives no view.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.ActualOrderFragment;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public class FragmentActualOrderBindingImpl extends FragmentActualOrderBinding {
   @Nullable
   private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final LinearLayout mboundView0;
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds = new SparseIntArray();
      // actual_order_working_recycler goes to slot 1 and slot 0 is the root, so mapBindings gets a
      // size of 2.
      sViewsWithIds.put(R.id.actual_order_working_recycler, 1);
   }

   public FragmentActualOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private FragmentActualOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (WorkingRecyclerView)bindings[1]);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 marks a full invalidation; no bit leads to any view update in this class.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         pending = this.mDirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Id 13 is the only one accepted. Any other id returns false, telling the caller the
      // variable was not set.
      if(13 == variableId) {
         this.setPresenter((ActualOrderFragment)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setPresenter(@Nullable ActualOrderFragment Presenter) {
      // Stores the reference without setting a dirty bit, calling notifyPropertyChanged or
      // requesting a rebind. No code in this class reads it back except the inherited
      // getPresenter.
      this.mPresenter = Presenter;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // Copies and clears the flags under the lock so hasPendingBindings turns false once this
         // pass runs.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

   }
}
