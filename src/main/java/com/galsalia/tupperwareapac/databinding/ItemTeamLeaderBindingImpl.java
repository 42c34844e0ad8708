/*
 * Binds the item_team_leader layout. It resolves twelve view slots and hands eleven text views to
 * the base class, but binds no data: setUnit1 only stores its value, and executeBindings only
 * clears the dirty mask. The mask still drives hasPendingBindings, which reports true after
 * construction or invalidateAll and false once a binding pass has run. No click listeners are
 * registered.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemTeamLeaderBindingImpl extends ItemTeamLeaderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 hold the text views. Slot 0, the root LinearLayout, is not listed and is
        // found by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_kpi, 1);
        sViewsWithIds.put(R.id.txt_promote_up_week, 2);
        sViewsWithIds.put(R.id.txt_vanguard_status, 3);
        sViewsWithIds.put(R.id.txt_unit_info_0_name, 4);
        sViewsWithIds.put(R.id.txt_unit_info_0_value, 5);
        sViewsWithIds.put(R.id.txt_unit_info_1_name, 6);
        sViewsWithIds.put(R.id.txt_unit_info_1_value, 7);
        sViewsWithIds.put(R.id.txt_unit_info_2_name, 8);
        sViewsWithIds.put(R.id.txt_unit_info_2_value, 9);
        sViewsWithIds.put(R.id.txt_unit_info_3_name, 10);
        sViewsWithIds.put(R.id.txt_unit_info_3_value, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTeamLeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 for the root plus 11 text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTeamLeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order. For example, txtVanguardStatus, the last
        // parameter, is read from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and no code tests it beyond the
                // nonzero check in hasPendingBindings.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only one accepted; others return false, and a wrong object type throws
        // ClassCastException.
        boolean variableSet = true;
        // 2: unit1
        if (2 == variableId) {
            setUnit1((com.galsalia.tupperwareapac.dao.TeamLead) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnit1(@Nullable com.galsalia.tupperwareapac.dao.TeamLead Unit1) {
        // Sets no dirty bit and requests no rebind, so hasPendingBindings is unaffected and the
        // new value reaches no view.
        this.mUnit1 = Unit1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is this pass's only effect; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
