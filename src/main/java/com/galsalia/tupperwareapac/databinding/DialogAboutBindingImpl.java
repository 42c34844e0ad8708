/*
 * Binds the about-dialog layout to a presenter whose methods run when three views are clicked. The
 * constructor collects ten views, keeps the root and an inner layout, and creates three click
 * callbacks numbered 1 to 3. On a full rebind executeBindings attaches them to the inner layout,
 * the URL text and the mail text. A click comes back to _internalCallbackOnClick, which chooses
 * the presenter method by callback number and reads the presenter at that moment.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogAboutBindingImpl extends DialogAboutBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six views are found by id into slots 4 to 9. Slots 0 to 3 are the root, the inner
        // layout, the URL text and the mail text, all located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_about_app_name, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_about_last_update, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_about_last_update_date, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_about_app_version, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_about_recommend, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_about_developed_tag, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public DialogAboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the six views found by id and the four found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order of the base constructor: image 4, version 7, developed
        // tag 9, last update 5, update date 6, mail 3, recommend 8, URL 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the inner layout stay in this class because the base class has no field for
        // them; the inner layout still needs one, since it receives a click listener.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtAboutMail.setTag(null);
        this.txtAboutUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        // Each callback's number picks a case in _internalCallbackOnClick: 3 is attached to the
        // mail text, 2 to the URL text and 1 to the inner layout.
        mCallback64 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Bit 0x2 alone marks a full rebind, which is the only bit that makes executeBindings
        // attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 13 is accepted, and it is cast to the dialog fragment type; any other id stores
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment Presenter) {
        // Bit 0x1 is never tested in executeBindings, so a new presenter changes no listener; the
        // handler reads mPresenter on each click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Always false, because the binding watches no observable fields.
     */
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
        com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment presenter = mPresenter;

        // The listeners are attached once, on a full rebind; they stay valid across presenter
        // changes because they call back into this binding and not into the presenter.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback63);
            this.txtAboutMail.setOnClickListener(mCallback65);
            this.txtAboutUrl.setOnClickListener(mCallback64);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A callback number with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With a null presenter the click is dropped; the same check repeats in each case
                // on its own local copy.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.checkForUpdates();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onVisitProximate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onContactProximate();
                }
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
