/*
 * Provides a typed handle for the item_main_unit_info layout: six final view references set once
 * by the constructor, and two nullable UnitInformation inputs whose setters a subclass supplies.
 * The static inflate overloads build a new view tree through DataBindingUtil and return its
 * binding. The bind overloads attach to a view that already exists. Callers set unit 1 and unit 2
 * after getting the binding; the getters only read the stored fields.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.UnitInformation;

public abstract class ItemMainUnitInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mgvUnitInfo1;
    @NonNull
    public final ImageView mgvUnitInfo2;
    @NonNull
    public final TextView txtUnitInfo1Name;
    @NonNull
    public final TextView txtUnitInfo1Value;
    @NonNull
    public final TextView txtUnitInfo2Name;
    @NonNull
    public final TextView txtUnitInfo2Value;
    /**
     * Protected so the subclass setter can assign it directly; null until a value is set.
     */
    @Bindable
    protected UnitInformation mUnit2;
    @Bindable
    protected UnitInformation mUnit1;

    /**
     * The subclass passes views it has already located, and each is kept exactly as given;
     * localFieldCount is handed straight to ViewDataBinding.
     */
    protected ItemMainUnitInfoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView mgvUnitInfo1
        , ImageView mgvUnitInfo2
        , TextView txtUnitInfo1Name
        , TextView txtUnitInfo1Value
        , TextView txtUnitInfo2Name
        , TextView txtUnitInfo2Value
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.mgvUnitInfo1 = mgvUnitInfo1;
        this.mgvUnitInfo2 = mgvUnitInfo2;
        this.txtUnitInfo1Name = txtUnitInfo1Name;
        this.txtUnitInfo1Value = txtUnitInfo1Value;
        this.txtUnitInfo2Name = txtUnitInfo2Name;
        this.txtUnitInfo2Value = txtUnitInfo2Value;
    }
    /**
     * Abstract, like setUnit1: the subclass decides what a new unit does to the views.
     */
    public abstract void setUnit2(@Nullable UnitInformation Unit2);

    @Nullable
    public UnitInformation getUnit2() {
        return mUnit2;
    }

    public abstract void setUnit1(@Nullable UnitInformation Unit1);

    @Nullable
    public UnitInformation getUnit1() {
        return mUnit1;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters, as with LayoutInflater.
     */
    @NonNull
    public static ItemMainUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return (ItemMainUnitInfoBinding)DataBindingUtil
            .<ItemMainUnitInfoBinding>inflate(inflater, R.layout.item_main_unit_info,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMainUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the inflated root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ItemMainUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return (ItemMainUnitInfoBinding)DataBindingUtil
            .<ItemMainUnitInfoBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_main_unit_info,
            null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from item_main_unit_info, such as a reused row, instead of
     * inflating a new one.
     */
    public static ItemMainUnitInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainUnitInfoBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return (ItemMainUnitInfoBinding)bind(bindingComponent, view, R.layout.item_main_unit_info);
    }
}
