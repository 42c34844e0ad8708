/*
 * Binds a history-order row: it keeps a presenter, an order and an index, and sends clicks on the
 * inner layout to the presenter along with the order current at that moment. executeBindings does
 * one piece of view work, attaching the click listener when the full-pass bit 0x8 is set. The
 * presenter and order setters set bits 0x1 and 0x4 and request a rebind.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemHistoryOrderBindingImpl extends ItemHistoryOrderBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The four order text views are found by id into slots 2 to 5; slot 0 is the root frame
        // and slot 1 is the inner layout.
        sViewsWithIds.put(R.id.txt_order_id, 2);
        sViewsWithIds.put(R.id.txt_order_quantity, 3);
        sViewsWithIds.put(R.id.txt_order_amount, 4);
        sViewsWithIds.put(R.id.txt_order_earnings, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public ItemHistoryOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, the ones the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHistoryOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set on its own and replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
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
        // Id 13 goes with the presenter, 15 with the index and 11 with the order; the presenter
        // and order setters pass 13 and 11 to notifyPropertyChanged. Any other id returns false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.HistoryClickCallback) variable);
        }
        else if (15 == variableId) {
            setIndex((Integer) variable);
        }
        else if (11 == variableId) {
            setOrder((com.galsalia.tupperwareapac.dao.HistoryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.HistoryClickCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
    }
    @Override
    public void setOrder(@Nullable com.galsalia.tupperwareapac.dao.HistoryOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.adapters.HistoryClickCallback presenter = mPresenter;
        com.galsalia.tupperwareapac.dao.HistoryOrder order = mOrder;
        // A presenter change (0x1) or order change (0x4) alone skips this block. The click handler
        // reads both fields when the click happens, so it still sees the new values.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback125);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

            final com.galsalia.tupperwareapac.dao.HistoryOrder order = mOrder;
            final com.galsalia.tupperwareapac.adapters.HistoryClickCallback presenter = mPresenter;

            // A null presenter makes the click do nothing; a null order is still passed on.
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

            presenter.onHistoryOrderClicked(order);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
