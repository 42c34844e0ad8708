/*
 * Declares the binding type for the item_achievements_header layout, with four final TextView
 * fields for the month, orders, total earnings and earnings columns that the protected constructor
 * sets once. The static inflate overloads inflate the layout through DataBindingUtil and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The bind overloads wrap a view
 * that has already been inflated. The instance returned is whatever binding DataBindingUtil
 * creates for this layout id.
 */
package com.galsalia.tupperwareapac.databinding;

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

/**
 * Base type for the header row above the achievements: four column titles, with no variables.
 */
public abstract class ItemAchievementsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtAchievementEarnings;
    @NonNull
    public final TextView txtAchievementMonth;
    @NonNull
    public final TextView txtAchievementOrders;
    @NonNull
    public final TextView txtAchievementTotalEarnings;

    protected ItemAchievementsHeaderBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView txtAchievementEarnings, TextView txtAchievementMonth,
            TextView txtAchievementOrders, TextView txtAchievementTotalEarnings) {
        // _localFieldCount sizes the base's table of observed fields; for this header it is 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAchievementEarnings = txtAchievementEarnings;
        this.txtAchievementMonth = txtAchievementMonth;
        this.txtAchievementOrders = txtAchievementOrders;
        this.txtAchievementTotalEarnings = txtAchievementTotalEarnings;
    }

    @NonNull
    public static ItemAchievementsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) inflates with the default component and does
        // not add the row to parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAchievementsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAchievementsHeaderBinding>inflate(inflater, R.layout.item_achievements_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAchievementsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAchievementsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the inflater does not apply the root element's layout parameters;
        // they only take effect once the row is added to a parent.
        return DataBindingUtil.<ItemAchievementsHeaderBinding>inflate(inflater, R.layout.item_achievements_header, null, false, bindingComponent);
    }

    public static ItemAchievementsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAchievementsHeaderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an inflated item_achievements_header layout; the result is
        // cast to this type.
        return (ItemAchievementsHeaderBinding)bind(bindingComponent, view, R.layout.item_achievements_header);
    }
}
