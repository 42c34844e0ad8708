/*
 * Binds one customer row inside a SwipeLayout. It shows the customer's full name and sends clicks
 * on the edit action, the delete action and the row body to a presenter callback. Each setter
 * stores its value, raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and writes only the affected views. The click listeners are
 * attached once, on the full-invalidate pass, and read the presenter, customer and index when
 * clicked, so a new customer needs no new listener.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ItemCustomerBindingImpl extends ItemCustomerBinding implements OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the edit button, delete button and more icon to fixed slots 5, 6 and 7 of the bindings
     * array; slots 0 to 4 are filled from views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_edit, 5);
        sViewsWithIds.put(R.id.btn_delete, 6);
        sViewsWithIds.put(R.id.img_more, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemCustomerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots, indices 0 to 7, which covers the highest id slot 7 and
        // every cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCustomerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag left on each tagged view now that a field holds a reference to
        // it.
        this.customerSwipe.setTag(null);
        this.layoutDeleteAction.setTag(null);
        this.layoutEditAction.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.txtCustomerName.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        // These numbers are the source ids that _internalCallbackOnClick switches on: 2 for the
        // delete layout, 1 for the edit layout and 3 for mboundView3, as wired in executeBindings.
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        // Sets the dirty mask to 0x8, so the first executeBindings attaches all three listeners
        // and also fills the name, because 0xc includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than OR-ing into it: 0x8 alone is enough, since both
                // checks in executeBindings (0x8 and 0xc) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll ran after the last executeBindings.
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
        // Dispatches a generic property id to its typed setter; an unknown id changes nothing and
        // returns false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.CustomerListAdapter.AdapterCallback) variable);
        }
        else if (15 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (54 == variableId) {
            setCustomer((com.galsalia.tupperwareapac.dao.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.CustomerListAdapter.AdapterCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is outside both masks tested in executeBindings, so a new presenter updates
            // no view; the click handlers pick it up on their next call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 also triggers no view update; the index is read only when the delete action
            // is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setCustomer(@Nullable com.galsalia.tupperwareapac.dao.Customer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so a new customer refreshes the name on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags inside the lock, so a setter running during this pass sets
        // fresh bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.adapters.CustomerListAdapter.AdapterCallback presenter = mPresenter;
        int index = mIndex;
        java.lang.String customerCustomerFullName = null;
        com.galsalia.tupperwareapac.dao.Customer customer = mCustomer;

        // Example: after setCustomer alone, dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so the
        // name is read. After setPresenter alone, 0x1 & 0xc is 0 and nothing is read. A null
        // customer leaves the name null, which is passed on to the text view.
        if ((dirtyFlags & 0xcL) != 0) {



                if (customer != null) {
                    // read customer.fullName
                    customerCustomerFullName = customer.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on the 0x8 pass and never replaced, because they read the
            // fields at click time.
            this.layoutDeleteAction.setOnClickListener(mCallback23);
            this.layoutEditAction.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCustomerName, customerCustomerFullName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so one click sees one consistent set of
        // values; without a presenter the click is ignored.
        switch(sourceId) {
            // Source id 2 is the delete action, and the presenter receives both the index and the
            // customer.
            case 2: {
                // localize variables for thread safety
                // customer
                com.galsalia.tupperwareapac.dao.Customer customer = mCustomer;
                // presenter
                com.galsalia.tupperwareapac.adapters.CustomerListAdapter.AdapterCallback presenter = mPresenter;
                // index
                int index = mIndex;


                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDeleteItem(index, customer);
                }
                break;
            }
            // Source id 1 is the edit action, and it passes only the customer.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.adapters.CustomerListAdapter.AdapterCallback presenter = mPresenter;
                // customer
                com.galsalia.tupperwareapac.dao.Customer customer = mCustomer;


                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {


                    presenter.onEditItem(customer);
                }
                break;
            }
            // Source id 3 is the row body mboundView3, and it passes only the customer.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.adapters.CustomerListAdapter.AdapterCallback presenter = mPresenter;
                // customer
                com.galsalia.tupperwareapac.dao.Customer customer = mCustomer;


                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickItem(customer);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): index
        flag 2 (0x4L): customer
        flag 3 (0x8L): null
    flag mapping end*/
}
