/*
 * Implements the row_promotion_data_child binding, which has no variables. The constructor maps
 * thirteen views, hands twelve of them to the base class, keeps the root in a private field,
 * clears its tag and calls invalidateAll. Because executeBindings only takes a snapshot of the
 * dirty flags and clears them, a binding pass never changes a view here. All content comes from
 * callers writing to the view fields directly.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowPromotionDataChildBindingImpl extends RowPromotionDataChildBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 hold the total sales group and slots 7 to 12 the personal group, each in
        // the order name, container, bar, indicator, target, total.
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_sales_graph_name, 1);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_total_sales_progress_container, 2);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.progress_total_sales_graph, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_target_total_sales_indicator, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_sales_graph_target, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_sales_graph_total, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_personal_sales_graph_name, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_personal_sales_progress_container, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.progress_personal_sales_graph, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_target_personal_sales_indicator, 10);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_personal_sales_graph_target, 11);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_personal_sales_graph_total, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowPromotionDataChildBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowPromotionDataChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot, for example the personal container is slot 8 and the
        // total container is slot 2, to match the base constructor's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout has no public field, so it is held here to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, the full-rebind marker.
                mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set, although nothing is stored and no flag changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; after it, hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
