/*
 * Holds the achievements binding's view references and its dirty state, but has no data to bind.
 * The constructor finds the NestedScrollView root, the chart and the recycler, then invalidates
 * once. executeBindings only takes and clears mDirtyFlags, and setVariable stores nothing.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public class FragmentAchievementsBindingImpl extends FragmentAchievementsBinding {
   @Nullable
   private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final NestedScrollView mboundView0;
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds = new SparseIntArray();
      // bar_achievements goes to slot 1 and achievements_working_recycler to slot 2. Slot 0 is the
      // root, so mapBindings is given a size of 3.
      sViewsWithIds.put(R.id.bar_achievements, 1);
      sViewsWithIds.put(R.id.achievements_working_recycler, 2);
   }

   public FragmentAchievementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private FragmentAchievementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (WorkingRecyclerView)bindings[2], (HorizontalBarChart)bindings[1]);
      this.mboundView0 = (NestedScrollView)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag this binding uses, and it stands for a full invalidation.
         this.mDirtyFlags = 1L;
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
      // Returns true for every id without storing a value; this class has no presenter field to
      // set.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // Clearing the flags under the lock makes hasPendingBindings report false after a pass,
         // even though no view is updated.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

   }
}
