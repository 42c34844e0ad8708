/*
 * Writes a distributor's name into the row's name text. setDistributor sets bit 0x1 and requests a
 * rebind. executeBindings clears the bits under the lock and rewrites the text when 0x1 or the
 * invalidation bit 0x4 is pending. The detail button and the lower selector are only located by id
 * for the base class fields, and no listener is set on them here. No local field is registered, so
 * changes inside the same distributor object show only after it is set again.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the distributor's name into the parent row. The presenter is only stored: no expression of
 * this layout reads it.
 */
public class RowDistributorParentBindingImpl extends RowDistributorParentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (base_view) and slot 1 the name, which carries the bound text.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the detail button and slot 3 the lower selector; neither has a bound
        // expression.
        sViewsWithIds.put(R.id.btn_open_detail, 2);
        sViewsWithIds.put(R.id.lower_selector_view, 3);
    }
    // views

    public RowDistributorParentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from the tagged views and the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDistributorParentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to super in the order of the base class parameters: root, button, selector,
        // then the name from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.baseView.setTag(null);
        this.txtDistributorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in the 0x5 mask, so invalidating rewrites the name.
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
        // 48: distributor, 13: presenter
        if (48 == variableId) {
            setDistributor((com.galsalia.tupperwareapac.model.Distributor) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.NotificationsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 also lies in the 0x5 mask; a different id or a value of the wrong type never reaches
     * here through setVariable.
     */
    @Override
    public void setDistributor(@Nullable com.galsalia.tupperwareapac.model.Distributor Distributor) {
        this.mDistributor = Distributor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit, sends no property notification and requests no rebind, so bit 0x2 is
     * never set.
     */
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.NotificationsAdapter Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * Returns false for any field, since the local field count is 0 and nothing is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setDistributor the bits are 0x1, and 0x1 & 0x5 is nonzero, so the name is
     * read and written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.model.Distributor distributor = mDistributor;
        java.lang.String distributorName = null;

        // A null distributor clears the name instead of keeping the previous row's text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (distributor != null) {
                    distributorName = distributor.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorName, distributorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distributor
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
