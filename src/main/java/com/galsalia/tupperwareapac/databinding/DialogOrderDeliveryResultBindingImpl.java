/*
 * Pushes a title and a message into the order-delivery result dialog's two text views and sends OK
 * button clicks to the presenter's close method. Setters mark one dirty bit each and request a
 * rebind. executeBindings takes and clears the bits under the lock, then sets only the views those
 * bits cover. The image view has no bound value and is found by its resource id. The constructor
 * finishes with invalidateAll so the first pass wires the button and fills both texts.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class DialogOrderDeliveryResultBindingImpl extends DialogOrderDeliveryResultBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image carries no binding tag, so mapBindings finds it by id and stores it in slot 4,
        // which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.mgv_order_delivery_image, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public DialogOrderDeliveryResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 come from tagged views and 4 comes from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOrderDeliveryResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only tagged views get their tags cleared; the image at slot 4 was never tagged, so it is
        // skipped.
        this.buttonOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtOrderDeliveryResultMessage.setTag(null);
        this.txtOrderDeliveryResultTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback exists, because the pass triggered by bit 0x8 installs it on
        // buttonOk.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the variable-free bit that stands for a full refresh; it sits inside both
                // text masks, 0xc and 0xa.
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
        // Ids 13, 32 and 47 mirror those sent by notifyPropertyChanged below. An unknown id
        // returns false and changes nothing.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment) variable);
        }
        else if (32 == variableId) {
            setTitle((String) variable);
        }
        else if (47 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Setting the presenter marks 0x1, but no view update tests that bit alone, because
            // the presenter is only read when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: right after construction, dirtyFlags is 0x8. It matches all three tests, so the
        // listener, the message and the title are all set, even if the message and title are still
        // null.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment presenter = mPresenter;
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;

        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonOk.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderDeliveryResultMessage, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderDeliveryResultTitle, title);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment presenter = mPresenter;



        // A click before any presenter is set is ignored rather than throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): title
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
