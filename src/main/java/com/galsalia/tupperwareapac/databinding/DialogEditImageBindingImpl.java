/*
 * Maps the inflated dialog_edit_image views into fields and routes its three buttons to three
 * presenter methods through one dispatch method keyed by source id. The constructor builds three
 * click callbacks with ids 3, 1 and 2, then invalidates so the first executeBindings attaches each
 * to its button. A two-bit dirty mask tracks pending work. Only bit 0x2, set by invalidateAll,
 * leads to view changes; setting the presenter stores it and sets 0x1, since each click looks up
 * mPresenter when it happens.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment;

public class DialogEditImageBindingImpl extends DialogEditImageBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title lacks binding expressions, so it alone is located by id, into slot 4.
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_title, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBtnCancel;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBtn1;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBtn2;

    public DialogEditImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root frame, 1 btn1, 2 btn2, 3 btnCancel, 4 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEditImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each setTag(null) clears the tag the layout used to mark that button for binding.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btnCancel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallbackBtnCancel = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallbackBtn1 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallbackBtn2 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Must come after all three callbacks exist, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that attaches listeners, discarding the initial all-ones
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 13, returning true; any other id is ignored with false, and a wrong
        // object type fails at the cast.
        boolean variableSet = true;
        // 13 is the variable id of the presenter
        if (13 == variableId) {
            setPresenter((EditImageDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EditImageDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks the presenter change, which alone updates no view, because clicks read the
            // field directly.
            mDirtyFlags |= 0x1L;
        }
        // Sent after assignment so observers calling getPresenter see the new presenter.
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
            // Taking and clearing the mask under the lock keeps flags raised during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment presenter = mPresenter;
        // Runs on the first pass and after invalidateAll only, so listeners are set once per
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btn1.setOnClickListener(mCallbackBtn1);
            this.btn2.setOnClickListener(mCallbackBtn2);
            this.btnCancel.setOnClickListener(mCallbackBtnCancel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Reached from btn1, whose callback carries id 1.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment presenter = mPresenter;



                // Presenter is read once into a local so the check and the call use the same
                // object; if null the tap does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickButton1();
                }
                break;
            }
            // For example, tapping btn2 fires the callback built with id 2, lands here, and calls
            // onClickButton2 if a presenter is set.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickButton2();
                }
                break;
            }
            // Reached from btnCancel, whose callback was built with id 3.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCancel();
                }
                // Any source id other than 1, 2 or 3 matches no case and the click is ignored.
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
