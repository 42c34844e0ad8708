/*
 * Implements the row_promotion_data_parent binding with a dirty-flag bit set: 0x1 marks a new
 * promoteUserName and 0x2 a full invalidation. setPromoteUserName ORs in its bit, notifies id 33
 * and requests a rebind. executeBindings takes a snapshot of the flags and rewrites the name text
 * when either bit is set. The constructor maps four views, clears the tags on the bound ones and
 * calls invalidateAll so the first pass writes the name.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowPromotionDataParentBindingImpl extends RowPromotionDataParentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two images need id lookups; slots 0 and 1 (root and name text) are the tagged
        // bound views.
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_promote_state, 2);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_toggle_arrow, 3);
    }

    public RowPromotionDataParentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexed 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowPromotionDataParentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the mapping tags from the two bound views.
        this.baseView.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, replacing any pending name bit with a full-rebind marker.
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
        boolean variableSet = true;
        // Id 33 is the promoteUserName variable, matching notifyPropertyChanged; other ids return
        // false, and a non-String value fails the cast.
        if (33 == variableId) {
            setPromoteUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoteUserName(@Nullable java.lang.String PromoteUserName) {
        this.mPromoteUserName = PromoteUserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
        // Read after the lock is released, so the pass uses the latest stored name.
        java.lang.String promoteUserName = mPromoteUserName;

        // Mask 0x3 covers both a name change (0x1) and a full invalidation (0x2); either one makes
        // the text update below run.
        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, promoteUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoteUserName
        flag 1 (0x2L): null
    flag mapping end*/
}
