/*
 * Binds a brochure tile: it writes the brochure's name into a text view and turns clicks into
 * callback calls. Two listeners, with source ids 1 and 2, share _internalCallbackOnClick. That
 * method calls onBrochureClicked with the clicked view, the current brochure, and a flag that is
 * false for the inner layout and true for the image button. The dirty bits are 0x1 for the
 * callback, 0x2 for the brochure and 0x4 for a full pass. executeBindings rewrites the name when
 * the brochure bit or the full bit is set, and attaches both listeners only on a full pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemMainBrochureBindingImpl extends ItemMainBrochureBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the image view is found by id, in slot 4; slots 0 to 3 are the card, the layout,
        // the name text and the button.
        sViewsWithIds.put(R.id.mgv_brochure, 4);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ItemMainBrochureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMainBrochureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.txtBrochureName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both checks in executeBindings, so the first pass sets the
                // name and the listeners.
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
        // Id 52 goes with the callback and 44 with the brochure, as in notifyPropertyChanged;
        // other ids return false.
        if (52 == variableId) {
            setCallback((com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback) variable);
        }
        else if (44 == variableId) {
            setBrochure((com.galsalia.tupperwareapac.dao.Brochure) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 maps to no view, because the callback is read only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setBrochure(@Nullable com.galsalia.tupperwareapac.dao.Brochure Brochure) {
        this.mBrochure = Brochure;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so changes made during this pass mark
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String takeBrochureName = null;
        com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback callback = mCallback;
        com.galsalia.tupperwareapac.dao.Brochure brochure = mBrochure;

        // After setBrochure alone, 0x2 & 0x6 = 0x2, so the name is read. A null brochure leaves
        // takeBrochureName null, and that null is written as the text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (brochure != null) {
                takeBrochureName = brochure.getName();
            }
        }
        // A brochure change alone gives 0x2 & 0x4 = 0, so the listeners set earlier stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback72);
            this.mboundView3.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrochureName, takeBrochureName);
        }
    }
    // source 1 is the card itself, source 2 its image button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 matches no case, so nothing happens.
        switch (sourceId) {
            case 1: {
                final com.galsalia.tupperwareapac.dao.Brochure brochure = mBrochure;
                final com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback callback = mCallback;

            // A null callback makes the click do nothing; a null brochure is still passed on.
            boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                callback.onBrochureClicked(callbackArg_0, brochure, false);

            }
                break;
            }
            case 2: {
                final com.galsalia.tupperwareapac.dao.Brochure brochure = mBrochure;
                final com.galsalia.tupperwareapac.adapters.BrochuresAdapter.AdapterCallback callback = mCallback;

            // The same check as case 1, but true is passed so the callback can tell this came from
            // the button.
            boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                callback.onBrochureClicked(callbackArg_0, brochure, true);

            }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
