/*
 * Binds the item_unit_info layout to its three named views and one bindable UnitInformation value.
 * The static inflate and bind methods get the concrete binding from DataBindingUtil for that
 * layout and cast it to this type. The subclass passes the views to the protected constructor,
 * implements setUnit and writes mUnit, which getUnit reads.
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

public abstract class ItemUnitInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mgvUnitInfo;
    @NonNull
    public final TextView txtUnitInfoName;
    @NonNull
    public final TextView txtUnitInfoValue;
    /**
     * Only the subclass setter writes this, and getUnit returns it as it is, so it stays null
     * until setUnit is called.
     */
    @Bindable
    protected UnitInformation mUnit;

    protected ItemUnitInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView mgvUnitInfo
        , TextView txtUnitInfoName
        , TextView txtUnitInfoValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvUnitInfo = mgvUnitInfo;
        this.txtUnitInfoName = txtUnitInfoName;
        this.txtUnitInfoValue = txtUnitInfoValue;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so the view text
     * changes later and not inside this call.
     */
    public abstract void setUnit(@Nullable UnitInformation unit);

    @Nullable
    public UnitInformation getUnit() {
        return mUnit;
    }

    @NonNull
    public static ItemUnitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads without a component fall back to DataBindingUtil's default component. The cast
     * holds only while item_unit_info's binding is this class.
     */
    @NonNull
    public static ItemUnitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUnitInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_unit_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated with no parent and attachToRoot false, so the caller must attach the
     * returned root view itself.
     */
    @NonNull
    public static ItemUnitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUnitInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_unit_info, null, false, bindingComponent);
    }
    public static ItemUnitInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must already have been inflated from item_unit_info, because that layout id is
     * passed for the lookup.
     */
    public static ItemUnitInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUnitInfoBinding)bind(bindingComponent, view, R.layout.item_unit_info);
    }
}
