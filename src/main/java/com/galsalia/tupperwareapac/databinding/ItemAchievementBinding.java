/*
 * Defines the typed binding for the item_achievement layout. It exposes four text views and two
 * bindable variables: an Achievement as data and an AchievementsAdapter as callback. A concrete
 * subclass implements the abstract setters, while the getters return whatever was last stored in
 * mData and mCallback. Instances come from the static inflate overloads, which inflate the layout
 * through DataBindingUtil, or from bind on a view already inflated from it.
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

import com.galsalia.tupperwareapac.adapters.AchievementsAdapter;
import com.galsalia.tupperwareapac.model.Achievement;

public abstract class ItemAchievementBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtAchievementEarnings;

    @NonNull
    public final TextView txtAchievementMonth;

    @NonNull
    public final TextView txtAchievementOrders;

    @NonNull
    public final TextView txtAchievementTotalEarnings;

    /**
     * Read by getCallback; only a subclass can assign it, through setCallback, and it may be null.
     */
    @Bindable
    protected AchievementsAdapter mCallback;

    /**
     * Read by getData; it stays null until a value is supplied through setData.
     */
    @Bindable
    protected Achievement mData;

    /**
     * Receives the four text views the subclass found in the layout and stores each one unchanged.
     */
    protected ItemAchievementBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView txtAchievementEarnings, TextView txtAchievementMonth, TextView txtAchievementOrders,
            TextView txtAchievementTotalEarnings) {
        super(bindingComponent, root, localFieldCount);
        this.txtAchievementEarnings = txtAchievementEarnings;
        this.txtAchievementMonth = txtAchievementMonth;
        this.txtAchievementOrders = txtAchievementOrders;
        this.txtAchievementTotalEarnings = txtAchievementTotalEarnings;
    }

    /**
     * The concrete binding implements this; null is accepted.
     */
    public abstract void setCallback(@Nullable AchievementsAdapter callback);

    @Nullable
    public Achievement getData() {
        return mData;
    }
    /**
     * The concrete binding implements this as well; passing null leaves getData returning null
     * once the value is stored.
     */
    public abstract void setData(@Nullable Achievement data);

    @Nullable
    public AchievementsAdapter getCallback() {
        return mCallback;
    }

    /**
     * Delegates with the default component; attachToRoot controls whether the inflated row is
     * added to root.
     */
    @NonNull
    public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAchievementBinding)DataBindingUtil.<ItemAchievementBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_achievement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent layout parameters applied.
     */
    @NonNull
    public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAchievementBinding)DataBindingUtil.<ItemAchievementBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_achievement, null, false, bindingComponent);
    }
    public static ItemAchievementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_achievement; a view from another layout makes the
     * cast fail.
     */
    public static ItemAchievementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAchievementBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.item_achievement);
    }
}
