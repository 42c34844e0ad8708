/*
 * Implements the directions binding. mapBindings fills three slots: the NestedScrollView root at
 * 0, the description text at 1 and the header at 2, with the header located through the id table.
 * setDirections and setVariable record changes as bits in mDirtyFlags under the binding's lock and
 * request a rebind. executeBindings takes and clears those bits in one locked step, then sets the
 * description text when either the value bit or the full-rebind bit is set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the directions text; the header is only found by id.
 */
public class FragmentRecipeDirectionsBindingImpl extends FragmentRecipeDirectionsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header needs an id entry; mapBindings finds the description's slot 1 without
        // one.
        sViewsWithIds.put(R.id.txt_tag_description, 2);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentRecipeDirectionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one more than the highest index 2 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeDirectionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to find the description during mapping; the header, found by id,
        // keeps its own.
        this.txtDescription.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so a pending value bit is dropped.
                // The text is still written, because the full bit 0x2 also passes the 0x3 test in
                // executeBindings.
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
        // Id 20 is the same one setDirections reports through notifyPropertyChanged. Any other id
        // is refused with false, and a value that is not a String throws ClassCastException on the
        // cast.
        if (20 == variableId) {
            setDirections((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDirections(@Nullable java.lang.String Directions) {
        this.mDirections = Directions;
        synchronized(this) {
            // Bit 0x1 marks the text as stale; ORing keeps any full-rebind bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, while the text view itself changes only
        // on the next binding pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // text is written even while directions is null. After setDirections alone the flags are
        // 0x1, which also passes the 0x3 test.
        java.lang.String directions = mDirections;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, directions);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): directions
        flag 1 (0x2L): null
    flag mapping end*/
}
