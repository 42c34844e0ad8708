/*
 * Abstract binding for the fragment_my_unit layout. It holds public final references to the
 * layout's buttons, footer, pager and text views, plus one @Bindable MyUnitFragment presenter. The
 * presenter is written through the abstract setPresenter, which leaves storing it and any rebind
 * to a concrete subclass, while getPresenter returns the stored field. Every inflate and bind
 * factory routes to DataBindingUtil with R.layout.fragment_my_unit and casts the result to this
 * type.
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.MyUnitFragment;

public abstract class FragmentMyUnitBinding extends ViewDataBinding {
    
    /**
     * Null until a presenter is set; getPresenter returns it as stored.
     */
    @Bindable
    protected MyUnitFragment mPresenter;
    /**
     * View references are final and assigned once in the constructor.
     */
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final ImageButton buttonForward;
    @NonNull
    public final LinearLayout footerSales;
    @NonNull
    public final ViewPager myUnitViewPager;
    @NonNull
    public final TextView txtMyUnitHeader;
    @NonNull
    public final TextView txtTagTotalUnitRecruits;
    @NonNull
    public final TextView txtTagTotalUnitSales;
    @NonNull
    public final TextView txtTotalUnitRecruits;
    @NonNull
    public final TextView txtTotalUnitSales;
    @NonNull
    public final TextView txtWeekHeader;

    /**
     * Arguments must follow this order; the five TextView parameters share a type, so swapping two
     * still compiles but binds the wrong view. localFieldCount passes straight to ViewDataBinding.
     */
    protected FragmentMyUnitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageButton buttonBack, ImageButton buttonForward, LinearLayout footerSales, ViewPager myUnitViewPager, TextView txtMyUnitHeader, TextView txtTagTotalUnitRecruits, TextView txtTagTotalUnitSales, TextView txtTotalUnitRecruits, TextView txtTotalUnitSales, TextView txtWeekHeader) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonForward = buttonForward;
        this.footerSales = footerSales;
        this.myUnitViewPager = myUnitViewPager;
        this.txtMyUnitHeader = txtMyUnitHeader;
        this.txtTagTotalUnitRecruits = txtTagTotalUnitRecruits;
        this.txtTagTotalUnitSales = txtTagTotalUnitSales;
        this.txtTotalUnitRecruits = txtTotalUnitRecruits;
        this.txtTotalUnitSales = txtTotalUnitSales;
        this.txtWeekHeader = txtWeekHeader;
    }

    /**
     * Abstract, so storing mPresenter and any rebind are left to the concrete subclass.
     */
    public abstract void setPresenter(@Nullable MyUnitFragment presenter);

    @Nullable
    public MyUnitFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the library's default binding component; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentMyUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyUnitBinding)DataBindingUtil.<FragmentMyUnitBinding>inflate(inflater, R.layout.fragment_my_unit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and never attaches, so the caller adds the root to a container.
     */
    @NonNull
    public static FragmentMyUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyUnitBinding)DataBindingUtil.<FragmentMyUnitBinding>inflate(inflater, R.layout.fragment_my_unit, null, false, bindingComponent);
    }
    public static FragmentMyUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree already inflated from fragment_my_unit; the cast throws ClassCastException
     * if the library maps the layout to another type.
     */
    public static FragmentMyUnitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyUnitBinding)bind(bindingComponent, view, R.layout.fragment_my_unit);
    }
}
