/*
 * Exposes the month calendar, the progress bar and the error text of fragment_calendar, plus the
 * CalendarFragment presenter that a tap on the error text calls. Static factories inflate the
 * layout or bind an already inflated one through DataBindingUtil, which builds the concrete
 * subclass; that subclass's constructor hands over the views. setPresenter is abstract so the
 * subclass can flag a rebind and notify observers, while getPresenter only returns the stored
 * field.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.CalendarFragment;
import com.galsalia.tupperwareapac.ui.MonthlyCalendarView;

/**
 * Base binding for fragment_calendar: the loading bar, the month calendar and the error text
 * that reloads through the presenter.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {

    /**
     * These views are assigned once in the constructor, from slots 3, 2 and 1 of the subclass's
     * bindings array.
     */
    @NonNull
    public final MonthlyCalendarView monthlyCalendarView;
    @NonNull
    public final ProgressBar progressCalendar;
    @NonNull
    public final TextView txtCalendarError;

    /**
     * Null until setPresenter is called; taps on the error text before that do nothing.
     */
    @Bindable
    protected CalendarFragment mPresenter;

    protected FragmentCalendarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MonthlyCalendarView monthlyCalendarView, ProgressBar progressCalendar, TextView txtCalendarError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthlyCalendarView = monthlyCalendarView;
        this.progressCalendar = progressCalendar;
        this.txtCalendarError = txtCalendarError;
    }

    /**
     * Null is accepted, and it turns the reload tap into a no-op.
     */
    public abstract void setPresenter(@Nullable CalendarFragment presenter);

    @Nullable
    public CalendarFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot works as in LayoutInflater: when true, the tree is added to root.
     */
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentCalendarBinding>inflate(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses a null parent, so the root's layout params are not resolved against any container.
        return DataBindingUtil.<FragmentCalendarBinding>inflate(inflater, R.layout.fragment_calendar, null, false, component);
    }

    public static FragmentCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast fails unless the view is the root of fragment_calendar.
     */
    public static FragmentCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
    }
}
