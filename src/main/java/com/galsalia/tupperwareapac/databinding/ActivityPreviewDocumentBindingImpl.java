/*
 * Binds the document preview screen to its presenter and to an included toolbar binding. The
 * constructor finds four views, creates one click listener and marks a full rebind. Setters and
 * toolbar field changes set bits in mDirtyFlags under the object lock. executeBindings then takes
 * and clears those bits, attaches the click listener on a full rebind and always rebinds the
 * toolbar. Pending state and lifecycle owner are passed on to the toolbar binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

/**
 * Binds the document preview layout. A click on the change button at slot 2 is routed through
 * _internalCallbackOnClick to the presenter's onChangeDocument.
 */
public class ActivityPreviewDocumentBindingImpl extends ActivityPreviewDocumentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar, 2 the change button and 3 the image.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The default_toolbar layout is included inside slot 0's layout, and its own binding is
        // stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {1},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        sViewsWithIds = new SparseIntArray();
        // mgv_document is found only by its id and has no bound expression.
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_document, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback110;

    public ActivityPreviewDocumentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover every slot index used, 0 to 3, or the casts in the next
        // constructor fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewDocumentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.btnChangeDocument.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, because bit 0x4 alone makes executeBindings do
                // a full rebind.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar too makes it rebind in the same pass, through
        // executeBindingsOn.
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has dirty bits or the included toolbar does.
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the presenter id. Any other id returns false, so the caller knows the variable was
        // not taken here.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.PreviewDocumentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.PreviewDocumentActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 triggers no view update. The click callback reads mPresenter at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true. Any other id returns false and leaves
        // the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a bit set by a setter during this
        // pass is kept for the next pass and not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.PreviewDocumentActivity presenter = mPresenter;
        // The listener is attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnChangeDocument.setOnClickListener(mCallback110);
        }
        // The toolbar is rebound on every pass, whichever bits were set.
        executeBindingsOn(defaultToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.activity.PreviewDocumentActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // With a null presenter the click does nothing. Reading mPresenter once into a local keeps
        // the null check and the call on the same object.
        if (presenterJavaLangObjectNull) {
            presenter.onChangeDocument();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
