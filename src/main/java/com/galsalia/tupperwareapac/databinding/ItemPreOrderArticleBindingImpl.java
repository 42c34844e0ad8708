/*
 * Implements the pre-order row binding. Each of the four String setters stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings then copies into the matching text views
 * only the texts whose bits are set. No object is observed, so values change only through the
 * setters or setVariable.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemPreOrderArticleBindingImpl extends ItemPreOrderArticleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no view is found by id, so mapBindings
        // fills all 5 slots from the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPreOrderArticleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPreOrderArticleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed locals. Slot 1 is txtOrder and slot 4 is txtSellingPrice, so the
        // slot order differs from the field order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.txtNoItems.setTag(null);
        this.txtNoSePrice.setTag(null);
        this.txtOrder.setTag(null);
        this.txtSellingPrice.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass writes all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below (0x11, 0x12, 0x18, 0x14), so a full pass
                // updates all four views.
                mDirtyFlags = 0x10L;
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
        // Ids not in this list return false and leave the binding unchanged. Each id is the one
        // its setter sends to notifyPropertyChanged.
        if (49 == variableId) {
            setNoItems((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setSePrice((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setSellingPrice((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setOrder((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoItems(@Nullable java.lang.String NoItems) {
        this.mNoItems = NoItems;
        synchronized(this) {
            // Each setter owns one bit: NoItems 0x1, SePrice 0x2, SellingPrice 0x4, Order 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSePrice(@Nullable java.lang.String SePrice) {
        this.mSePrice = SePrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setSellingPrice(@Nullable java.lang.String SellingPrice) {
        this.mSellingPrice = SellingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable java.lang.String Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the switch has no cases and every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock, so a setter called during a
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String NoItems = mNoItems;
        java.lang.String SePrice = mSePrice;
        java.lang.String SellingPrice = mSellingPrice;
        java.lang.String order = mOrder;

        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoItems, NoItems);
        }
        // Example: setSePrice alone leaves dirty at 0x2. 0x2 & 0x12 is nonzero, while 0x11, 0x18
        // and 0x14 each give 0, so only txtNoSePrice is rewritten. SePrice is shown in
        // txtNoSePrice.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoSePrice, SePrice);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrder, order);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSellingPrice, SellingPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NoItems
        flag 1 (0x2L): SePrice
        flag 2 (0x4L): SellingPrice
        flag 3 (0x8L): order
        flag 4 (0x10L): null
    flag mapping end*/
}
