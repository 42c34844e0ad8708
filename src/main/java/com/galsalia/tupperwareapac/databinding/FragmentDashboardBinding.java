/*
 * Gives typed, final references to the seven views of the fragment_dashboard layout, plus static
 * factories that produce a binding for it. The inflate overloads that take no DataBindingComponent
 * pass DataBindingUtil's default component to the overload that does. Those overloads hand the
 * layout id to DataBindingUtil and return the binding it builds. bind does the same for a view
 * that is already inflated. The constructor only stores the views, so the fields never change for
 * the life of the binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binding for fragment_dashboard: the header with the banners and the week, and the list of
 * dashboard groups.
 */
public abstract class FragmentDashboardBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView dashboardWorkingRecycler;
    @NonNull
    public final android.widget.LinearLayout layoutHeader;
    @NonNull
    public final android.widget.ImageView mgvDefaultBanner;
    @NonNull
    public final android.widget.TextView txtSalesforceId;
    @NonNull
    public final android.widget.TextView txtWeekHeader;
    @NonNull
    public final android.support.v4.view.ViewPager viewPagerBanners;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator viewPagerIndicator;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and is passed
     * straight to ViewDataBinding; the dashboard subclass passes 0 because it observes nothing.
     */
    protected FragmentDashboardBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView dashboardWorkingRecycler
        , android.widget.LinearLayout layoutHeader
        , android.widget.ImageView mgvDefaultBanner
        , android.widget.TextView txtSalesforceId
        , android.widget.TextView txtWeekHeader
        , android.support.v4.view.ViewPager viewPagerBanners
        , me.relex.circleindicator.CircleIndicator viewPagerIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardWorkingRecycler = dashboardWorkingRecycler;
        this.layoutHeader = layoutHeader;
        this.mgvDefaultBanner = mgvDefaultBanner;
        this.txtSalesforceId = txtSalesforceId;
        this.txtWeekHeader = txtWeekHeader;
        this.viewPagerBanners = viewPagerBanners;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so both overloads build the binding
        // the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view;
        // with true the view is also added to root.
        return DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is inflated detached and without a parent's
        // layout parameters; the caller must place getRoot() in a container itself.
        return DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_dashboard, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for view; the cast fails if
        // view is not the root of fragment_dashboard.
        return (FragmentDashboardBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_dashboard);
    }
}
