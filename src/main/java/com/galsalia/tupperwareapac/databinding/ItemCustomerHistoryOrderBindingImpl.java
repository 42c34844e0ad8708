/*
 * Binds one customer history order row. It shows the order id and sends a click on the inner row
 * layout to the presenter, along with the current order. Each setter stores a value, sets a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under the lock, attaches
 * the click listener on the full-invalidate pass, and rewrites the order id when the order bit 0x4
 * or the full bit 0x8 is set. The quantity, amount and earnings views are resolved but not written
 * here.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ItemCustomerHistoryOrderBindingImpl extends ItemCustomerHistoryOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the quantity, amount and earnings views to slots 3, 4 and 5; slots 0 to 2 come from
     * views tagged in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_order_quantity, 3);
        sViewsWithIds.put(R.id.txt_order_amount, 4);
        sViewsWithIds.put(R.id.txt_order_earnings, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public ItemCustomerHistoryOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots, indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCustomerHistoryOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root FrameLayout, and slot 1 is the inner LinearLayout that later receives
        // the click listener.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtOrderId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 1);
        // The single listener above uses source id 1, which the click handler does not check.
        // invalidateAll then sets 0x8, so the first pass attaches the listener and fills the order
        // id.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 13 sets the presenter, 15 the index and 11 the order; any other id returns false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.CustomerHistoryOrdersAdapter) variable);
        }
        else if (15 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setOrder((com.galsalia.tupperwareapac.model.CustomerHistoryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.CustomerHistoryOrdersAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is outside both masks tested in executeBindings, so a new presenter updates
            // no view; the click handler reads it when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIndex(@Nullable Integer Index) {
        // Stores the index without marking anything dirty or requesting a rebind; no binding here
        // reads it.
        this.mIndex = Index;
    }
    public void setOrder(@Nullable com.galsalia.tupperwareapac.model.CustomerHistoryOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so the order id text is refreshed on the next
            // pass.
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
        // Takes and clears the flags under the lock, so bits set by a concurrent setter carry over
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.adapters.CustomerHistoryOrdersAdapter presenter = mPresenter;
        java.lang.String orderOrderId = null;
        com.galsalia.tupperwareapac.model.CustomerHistoryOrder order = mOrder;

        // Example: after setOrder, 0x4 & 0xc is nonzero, so the order id is read; a null order
        // leaves it null, and null is passed to the text view.
        if ((dirtyFlags & 0xcL) != 0) {



                if (order != null) {
                    // read order.orderId
                    orderOrderId = order.getOrderId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the 0x8 pass; it stays correct because the handler reads the fields
            // at click time.
            this.mboundView1.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderId, orderOrderId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galsalia.tupperwareapac.adapters.CustomerHistoryOrdersAdapter presenter = mPresenter;
        // order
        com.galsalia.tupperwareapac.model.CustomerHistoryOrder order = mOrder;


        // The presenter and the order are copied before the check, so the call uses one consistent
        // pair. sourceId is ignored because only one listener exists, and without a presenter the
        // click does nothing.
        presenterJavaLangObjectNull = (presenter != null);
        if (presenterJavaLangObjectNull) {


            presenter.onHistoryOrderClicked(order);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): index
        flag 2 (0x4L): order
        flag 3 (0x8L): null
    flag mapping end*/
}
