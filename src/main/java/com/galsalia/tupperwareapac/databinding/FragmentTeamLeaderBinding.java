/*
 * Defines the typed view binding for the fragment_team_leader layout. It holds final references to
 * the week header, the view pager, the back and forward buttons and the footer text views, plus a
 * bindable presenter of type TeamLeaderFragment. Callers get an instance from the static inflate
 * overloads, which inflate the layout through DataBindingUtil, or from bind, which wraps a view
 * already inflated from that layout. Both routes return a concrete subclass that fills these
 * fields through the protected constructor. The presenter is stored in mPresenter by the
 * subclass's setPresenter and read back by getPresenter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.fragment.TeamLeaderFragment;

public abstract class FragmentTeamLeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final ImageButton buttonForward;

    @NonNull
    public final LinearLayout footerSales;

    @NonNull
    public final ViewPager teamLeaderViewPager;

    @NonNull
    public final TextView txtTagIncentives;

    @NonNull
    public final TextView txtTagTotalUnitRecruits;

    @NonNull
    public final TextView txtTagTotalUnitSales;

    @NonNull
    public final TextView txtTotalIncentives;

    @NonNull
    public final TextView txtTotalUnitRecruits;

    @NonNull
    public final TextView txtTotalUnitSales;

    @NonNull
    public final TextView txtWeekHeader;

    /**
     * Only a subclass can assign this, through setPresenter; it may be null, and getPresenter
     * returns whatever was last stored.
     */
    @Bindable
    protected TeamLeaderFragment mPresenter;

    /**
     * Receives view references the subclass has already located in the layout and stores each one
     * unchanged; bindingComponent, root and localFieldCount go straight to ViewDataBinding.
     */
    protected FragmentTeamLeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageButton buttonBack, ImageButton buttonForward, LinearLayout footerSales, ViewPager teamLeaderViewPager,
            TextView txtTagIncentives, TextView txtTagTotalUnitRecruits, TextView txtTagTotalUnitSales,
            TextView txtTotalIncentives, TextView txtTotalUnitRecruits, TextView txtTotalUnitSales,
            TextView txtWeekHeader) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonForward = buttonForward;
        this.footerSales = footerSales;
        this.teamLeaderViewPager = teamLeaderViewPager;
        this.txtTagIncentives = txtTagIncentives;
        this.txtTagTotalUnitRecruits = txtTagTotalUnitRecruits;
        this.txtTagTotalUnitSales = txtTagTotalUnitSales;
        this.txtTotalIncentives = txtTotalIncentives;
        this.txtTotalUnitRecruits = txtTotalUnitRecruits;
        this.txtTotalUnitSales = txtTotalUnitSales;
        this.txtWeekHeader = txtWeekHeader;
    }

    /**
     * The concrete binding implements this to store the value and schedule a rebind; null is
     * accepted.
     */
    public abstract void setPresenter(@Nullable TeamLeaderFragment presenter);

    @Nullable
    public TeamLeaderFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the app-wide default component; when attachToRoot is true the inflated tree is added to
     * root, otherwise root only supplies layout parameters, following LayoutInflater's rules.
     */
    @NonNull
    public static FragmentTeamLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTeamLeaderBinding)DataBindingUtil.<FragmentTeamLeaderBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_team_leader, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root view carries no parent layout parameters until
     * it is added to a container.
     */
    @NonNull
    public static FragmentTeamLeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamLeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTeamLeaderBinding)DataBindingUtil.<FragmentTeamLeaderBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.fragment_team_leader, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already holds the fragment_team_leader layout instead of inflating a new
     * one.
     */
    public static FragmentTeamLeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_team_leader, because
     * ViewDataBinding.bind picks the binding class from that layout id; a view from another layout
     * makes the cast fail.
     */
    public static FragmentTeamLeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTeamLeaderBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_team_leader);
    }
}
