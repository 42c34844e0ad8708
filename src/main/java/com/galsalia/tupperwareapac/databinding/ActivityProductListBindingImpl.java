/*
 * Binds the product list layout. Only the add-to-cart button is wired; every other view is just
 * found by id. The constructor maps six slots, creates one click callback with source id 1 and
 * invalidates. executeBindings attaches that callback to the button only when the full-invalidate
 * bit 0x2 is set. setPresenter stores the presenter and marks bit 0x1, which schedules a pass but
 * changes no view. With no observed fields and no included layouts, onFieldChange always reports
 * no change.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * A click on btn_add_to_cart is routed through _internalCallbackOnClick to the presenter's
 * addToCart.
 */
public class ActivityProductListBindingImpl extends ActivityProductListBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the toolbar is found as a plain view in slot 2.
        sIncludes = null;
        // The button has no id entry here. It comes to slot 1 through the tag that the layout
        // gives it for its click binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.product_list_view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    public ActivityProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root LinearLayout, 1 btn_add_to_cart, 2 toolbar, 3 txt_title, 4 tabLayout,
        // 5 product_list_view_pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is watched, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[5]
            , (com.galsalia.tupperwareapac.ui.TupperTabLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the button's mapping tag now that it has been found.
        this.btnAddToCart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One wrapper is created and kept. Its source id 1 reaches _internalCallbackOnClick as
        // sourceId, which is not read there because this is the only callback.
        mCallback183 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, so the next pass attaches the click listener again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no child binding to ask, so only this binding's own bits count.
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
        // 13 is the presenter id; any other id returns false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.ProductListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.ProductListActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. It only keeps hasPendingBindings true
            // until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 13, then schedules a pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed, so every id returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a change made during the pass sets
        // fresh bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.ProductListActivity presenter = mPresenter;
        // The listener reads the presenter when clicked, so it is set once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddToCart.setOnClickListener(mCallback183);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is copied once, so a setPresenter that runs concurrently cannot swap it
        // between the null test and the call.
        com.galsalia.tupperwareapac.activity.ProductListActivity presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is ignored.
        if (presenterJavaLangObjectNull) {
            presenter.addToCart();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
