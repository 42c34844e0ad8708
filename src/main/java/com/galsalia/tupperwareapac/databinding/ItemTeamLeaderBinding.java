/*
 * Holds handles to eleven text views of the item_team_leader layout (KPI, promotion week, vanguard
 * status and four name/value pairs) and one bindable TeamLead value. It also provides static
 * factories that inflate or bind the layout via DataBindingUtil. ItemTeamLeaderBindingImpl
 * implements setUnit1, but its binding pass writes no view from mUnit1. Text in these views must
 * therefore be set directly, for example through the public fields. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.TeamLead;

public abstract class ItemTeamLeaderBinding extends ViewDataBinding {
  /**
   * Each of these text view fields is assigned once in the constructor and never reassigned, so a
   * binding instance always refers to the same views.
   */
  @NonNull
  public final TextView txtKpi;

  @NonNull
  public final TextView txtPromoteUpWeek;

  @NonNull
  public final TextView txtUnitInfo0Name;

  @NonNull
  public final TextView txtUnitInfo0Value;

  @NonNull
  public final TextView txtUnitInfo1Name;

  @NonNull
  public final TextView txtUnitInfo1Value;

  @NonNull
  public final TextView txtUnitInfo2Name;

  @NonNull
  public final TextView txtUnitInfo2Value;

  @NonNull
  public final TextView txtUnitInfo3Name;

  @NonNull
  public final TextView txtUnitInfo3Value;

  @NonNull
  public final TextView txtVanguardStatus;

  /**
   * Exposed through getUnit1; setting it updates no text view and marks nothing dirty.
   */
  @Bindable
  protected TeamLead mUnit1;

  /**
   * Parameters follow field order, not slot order: txtVanguardStatus is last here, but the
   * subclass reads it from slot 3.
   */
  protected ItemTeamLeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtKpi, TextView txtPromoteUpWeek, TextView txtUnitInfo0Name,
      TextView txtUnitInfo0Value, TextView txtUnitInfo1Name, TextView txtUnitInfo1Value,
      TextView txtUnitInfo2Name, TextView txtUnitInfo2Value, TextView txtUnitInfo3Name,
      TextView txtUnitInfo3Value, TextView txtVanguardStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtKpi = txtKpi;
    this.txtPromoteUpWeek = txtPromoteUpWeek;
    this.txtUnitInfo0Name = txtUnitInfo0Name;
    this.txtUnitInfo0Value = txtUnitInfo0Value;
    this.txtUnitInfo1Name = txtUnitInfo1Name;
    this.txtUnitInfo1Value = txtUnitInfo1Value;
    this.txtUnitInfo2Name = txtUnitInfo2Name;
    this.txtUnitInfo2Value = txtUnitInfo2Value;
    this.txtUnitInfo3Name = txtUnitInfo3Name;
    this.txtUnitInfo3Value = txtUnitInfo3Value;
    this.txtVanguardStatus = txtVanguardStatus;
  }

  /**
   * The subclass only stores the value, so calling this does not schedule a rebind.
   */
  public abstract void setUnit1(@Nullable TeamLead unit1);

  @Nullable
  public TeamLead getUnit1() {
    return mUnit1;
  }

  @NonNull
  public static ItemTeamLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // All inflate overloads with a parent end here, using R.layout.item_team_leader.
    return DataBindingUtil.<ItemTeamLeaderBinding>inflate(inflater, R.layout.item_team_leader, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTeamLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view.
    return DataBindingUtil.<ItemTeamLeaderBinding>inflate(inflater, R.layout.item_team_leader, null, false, bindingComponent);
  }

  public static ItemTeamLeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeamLeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding created for
    // R.layout.item_team_leader.
    return (ItemTeamLeaderBinding)bind(bindingComponent, view, R.layout.item_team_leader);
  }
}
