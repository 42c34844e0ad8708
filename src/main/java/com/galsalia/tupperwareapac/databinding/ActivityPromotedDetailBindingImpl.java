/*
 * Builds the promoted-detail binding from an inflated view tree. A static table maps each view id
 * to a slot index, mapBindings walks the tree once to fill an array of 30 slots, and the private
 * constructor casts each slot into the matching base-class field. Nothing in the layout is bound
 * to data, so the dirty flag only records that a rebind was requested, and executeBindings clears
 * it without touching any view. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags and read or write it only while holding the object's lock.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPromotedDetailBindingImpl extends ActivityPromotedDetailBinding {

    /**
     * This is null because the layout has no include tags, so mapBindings finds no nested
     * bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This maps a view id to its slot in the bindings array. Slot 0 is never listed here because
     * it holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 29 are exactly the indices that the private constructor reads. To add a view
        // with an id, add an entry here, raise the slot count passed to mapBindings and cast the
        // new slot in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.toolbar, 1);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_promotion_state, 2);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_promoted_owner, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_promoted_week_tag, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_promoted_week, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_personal_sales_current_month_graph_name, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_personal_sales_current_month_progress_container, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.progress_personal_sales_current_month_graph, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_target_personal_sales_current_month_indicator, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_personal_sales_current_month_graph_target, 10);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_personal_sales_current_month_graph_total, 11);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_personal_sales_last_month_graph_name, 12);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_personal_sales_last_month_progress_container, 13);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.progress_personal_sales_last_month_graph, 14);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_target_personal_sales_last_month_indicator, 15);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_personal_sales_last_month_graph_target, 16);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_personal_sales_last_month_graph_total, 17);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_sales_current_month_graph_name, 18);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_total_sales_current_month_progress_container, 19);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.progress_total_sales_current_month_graph, 20);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_target_total_sales_current_month_indicator, 21);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_sales_current_month_graph_target, 22);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_sales_current_month_graph_total, 23);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_sales_last_month_graph_name, 24);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_total_sales_last_month_progress_container, 25);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.progress_total_sales_last_month_graph, 26);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_target_total_sales_last_month_indicator, 27);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_sales_last_month_graph_target, 28);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_total_sales_last_month_graph_total, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 30 covers slots 0 through 29. It must exceed the highest index in sViewsWithIds,
     * or filling slot 29 would index past the end of the array.
     */
    public ActivityPromotedDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields are passed because this binding observes nothing. The casts follow the
     * base constructor's parameter order rather than slot order; for example, the week tag at slot
     * 4 is passed after the week text at slot 5.
     */
    private ActivityPromotedDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[26]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 is the root LinearLayout, which is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, which lets a later bind call on the
        // same root find this instance.
        setRootTag(root);
        // This marks everything dirty once and schedules the first pass, so hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }

    /**
     * This sets the single flag and asks for a rebind. requestRebind schedules executeBindings
     * rather than running it here, so repeated calls before the next frame lead to one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This returns true only while a flag is set. It turns true after the constructor or
     * invalidateAll, and false once executeBindings has cleared the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * This binding registers no observable fields, so no change notification can mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and reset under the lock, so a rebind requested while this method runs
     * sets a fresh flag for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
