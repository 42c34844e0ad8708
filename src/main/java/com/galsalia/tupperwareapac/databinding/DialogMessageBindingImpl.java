/*
 * Binds a title, a message and a presenter to a four-view message dialog layout, and sends clicks
 * on the OK button back to the presenter. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose bits were set. The constructor maps the views and
 * creates the click listener holder. It then calls invalidateAll, so the first pass attaches the
 * listener to the button. Clicks come in through _internalCallbackOnClick, which reads the
 * presenter at the moment of the click.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogMessageBindingImpl extends DialogMessageBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public DialogMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the layout's views: slot 0 is the root
        // LinearLayout and slots 1 to 3 are the title, message and button that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only let mapBindings find these views, so once the views are mapped the tags
        // are cleared.
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessage.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback is assigned, because the first executeBindings pass hands
        // mCallback to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 has no variable behind it and only triggers the one-time listener
                // hookup. Both text masks, 0xc and 0xa, include it, so a full invalidation also
                // refreshes both texts.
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
        // The ids 13, 32 and 47 match the ones passed to notifyPropertyChanged in the three
        // setters. Any other id returns false. A matching id with an object of the wrong type
        // fails at the cast with a ClassCastException.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment) variable);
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

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view reads the presenter during a pass, and no mask in executeBindings tests 0x1
            // on its own. A new presenter takes effect simply because the click handler reads the
            // field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setMessage(@Nullable String Message) {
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
        // Example: after only setTitle, dirtyFlags is 0x2. Then 0x2 & 0xa is nonzero, so the title
        // is set. 0x2 & 0xc is 0, so the message is left alone, and 0x8 is clear, so the listener
        // is not set again.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter running during this
            // pass sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment presenter = mPresenter;
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;

        if ((dirtyFlags & 0x8L) != 0) {

            this.btnOk.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment presenter = mPresenter;



        // When the presenter is null, for example before setPresenter runs, a click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onMessageConsumed();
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
