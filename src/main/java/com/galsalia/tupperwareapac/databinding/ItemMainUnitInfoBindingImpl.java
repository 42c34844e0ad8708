/*
 * Implements the unit-info card binding: it locates the views, tracks which of its two inputs
 * changed in a bit mask, and copies each unit's name into its name TextView. setUnit1 and setUnit2
 * store the value, set their bit under the object lock, notify listeners and request a rebind.
 * executeBindings later swaps the mask for zero and writes only the views whose bits were set.
 * Because the rebind is scheduled, the views change after a setter returns rather than inside it.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.UnitInformation;

public class ItemMainUnitInfoBindingImpl extends ItemMainUnitInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that have no binding expression to fixed slots 3 to 6 of the array that
        // mapBindings fills; these slot numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mgv_unit_info_1, 3);
        sViewsWithIds.put(R.id.txt_unit_info_1_value, 4);
        sViewsWithIds.put(R.id.mgv_unit_info_2, 5);
        sViewsWithIds.put(R.id.txt_unit_info_2_value, 6);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * Bit 0x1 marks Unit2, 0x2 marks Unit1, and 0x4 is set by invalidateAll; the constructor
     * replaces this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMainUnitInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 holds the root card, 1 and 2 the two name views, and 3 to 6 the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMainUnitInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Tags on the root and the two name views are cleared once those views have been mapped.
        this.mboundView0.setTag(null);
        this.txtUnitInfo1Name.setTag(null);
        this.txtUnitInfo2Name.setTag(null);
        // Marks root with this binding so that a later bind(root) can find it.
        setRootTag(root);
        // Forces a first pass, so both name views are written even before any unit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks used in executeBindings, so both
                // name views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 2 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false rather than throwing. A value of the wrong type for these ids fails the
        // cast with ClassCastException.
        if (3 == variableId) {
            setUnit2((UnitInformation) variable);
        }
        else if (2 == variableId) {
            setUnit1((UnitInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit2(@Nullable UnitInformation Unit2) {
        this.mUnit2 = Unit2;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and clears the mask under the same
            // monitor, so a bit set during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the change after the field already holds the new value and
        // before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUnit1(@Nullable UnitInformation Unit1) {
        this.mUnit1 = Unit1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Copying and zeroing under the lock lets setter calls mark bits for the next pass
            // while this pass works from its snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unit2.Name
        java.lang.String TupperwareUnit_Information_FragmentUnit2Name = null;
        // Unit1.Name
        java.lang.String TupperwareUnit_Information_FragmentUnit1Name = null;
        // Each input is read once into a local, so the checks and the writes see the same objects.
        com.galsalia.tupperwareapac.dao.UnitInformation Unit2 = mUnit2;
        com.galsalia.tupperwareapac.dao.UnitInformation Unit1 = mUnit1;

        // Example: after setUnit1(u) alone the mask is 0x2. Since 0x2 & 0x5 is 0, unit 2 is
        // skipped; since 0x2 & 0x6 is 2, txtUnitInfo1Name gets u.getName().
        if ((dirtyFlags & 0x5L) != 0) {
                boolean TupperwareUnit_Information_FragmentUnit2JavaLangObjectNull = (Unit2) != (null);
                // A null unit leaves the name null, so the TextView receives null text instead of
                // a NullPointerException being thrown.
                if (TupperwareUnit_Information_FragmentUnit2JavaLangObjectNull) {
                        TupperwareUnit_Information_FragmentUnit2Name = Unit2.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                boolean TupperwareUnit_Information_FragmentUnit1JavaLangObjectNull = (Unit1) != (null);
                if (TupperwareUnit_Information_FragmentUnit1JavaLangObjectNull) {
                        TupperwareUnit_Information_FragmentUnit1Name = Unit1.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnitInfo1Name, TupperwareUnit_Information_FragmentUnit1Name);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnitInfo2Name, TupperwareUnit_Information_FragmentUnit2Name);
        }
    }
}
