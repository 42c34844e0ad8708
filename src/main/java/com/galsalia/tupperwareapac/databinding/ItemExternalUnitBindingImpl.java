/*
 * Shows a unit's name and manager in two TextViews and forwards clicks on the inner LinearLayout
 * to the presenter's onUnitClicked with the current unit. Each setter stores its value, ORs one
 * bit into mDirtyFlags under the object's lock, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits and reapplies only the views those bits affect.
 * Bit 0x1 is unit, 0x2 is presenter, and 0x4 marks the full first pass set by invalidateAll. The
 * click handler reads both fields at click time, not during binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementing the Listener lets the shared OnClickListener class call back into
 * _internalCallbackOnClick with the id it was built with.
 */
public class ItemExternalUnitBindingImpl extends ItemExternalUnitBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;

    public ItemExternalUnitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped: 0 is the root FrameLayout, 1 the clickable LinearLayout, 2
        // the name TextView and 3 the owner TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExternalUnitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtUnitName.setTag(null);
        this.txtUnitOwner.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 is built once here. It is attached only when
        // executeBindings sees bit 0x4.
        mCallback92 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the text mask 0x5 includes it, so the first pass fills both
                // TextViews and also attaches the listener: 0x4 & 0x5 = 0x4 and 0x4 & 0x4 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // unit
        if (19 == variableId) {
            setUnit((com.galsalia.tupperwareapac.dao.UnitReference) variable);
        }
        // presenter
        else if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.RestOfUnitsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after setUnit alone the flags are 0x1. Then 0x1 & 0x5 refreshes both texts, while
     * 0x1 & 0x4 = 0 leaves the listener as it is.
     */
    public void setUnit(@Nullable com.galsalia.tupperwareapac.dao.UnitReference Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * No branch in executeBindings tests bit 0x2, so a new presenter changes no view. The click
     * handler still sees it because it reads mPresenter on each click.
     */
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.RestOfUnitsAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once so the whole pass works from the same values.
        com.galsalia.tupperwareapac.dao.UnitReference Unit = mUnit;
        java.lang.String unitName = null;
        com.galsalia.tupperwareapac.adapters.RestOfUnitsAdapter Presenter = mPresenter;
        java.lang.String unitUnitManager = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null unit both strings stay null, and null is what gets applied to the
                // two TextViews.
                if (Unit != null) {
                    // read unit.name
                    unitName = Unit.getName();
                    // read unit.unitManager
                    unitUnitManager = Unit.getUnitManager();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnitName, unitName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnitOwner, unitUnitManager);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one listener. The unit is passed
     * on even when null, and a click with no presenter does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.adapters.RestOfUnitsAdapter Presenter = mPresenter;
        // unit
        com.galsalia.tupperwareapac.dao.UnitReference Unit = mUnit;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {



            Presenter.onUnitClicked(Unit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
