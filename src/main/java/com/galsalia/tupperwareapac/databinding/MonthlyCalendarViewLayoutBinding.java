/*
 * Exposes typed references to the views of the monthly calendar layout and the static methods that
 * create a binding for it. The views are a date heading, two month arrows, weekday and week-number
 * labels, a RecyclerView and the LinearLayouts that hold them. Callers get an instance only
 * through inflate or bind, which pass the layout resource monthly_calendar_view_layout to
 * DataBindingUtil; the concrete subclass then fills every field through the protected constructor.
 * Each overload without a DataBindingComponent falls back to the default component, so all paths
 * end in one of three library calls. The fields are final and set once, so the view handles stay
 * fixed for the life of the binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Callers depend on this abstract type and its view fields, while dirty tracking and rebinding
 * live in the subclass, which must hand one view to each constructor parameter.
 */
public abstract class MonthlyCalendarViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView displayCurrentDate;

    @NonNull
    public final android.widget.TextView friday;

    @NonNull
    public final android.widget.TextView monday;

    /**
     * Week-number labels exist for five weeks, monthWeek1 through monthWeek5, each a separate
     * TextView.
     */
    @NonNull
    public final android.widget.TextView monthWeek1;

    @NonNull
    public final android.widget.TextView monthWeek2;

    @NonNull
    public final android.widget.TextView monthWeek3;

    @NonNull
    public final android.widget.TextView monthWeek4;

    @NonNull
    public final android.widget.TextView monthWeek5;

    @NonNull
    public final android.support.v7.widget.RecyclerView monthlyRecyclerView;

    /**
     * Root of the layout; the subclass passes the view it maps to slot 0 here.
     */
    @NonNull
    public final android.widget.LinearLayout mothlyCalendarViewContainer;

    /**
     * The arrows for moving forward and back a month are ImageViews, so any click handling is
     * attached by code that uses this binding.
     */
    @NonNull
    public final android.widget.ImageView nextMonth;

    @NonNull
    public final android.widget.ImageView previousMonth;

    @NonNull
    public final android.widget.TextView saturday;

    @NonNull
    public final android.widget.TextView sunday;

    @NonNull
    public final android.widget.TextView thursday;

    @NonNull
    public final android.widget.TextView tuesday;

    @NonNull
    public final android.widget.TextView tupperTipTitle1;

    @NonNull
    public final android.widget.TextView wednesday;

    @NonNull
    public final android.widget.TextView week;

    /**
     * LinearLayout that holds the week-number row, kept apart from the RecyclerView that shows the
     * days.
     */
    @NonNull
    public final android.widget.LinearLayout weekHeaderReference;


    /**
     * _localFieldCount is the number of observable fields the subclass watches; views are assigned
     * purely by argument position, and since most parameters share the TextView type, swapping two
     * arguments compiles and binds the wrong view.
     */
    protected MonthlyCalendarViewLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView displayCurrentDate
        , android.widget.TextView friday
        , android.widget.TextView monday
        , android.widget.TextView monthWeek1
        , android.widget.TextView monthWeek2
        , android.widget.TextView monthWeek3
        , android.widget.TextView monthWeek4
        , android.widget.TextView monthWeek5
        , android.support.v7.widget.RecyclerView monthlyRecyclerView
        , android.widget.LinearLayout mothlyCalendarViewContainer
        , android.widget.ImageView nextMonth
        , android.widget.ImageView previousMonth
        , android.widget.TextView saturday
        , android.widget.TextView sunday
        , android.widget.TextView thursday
        , android.widget.TextView tuesday
        , android.widget.TextView tupperTipTitle1
        , android.widget.TextView wednesday
        , android.widget.TextView week
        , android.widget.LinearLayout weekHeaderReference
    ) {
        // Java requires the super call first, so the base class records the component and root
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.displayCurrentDate = displayCurrentDate;
        this.friday = friday;
        this.monday = monday;
        this.monthWeek1 = monthWeek1;
        this.monthWeek2 = monthWeek2;
        this.monthWeek3 = monthWeek3;
        this.monthWeek4 = monthWeek4;
        this.monthWeek5 = monthWeek5;
        this.monthlyRecyclerView = monthlyRecyclerView;
        this.mothlyCalendarViewContainer = mothlyCalendarViewContainer;
        this.nextMonth = nextMonth;
        this.previousMonth = previousMonth;
        this.saturday = saturday;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.tupperTipTitle1 = tupperTipTitle1;
        this.wednesday = wednesday;
        this.week = week;
        this.weekHeaderReference = weekHeaderReference;
    }

    /**
     * DataBindingUtil.getDefaultComponent may return null when no default was set, and that null
     * is passed on as the component.
     */
    @NonNull
    public static MonthlyCalendarViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MonthlyCalendarViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the layout id given here resolves to a binding of this class.
        return (MonthlyCalendarViewLayoutBinding)android.databinding.DataBindingUtil.<MonthlyCalendarViewLayoutBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.monthly_calendar_view_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() of the
     * result to a container.
     */
    @NonNull
    public static MonthlyCalendarViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MonthlyCalendarViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MonthlyCalendarViewLayoutBinding)android.databinding.DataBindingUtil.<MonthlyCalendarViewLayoutBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.monthly_calendar_view_layout, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated from monthly_calendar_view_layout; no new views are
     * created.
     */
    public static MonthlyCalendarViewLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MonthlyCalendarViewLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is passed so ViewDataBinding.bind builds the binding class that matches
        // this layout.
        return (MonthlyCalendarViewLayoutBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.monthly_calendar_view_layout);
    }
}
