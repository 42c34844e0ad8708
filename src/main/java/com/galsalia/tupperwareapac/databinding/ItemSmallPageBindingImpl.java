/*
 * Binds the item_small_page layout, wiring its two image buttons to a presenter while writing no
 * data into any view. Each setter stores its value, sets one bit of mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the mask under the object lock, but acts only on the
 * full-invalidation bit 0x8, attaching one listener per button. Clicks return through
 * _internalCallbackOnClick with source id 1 or 2. That id selects spread1 or spread2, which is
 * passed to the presenter's onBrochureClicked, with both fields read at click time.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSmallPageBindingImpl extends ItemSmallPageBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so all three slots (the root and both buttons) come from tagged
        // views, and the constructor clears those tags afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    public ItemSmallPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: index 0 is the root LinearLayout, and indices 1 and 2 are the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSmallPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mgvSpreadMin1.setTag(null);
        this.mgvSpreadMin2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback175 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x8 set, replacing the all-ones initial value, so the first pass attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: any pending setter bits are discarded, which is
                // harmless because none of them drives a view update.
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
        // Unknown ids return false; a matching id with an object of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        // 13: presenter, 12: spread1, 10: spread2
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter.AdapterCallback) variable);
        }
        else if (12 == variableId) {
            setSpread1((com.galsalia.tupperwareapac.dao.Spread) variable);
        }
        else if (10 == variableId) {
            setSpread2((com.galsalia.tupperwareapac.dao.Spread) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter.AdapterCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; the new presenter is read on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSpread1(@Nullable com.galsalia.tupperwareapac.dao.Spread Spread1) {
        this.mSpread1 = Spread1;
        synchronized(this) {
            // Bits 0x2 and 0x4 are likewise untested, so the rebind they request updates nothing,
            // and a new spread takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setSpread2(@Nullable com.galsalia.tupperwareapac.dao.Spread Spread2) {
        this.mSpread2 = Spread2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a concurrent setter leaves a fresh
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter.AdapterCallback presenter = mPresenter;
        // spread1
        com.galsalia.tupperwareapac.dao.Spread spread1 = mSpread1;
        // spread2
        com.galsalia.tupperwareapac.dao.Spread spread2 = mSpread2;
        // Only full invalidation attaches listeners. Example: after setSpread1 alone, dirtyFlags
        // is 0x2 and 0x2 & 0x8 is 0, so the pass changes nothing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mgvSpreadMin1.setOnClickListener(mCallback174);
            this.mgvSpreadMin2.setOnClickListener(mCallback175);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mCallback174 on mgvSpreadMin1 and id 2 from mCallback175 on
        // mgvSpreadMin2; any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter.AdapterCallback presenter = mPresenter;
                // spread1
                com.galsalia.tupperwareapac.dao.Spread spread1 = mSpread1;
                boolean androidDatabindingComponentNullPresenter = false;



                // A null presenter drops the click; a null spread1 is still forwarded.
                androidDatabindingComponentNullPresenter = (presenter) != (null);
                if (androidDatabindingComponentNullPresenter) {



                    presenter.onBrochureClicked(spread1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter.AdapterCallback presenter = mPresenter;
                // spread2
                com.galsalia.tupperwareapac.dao.Spread spread2 = mSpread2;
                boolean androidDatabindingComponentNullPresenter = false;



                // Same rule for the second button: the presenter is checked, spread2 is not.
                androidDatabindingComponentNullPresenter = (presenter) != (null);
                if (androidDatabindingComponentNullPresenter) {



                    presenter.onBrochureClicked(spread2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): spread1
        flag 2 (0x4L): spread2
        flag 3 (0x8L): null
    flag mapping end*/
}
