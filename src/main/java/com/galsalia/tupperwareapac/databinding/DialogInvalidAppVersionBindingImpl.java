/*
 * Binds the invalid-app-version dialog, attaching click callbacks to its two buttons and keeping
 * the second button's visibility tied to isOptional. setPresenter and setIsOptional each set their
 * own dirty bit and schedule a pass, while invalidateAll sets the listener bit. executeBindings
 * attaches listeners only for the listener bit. It reapplies visibility when either the isOptional
 * bit or the listener bit is set. Clicks read mPresenter when they happen, so a presenter set
 * after the dialog appears still receives them.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * OK goes to onMessageConsumed and "not now" to onCancel. The second button is gone
 * unless the update is optional.
 */
public class DialogInvalidAppVersionBindingImpl extends DialogInvalidAppVersionBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message view is looked up by id (slot 3); the root and both buttons are tagged
        // and land in slots 0 to 2.
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_message, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogInvalidAppVersionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the second button, btnOk and the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogInvalidAppVersionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnOk is slot 2 and the message slot 3; the button in slot 1 is kept privately as
        // mboundView1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the lookup tags on the three tagged views once they are in the array.
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Source ids: 1 for mboundView1, routed to onCancel, and 2 for btnOk, routed to
        // onMessageConsumed.
        mCallback174 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the listener bit, and because 0x6 includes it, the first pass also
                // applies visibility using the current isOptional.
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
        // 13 selects the presenter and 16 selects isOptional, the same ids the setters announce;
        // any other id returns false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment) variable);
        }
        else if (16 == variableId) {
            // The cast unboxes a Boolean: null throws NullPointerException and any other type
            // throws ClassCastException.
            setIsOptional((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new presenter alone changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsOptional(boolean IsOptional) {
        this.mIsOptional = IsOptional;
        synchronized(this) {
            // Bit 0x2 reruns only the visibility branch: 0x2 & 0x4 is 0, so the listeners stay as
            // attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            // Taken and cleared under the lock, so a setter firing mid-pass queues a new pass.
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment presenter = mPresenter;
        boolean isOptional = mIsOptional;
        boolean isOptionalBooleanFalse = false;

        // For example, isOptional false gives isOptionalBooleanFalse true. When neither bit is
        // set, the value keeps its false default, but the visibility branch is skipped as well.
        if ((dirtyFlags & 0x6L) != 0) {

            // read !isOptional
            isOptionalBooleanFalse = !isOptional;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback173);
            this.btnOk.setOnClickListener(mCallback174);
        }
        // gone receives the negated flag: with isOptional true it gets false, and with the default
        // false it gets true.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.galsalia.tupperwareapac.bindings.AttributeUtils.gone(this.mboundView1, isOptionalBooleanFalse);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // A null presenter means the click is ignored; the local copy pins one reference
                // for both the check and the call.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onMessageConsumed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): isOptional
        flag 2 (0x4L): null
    flag mapping end*/
}
