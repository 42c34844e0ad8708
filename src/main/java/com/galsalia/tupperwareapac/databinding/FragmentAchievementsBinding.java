/*
 * Declares the achievements screen binding, which exposes its horizontal bar chart and
 * WorkingRecyclerView as final fields set once in the constructor. The static inflate and bind
 * overloads create or attach a binding for R.layout.fragment_achievements through DataBindingUtil.
 * They use the default DataBindingComponent when none is given. The binding has no presenter or
 * other variables.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class FragmentAchievementsBinding extends android.databinding.ViewDataBinding {
   @NonNull
   public final WorkingRecyclerView achievementsWorkingRecycler;
   @NonNull
   public final HorizontalBarChart barAchievements;

   /**
    * The recycler comes before the chart in the parameters, so the subclass passes slot 2 first
    * and slot 1 second.
    */
   protected FragmentAchievementsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, WorkingRecyclerView achievementsWorkingRecycler, HorizontalBarChart barAchievements) {
      super(_bindingComponent, _root, _localFieldCount);
      this.achievementsWorkingRecycler = achievementsWorkingRecycler;
      this.barAchievements = barAchievements;
   }

   @NonNull
   public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // The cast relies on DataBindingUtil returning the binding class registered for this layout;
      // attachToRoot true adds the view to root.
      return (FragmentAchievementsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_achievements, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent and does not attach the view.
      return (FragmentAchievementsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_achievements, (ViewGroup)null, false, bindingComponent);
   }

   public static FragmentAchievementsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static FragmentAchievementsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Wraps a view already inflated from this layout instead of inflating one.
      return (FragmentAchievementsBinding)bind(bindingComponent, view, R.layout.fragment_achievements);
   }
}
