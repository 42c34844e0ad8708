/*
 * Connects the dialog_promotions layout to a ProductsOnSaleDialogFragment presenter. The
 * constructor maps the view tree into five slots, gives the two buttons and two text views to the
 * parent class, keeps the root FrameLayout, and creates one click callback per button.
 * invalidateAll marks bit 0x2L, and the next executeBindings attaches the callbacks. Clicks then
 * call onCancel or onViewProducts on whatever presenter is set at that moment, or do nothing if
 * none is.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.ProductsOnSaleDialogFragment;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class DialogPromotionsBindingImpl extends DialogPromotionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two text views are found by id, in slots 3 and 4. The root and the buttons in
        // slots 0 to 2 are located without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_promotions_available_title, 3);
        sViewsWithIds.put(R.id.txt_promotions_available_message, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogPromotionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPromotionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed as slot 4 and then slot 3 to match the parent's parameter
        // order: the message is slot 4 and the title is slot 3.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The buttons live in the parent's public fields, so their tags are cleared through those
        // fields.
        this.btnCancel.setTag(null);
        this.btnViewProducts.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new OnClickListener(this, 1);
        mCallback163 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2L, the only bit executeBindings reads, which both
                // resets the flags and schedules listener installation.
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
        // Id 13 is the only variable this binding takes, and the cast throws on a value of another
        // type.
        if (13 == variableId) {
            setPresenter((ProductsOnSaleDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ProductsOnSaleDialogFragment presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Marks the presenter bit, which no binding reads. The views stay as they are, and the
            // callbacks pick up the new presenter when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps a concurrent setPresenter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductsOnSaleDialogFragment presenter = mPresenter;
        // Example: right after construction the flags are 0x2L, so both listeners are set. After a
        // later setPresenter alone they are 0x1L, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback162);
            this.btnViewProducts.setOnClickListener(mCallback163);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mPresenter into a local, so the null check and the call see the same
        // object. Ids other than 1 and 2 do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ProductsOnSaleDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProductsOnSaleDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onViewProducts();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback162;
    @Nullable
    private final View.OnClickListener mCallback163;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
