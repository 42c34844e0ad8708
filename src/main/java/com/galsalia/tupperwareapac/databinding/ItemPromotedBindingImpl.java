/*
 * Binds one PromoteUpData and a PromotedAdapter presenter to the item_promoted row. The data's
 * owner and promotion week are written into two text views. A click listener with source id 1 is
 * set on the root layout, and a click arrives in _internalCallbackOnClick, which reads the current
 * data and presenter and calls onPromoteDataClicked. Each setter raises its own bit (0x1 for data,
 * 0x2 for presenter) and invalidateAll sets 0x4. executeBindings takes and clears these bits under
 * the lock, rewrites the texts on 0x1 or 0x4, and attaches the listener only on 0x4.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The whole row sends its click to the presenter with the bound PromoteData; owner and
 * promotion week are written from it.
 */
public class ItemPromotedBindingImpl extends ItemPromotedBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 hold the state image and the week tag. Slots 1 and 2, the owner and week
        // texts, and slot 0, the root, are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_promotion_state, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_promoted_week_tag, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ItemPromotedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPromotedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the three tag-located views before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.txtPromotedOwner.setTag(null);
        this.txtPromotedWeek.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // By this point mCallback80 exists. The first executeBindings, driven by the 0x4 bit set
        // here, can therefore attach it to the root.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which covers both the texts and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 34 goes to setPromoteData and id 13 to setPresenter, and any other id returns false. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setPromoteData((com.galsalia.tupperwareapac.dao.PromoteUpData) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.PromotedAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x1 so the next pass re-reads owner and week. A null value is allowed and sends
     * null to both texts.
     */
    public void setPromoteData(@Nullable com.galsalia.tupperwareapac.dao.PromoteUpData PromoteData) {
        this.mPromoteData = PromoteData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Raises bit 0x2, but executeBindings masks only with 0x5 and 0x4, so a presenter change alone
     * updates no view. Example: bits 0x2 give 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0. The new presenter
     * still takes effect, because the click handler reads mPresenter at click time.
     */
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.PromotedAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, so a setter running during the pass re-raises
     * its bit for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoteDataOwner = null;
        com.galsalia.tupperwareapac.dao.PromoteUpData promoteData = mPromoteData;
        java.lang.String promoteDataPromotionWeek = null;

        // Example: after setPromoteData on a new binding the bits are 0x4|0x1 = 0x5, so both masks
        // match and the texts and listener are set. A later setPromoteData alone gives 0x1, so
        // only the texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no data both strings stay null, and both texts are given null.
                if (promoteData != null) {
                    // read promoteData.owner
                    promoteDataOwner = promoteData.getOwner();
                    // read promoteData.promotionWeek
                    promoteDataPromotionWeek = promoteData.getPromotionWeek();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPromotedOwner, promoteDataOwner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPromotedWeek, promoteDataPromotionWeek);
        }
        // The listener object never changes, so it is attached only on a full invalidate and not
        // on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback80);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only case, and it is the id given to mCallback80 in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // promoteData
                com.galsalia.tupperwareapac.dao.PromoteUpData promoteData = mPromoteData;
                // presenter
                com.galsalia.tupperwareapac.adapters.PromotedAdapter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A click that arrives before any presenter is set is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // The data is passed even when it is null, so the presenter may receive null.
                    presenter.onPromoteDataClicked(promoteData);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoteData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
