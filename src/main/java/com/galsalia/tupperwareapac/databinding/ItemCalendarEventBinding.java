/*
 * Exposes the item_calendar_event layout's title and message text views and holds the calendar
 * event that fills them. The setter is left to the implementing subclass. Each inflate and bind
 * overload resolves to DataBindingUtil with R.layout.item_calendar_event, and the shorter ones add
 * the default binding component first.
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
import com.galsalia.tupperwareapac.model.CalendarEvent;

public abstract class ItemCalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtEventMessage;

  @NonNull
  public final TextView txtEventTitle;

  /**
   * Change this only through setEvent, which also marks it dirty and schedules a rebind; a direct
   * field write would not refresh the views.
   */
  @Bindable
  protected CalendarEvent mEvent;

  /**
   * The argument order is message, then title; the subclass passes bindings[2] and then
   * bindings[1].
   */
  protected ItemCalendarEventBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtEventMessage, TextView txtEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtEventMessage = txtEventMessage;
    this.txtEventTitle = txtEventTitle;
  }

  @Nullable
  public CalendarEvent getEvent() {
    return mEvent;
  }

  public abstract void setEvent(@Nullable CalendarEvent event);

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemCalendarEventBinding)DataBindingUtil.<ItemCalendarEventBinding>inflate(inflater, R.layout.item_calendar_event, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so attaching the root view is left to the
    // caller.
    return (ItemCalendarEventBinding)DataBindingUtil.<ItemCalendarEventBinding>inflate(inflater, R.layout.item_calendar_event, null, false, bindingComponent);
  }

  public static ItemCalendarEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCalendarEventBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from item_calendar_event instead of creating one.
    return (ItemCalendarEventBinding)bind(bindingComponent, view, R.layout.item_calendar_event);
  }
}
