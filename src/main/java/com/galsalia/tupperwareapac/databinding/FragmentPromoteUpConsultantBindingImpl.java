/*
 * Builds the consultant promote-up binding from a 21-slot array: the root FrameLayout sits in slot
 * 0 and twenty views found by id fill slots 1 to 20. The private constructor reorders those slots
 * into the base class's alphabetical parameter list, then keeps and untags the root, stores this
 * binding on it and calls invalidateAll. No variables or expressions exist, so executeBindings
 * only takes and clears the dirty flags that invalidateAll set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentPromoteUpConsultantBindingImpl extends FragmentPromoteUpConsultantBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run in listing order, from layout_promote_up_progress at 1 to
        // txt_loading_error_message at 20, and each must match the index cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_promote_up_progress, 1);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_promote_up_content, 2);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_promote_up_header, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_sales_graph_name, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_total_sales_progress_container, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.progress_total_sales_graph, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_target_total_sales_indicator, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_sales_graph_target, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_sales_graph_total, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_personal_sales_graph_name, 10);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_personal_sales_progress_container, 11);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.progress_personal_sales_graph, 12);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_target_personal_sales_indicator, 13);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_personal_sales_graph_target, 14);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_personal_sales_graph_total, 15);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_promotion_state, 16);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_promotion_state, 17);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_promote_up_error, 18);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_loading_error_title, 19);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_loading_error_message, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPromoteUpConsultantBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the twenty listed ids plus the root in slot 0; a smaller count would
        // leave no room for slot 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPromoteUpConsultantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, the first,
        // layoutPersonalSalesProgressContainer, takes slot 11 and the fourth,
        // layoutPromoteUpProgress, takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root view itself, and the cast to FrameLayout must match the layout's root
        // element or construction throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; setting it replaces the all-ones start value, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // No variable id is checked, and the result is true for every input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so an invalidation from another
        // thread between the two steps is not lost.
        synchronized(this) {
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
