/*
 * Connects the forgot-password dialog's reset button to its ResetPasswordDialogFragment presenter.
 * The constructor locates five views, passes four of them to the base class and builds one click
 * callback. invalidateAll then schedules the first binding pass, which attaches that callback to
 * btnReset. A click reads mPresenter at that moment and calls onResetPassword when it is set.
 * Setting the presenter only marks a flag and schedules a pass; it does not touch any view.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The reset button calls the presenter's onResetPassword; the fields are read by the
 * dialog itself.
 */
public class DialogForgotPasswordBindingImpl extends DialogForgotPasswordBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and the two edit fields are found by id into slots 2 to 4; slot 0 is the root
        // and slot 1 the reset button.
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_title, 2);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edit_txt_salesforce_id, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.edit_txt_registered_phone, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogForgotPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, matching slots 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogForgotPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because of the base constructor's order, the edit field from slot 4 is passed before the
        // one from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag on the tagged views now that they are in the bindings array.
        this.btnReset.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // The callback above carries source id 1, which _internalCallbackOnClick does not examine
        // because it is this binding's only callback; this call queues the pass that attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the listener flag, the one bit executeBindings acts on; this also
                // replaces the field's all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted; a value that is not a ResetPasswordDialogFragment throws
        // ClassCastException from the cast.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.ResetPasswordDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.ResetPasswordDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is recorded but no branch reads it; the click handler looks up mPresenter on
            // each click instead.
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
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so concurrent setters queue a new pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached below only when the 0x2 bit is present, that is, after
        // invalidateAll.
        com.galsalia.tupperwareapac.fragment.dialog.ResetPasswordDialogFragment presenter = mPresenter;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnReset.setOnClickListener(mCallback171);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.fragment.dialog.ResetPasswordDialogFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter the click is dropped; the local copy makes the null check and the call
        // use the same object.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onResetPassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
