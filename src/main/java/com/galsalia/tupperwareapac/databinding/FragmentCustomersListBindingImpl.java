/*
 * Concrete binding for the customers list layout. mapBindings fills five slots; the recycler and
 * the two texts go to the base class, and the coordinator root and the floating button stay here.
 * Dirty bits guarded by this object track pending work: invalidateAll sets 0x2, while setPresenter
 * sets 0x1 and notifies observers of property 13, and each of these requests a rebind.
 * executeBindings attaches the button's listener when 0x2 is set, and a tap then calls
 * onAddCustomer on whatever presenter is current.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the customer list: the header and hint texts, the working recycler, and the add button
 * whose click reaches the CustomerListFragment presenter.
 */
public class FragmentCustomersListBindingImpl extends FragmentCustomersListBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the add button, found by their tags; the views below are
        // found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_customers_header, 2);
        sViewsWithIds.put(R.id.txt_customers_hint, 3);
        sViewsWithIds.put(R.id.customers_working_recycler_view, 4);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * The add button sits in slot 1, and its only binding is the click listener, which is created
     * once with source id 1.
     */
    @NonNull
    private final android.support.design.widget.FloatingActionButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    /**
     * Five slots: the root, the add button, the header, the hint and the recycler.
     */
    public FragmentCustomersListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCustomersListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the recycler, the header and the hint in that order, from slots 4,
        // 2 and 3.
        super(bindingComponent, root, 0
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags on the root and the button removes the markers that mapBindings used
        // to locate them.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.FloatingActionButton) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root so that bind() on it returns this binding.
        setRootTag(root);
        // listeners
        mCallback181 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the constructor's call leaves only 0x2 set,
                // replacing the initial all-ones value.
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
        // Any id other than 13 leaves the presenter untouched and returns false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.CustomerListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.CustomerListFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter is read when the click arrives, so no view depends on this flag.
            mDirtyFlags |= 0x1L;
        }
        // 13 is the presenter's property id, the same one setVariable uses.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; bits set after this point wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.CustomerListFragment presenter = mPresenter;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set, that is, on the first pass and after invalidateAll; a
            // presenter change alone does not reattach the listener.
            this.mboundView1.setOnClickListener(mCallback181);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galsalia.tupperwareapac.fragment.CustomerListFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read into a local at tap time, so a later setPresenter takes effect on
        // the next tap. sourceId is not consulted, and with no presenter set the tap does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onAddCustomer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
