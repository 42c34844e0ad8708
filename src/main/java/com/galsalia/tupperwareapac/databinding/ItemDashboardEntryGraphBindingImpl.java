/*
 * Binds one DashboardEntry to the item_dashboard_entry_graph row, and of all its views writes only
 * txtEntryGraphName. Setting the entry raises a dirty bit, notifies listeners and schedules a
 * rebind. executeBindings later takes and clears the bits under the lock, and updates the text
 * when the entry bit or the full-invalidate bit is set. The other five views are looked up by id
 * and passed to the superclass, and nothing here changes them.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Shows the bound entry's name; the adapter sets the bar, the flag and the values.
 */
public class ItemDashboardEntryGraphBindingImpl extends ItemDashboardEntryGraphBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the array that mapBindings fills. Slots 0
        // and 1, the root layout and the name text, are absent here, so they are found by their
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_progress_container, 2);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.progress_entry_graph, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_target_indicator, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_entry_graph_total, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_entry_graph_target, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDashboardEntryGraphBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the name text and the five views with ids, indices 0 to 6,
        // as used by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDashboardEntryGraphBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the two tag-located views after mapping.
        this.mboundView0.setTag(null);
        this.txtEntryGraphName.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all bits with only the full-invalidate bit 0x2, which the 0x3 mask in
     * executeBindings matches. The constructor calls this, so the field's all-ones start value is
     * overwritten before any pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 18, the entry property, is accepted. Any other id returns false and changes nothing,
     * and a value that is not a DashboardEntry throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setEntry((com.galsalia.tupperwareapac.dao.DashboardEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entry before raising bit 0x1, so the scheduled pass reads the new value. A null
     * entry is allowed, and the pass then passes null as the name text.
     */
    @Override
    public void setEntry(@Nullable com.galsalia.tupperwareapac.dao.DashboardEntry Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the bits under the lock, so a setter running meanwhile re-raises its bit
     * for the next pass instead of losing it. Example: a new binding given an entry holds 0x2|0x1
     * = 0x3; a later setEntry alone holds 0x1, and 0x1 & 0x3 is non-zero, so the name is written
     * again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.dao.DashboardEntry entry = mEntry;
        java.lang.String entryName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no entry the name stays null, so the text view is given null rather than an
            // exception being thrown.
            if (entry != null) {
                // read entry.name
                entryName = entry.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEntryGraphName, entryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
