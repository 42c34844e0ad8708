/*
 * Maps the inflated dialog_download_brochure views into fields and sends cancel-button clicks to
 * the presenter's cancelDownload, tracking pending work in a two-bit dirty mask. The constructor
 * maps five view slots, creates one click callback with source id 1, then invalidates so the first
 * executeBindings attaches it to the cancel button. Setting the presenter only stores it and sets
 * bit 0x1. The callback reads mPresenter at click time, so a presenter set after binding still
 * receives clicks.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.fragment.dialog.DownloadBrochureDialogFragment;

public class DialogDownloadBrochureBindingImpl extends DialogDownloadBrochureBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id; 2, 3 and 4 are their slots in the
        // bindings array, matching the constructor's casts.
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_download_title, 2);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_download_progress, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.progress_brochure_download, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBtnCancel;

    public DialogDownloadBrochureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: 0 root layout, 1 cancel button, 2 title, 3 progress text, 4
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDownloadBrochureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the layout used to mark this view for binding.
        this.btnCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can retrieve it.
        setRootTag(root);
        // listeners
        mCallbackBtnCancel = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Has to follow the listener assignment, since the rebind it requests installs
        // mCallbackBtnCancel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with just 0x2, the only bit executeBindings
                // acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 13 is recognised and yields true; other ids leave the binding unchanged and
        // return false.
        boolean variableSet = true;
        // 13 is the variable id of the presenter
        if (13 == variableId) {
            setPresenter((DownloadBrochureDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable DownloadBrochureDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires after the field is set so observers reading getPresenter see the new value.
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
            // Swapping the mask to 0 under the lock keeps flags raised during the update for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.DownloadBrochureDialogFragment presenter = mPresenter;
        // True on the first pass and after invalidateAll; a presenter-only change leaves the
        // listener as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallbackBtnCancel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galsalia.tupperwareapac.fragment.dialog.DownloadBrochureDialogFragment presenter = mPresenter;



        // Only one callback exists, so sourceId needs no check; a null presenter makes the click a
        // no-op.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.cancelDownload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
