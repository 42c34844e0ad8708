/*
 * Declares the bindable views of the activity_brochure_guest layout and a slot for a
 * GuestBrochureActivity presenter. The views are two bottom sheets, the wish-list add and close
 * buttons, two recycler views, the wish expand title, the brochure pager and the included toolbar
 * binding. A subclass passes the resolved views to the constructor and implements setPresenter.
 * Callers get instances from the inflate and bind factories, each of which resolves through
 * DataBindingUtil with this layout's resource id.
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

import com.galsalia.tupperwareapac.activity.GuestBrochureActivity;

public abstract class ActivityBrochureGuestBinding extends ViewDataBinding {
    @Bindable
    protected GuestBrochureActivity mPresenter;
    // views
    @NonNull
    public final android.widget.LinearLayout bottomSheetPagePicker;
    @NonNull
    public final android.widget.LinearLayout bottomSheetShoppingCart;
    @NonNull
    public final android.widget.Button buttonWishListAddItem;
    @NonNull
    public final android.widget.Button buttonWishListCloseList;
    @NonNull
    public final DefaultToolbarBinding includedToolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerMinSpreads;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerShoppingCart;
    @NonNull
    public final android.widget.TextView txtWishExpandTitle;
    @NonNull
    public final android.support.v4.view.ViewPager viewPagerBrochure;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The views must
     * already be resolved from the guest layout.
     */
    protected ActivityBrochureGuestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomSheetPagePicker
        , android.widget.LinearLayout bottomSheetShoppingCart
        , android.widget.Button buttonWishListAddItem
        , android.widget.Button buttonWishListCloseList
        , DefaultToolbarBinding includedToolbar
        , android.support.v7.widget.RecyclerView recyclerMinSpreads
        , android.support.v7.widget.RecyclerView recyclerShoppingCart
        , android.widget.TextView txtWishExpandTitle
        , android.support.v4.view.ViewPager viewPagerBrochure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetPagePicker = bottomSheetPagePicker;
        this.bottomSheetShoppingCart = bottomSheetShoppingCart;
        this.buttonWishListAddItem = buttonWishListAddItem;
        this.buttonWishListCloseList = buttonWishListCloseList;
        this.includedToolbar = includedToolbar;
        // The toolbar becomes a contained binding of this one. This call reads the field, so it
        // has to come after the assignment above.
        setContainedBinding(this.includedToolbar);
        this.recyclerMinSpreads = recyclerMinSpreads;
        this.recyclerShoppingCart = recyclerShoppingCart;
        this.txtWishExpandTitle = txtWishExpandTitle;
        this.viewPagerBrochure = viewPagerBrochure;
    }
    public abstract void setPresenter(@Nullable GuestBrochureActivity presenter);
    @Nullable
    public GuestBrochureActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityBrochureGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() when the caller gives no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrochureGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBrochureGuestBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_brochure_guest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBrochureGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrochureGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view is returned unattached.
        return DataBindingUtil.<ActivityBrochureGuestBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.activity_brochure_guest, null, false, bindingComponent);
    }
    public static ActivityBrochureGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrochureGuestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from activity_brochure_guest, the
        // layout id passed to bind.
        return (ActivityBrochureGuestBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_brochure_guest);
    }
}
