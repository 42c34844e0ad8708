/*
 * Binds one brochure row: the brochure's name goes into the name text view, and two clickable
 * views report taps to the adapter callback. Setters store a variable, set its dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the instance lock and
 * updates only the views those bits touch. Clicks arrive through two OnClickListener instances
 * with source ids 1 and 2, which _internalCallbackOnClick turns into the callback's flag argument
 * false or true.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.BrochuresAdapter;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ItemBrochureBindingImpl extends ItemBrochureBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is found by id; it lands in slot 4 of the bindings array, and the
        // constructor casts that slot to the ImageView it passes up.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemBrochureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views from the root into an array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBrochureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback23 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 1);
        // Both listeners must exist before this first full invalidation, because the pass it
        // schedules is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 remains, and executeBindings treats
                // that bit as a full pass covering listeners and text.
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
        if (52 == variableId) {
            setCallback((BrochuresAdapter.AdapterCallback) variable);
        }
        else if (44 == variableId) {
            setBrochure((Brochure) variable);
        }
        else {
            // Unknown ids leave both variables untouched, and the false return tells the caller
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable BrochuresAdapter.AdapterCallback Callback) {
        // Bit 0x1 is set, but no branch of executeBindings tests it alone, so a new callback
        // refreshes no view.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setBrochure(@Nullable Brochure Brochure) {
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
            mDirtyFlags = 0;
        }
        java.lang.String brochureName = null;
        com.galsalia.tupperwareapac.dao.Brochure brochure = mBrochure;

        // Mask 0x6 matches a brochure change or a full pass. For example, after only setBrochure
        // the flags are 0x2: 0x2 & 0x6 is nonzero, so the name is refreshed, while 0x2 & 0x4 is
        // zero, so the listeners are not attached again.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null brochure, brochureName stays null and null is handed to setText.
                if (brochure != null) {
                    // read brochure.name
                    brochureName = brochure.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtBrochureName, brochureName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null callback makes the tap do nothing, while a null brochure is still passed through.
        // Source 1 (the inner layout) sends false and source 2 (the image button) sends true.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // brochure
                com.galsalia.tupperwareapac.dao.Brochure brochure = mBrochure;
                // callback
                BrochuresAdapter.AdapterCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onBrochureClicked(callbackArg_0, brochure, false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // brochure
                com.galsalia.tupperwareapac.dao.Brochure brochure = mBrochure;
                // callback
                BrochuresAdapter.AdapterCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onBrochureClicked(callbackArg_0, brochure, true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): brochure
        flag 2 (0x4L): null
    flag mapping end*/
}
