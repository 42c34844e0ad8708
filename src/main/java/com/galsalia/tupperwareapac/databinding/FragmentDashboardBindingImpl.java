/*
 * Scans the inflated dashboard tree once into eight slots, hands seven of them to the base class
 * as its public views and keeps the root for itself. With no variables and nothing observed, its
 * rebind cycle only moves the dirty mask. invalidateAll sets bit 0x1 and asks for a rebind, and
 * executeBindings clears the mask without touching any view. As a result, hasPendingBindings
 * reports true only between an invalidation and the next executeBindings.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Has no variables; the fragment fills every view itself.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array returned by mapBindings; slot 0 is kept for
        // the root, so these start at 1. Changing an index here means changing the matching cast
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_header, 1);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_default_banner, 2);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_pager_banners, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_pager_indicator, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_week_header, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_salesforce_id, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.dashboard_working_recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDashboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            );
        // Clearing the root's tag removes the marker mapBindings used to find it, and setRootTag
        // then records this binding on root so it can be looked up from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // single bit from the constructor's first call onward.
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
        boolean variableSet = true;
            // Returns true for every id and stores nothing, because this layout declares no
            // variables.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset under the same lock as invalidateAll, so an invalidation
            // that arrives during this call is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
