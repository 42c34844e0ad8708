/*
 * Fills the assignation row with the assigned quantity, shown as text, and the customer name from
 * a CustomerHistoryArticle. setAssignation stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock, then writes both texts when
 * bit 0x1 or the full-invalidate bit 0x2 is set. The row has no click handlers and observes no
 * fields.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemCustomerHistoryAssignationBindingImpl extends ItemCustomerHistoryAssignationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the total text view is mapped by id, to slot 3; slots 0 to 2 come from views tagged in
     * the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_total_history_assignation, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomerHistoryAssignationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCustomerHistoryAssignationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout; only its tag is cleared, and no binding writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtArticleCount.setTag(null);
        this.txtCustomerName.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first pass writes both texts even if no assignation
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 28 is accepted; any other id returns false and changes nothing.
        if (28 == variableId) {
            setAssignation((com.galsalia.tupperwareapac.dao.CustomerHistoryArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssignation(@Nullable com.galsalia.tupperwareapac.dao.CustomerHistoryArticle Assignation) {
        this.mAssignation = Assignation;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent setter's bit survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int assignationQuantity = 0;
        com.galsalia.tupperwareapac.dao.CustomerHistoryArticle assignation = mAssignation;
        java.lang.String AssignationQuantityJavaLangString = null;
        java.lang.String assignationCustomerName = null;

        // With a null assignation the quantity stays 0 and the name stays null, so the count shows
        // "0" rather than blank. Example: a quantity of 12 becomes "12".
        if ((dirtyFlags & 0x3L) != 0) {



                if (assignation != null) {
                    // read assignation.quantity
                    assignationQuantity = assignation.getQuantity();
                    // read assignation.customerName
                    assignationCustomerName = assignation.getCustomerName();
                }
                // read Integer.toString(assignation.quantity)
                AssignationQuantityJavaLangString = java.lang.Integer.toString(assignationQuantity);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // txtTotalHistoryAssignation is not written here; only the count and the name are
            // bound.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCount, AssignationQuantityJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCustomerName, assignationCustomerName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignation
        flag 1 (0x2L): null
    flag mapping end*/
}
