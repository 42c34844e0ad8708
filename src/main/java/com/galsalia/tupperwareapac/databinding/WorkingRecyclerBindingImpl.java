/*
 * Binds a list screen's state to a FrameLayout that holds a progress view, an empty/error panel
 * with image, title and message, a retry button and a RecyclerView. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies its property id and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. The integer state picks which areas are visible and whether error or empty content is
 * shown, and retry clicks go to the presenter's onReloadClicked.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class WorkingRecyclerBindingImpl extends WorkingRecyclerBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views bound only through an
     * id, so mapBindings has nothing extra to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    /**
     * Eight is the number of views taken from the layout: index 0 is the root FrameLayout, index 3
     * the ImageView, and the others feed the base class fields.
     */
    public WorkingRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkingRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // handle; the order of the casts must match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        this.btnRetry.setTag(null);
        this.layoutWorkingEmpty.setTag(null);
        this.layoutWorkingProgress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtWorkingRecyclerMessage.setTag(null);
        this.txtWorkingRecyclerTitle.setTag(null);
        this.workingRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Runs after the retry listener exists, so the first binding, marked by flag 0x100, can
        // attach it; marking everything dirty gives every view its first value.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs, because 0x100 alone is enough: every view mask in executeBindings
     * includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
     * Routes a value by its id to the typed setter; a value of the wrong type fails at the cast
     * with ClassCastException, and an unknown id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // errorResource
        if (31 == variableId) {
            setErrorResource((Integer) variable);
        }
        // presenter
        else if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.view.WorkingRecyclerView) variable);
        }
        // emptyTitle
        else if (21 == variableId) {
            setEmptyTitle((String) variable);
        }
        // emptyResource
        else if (50 == variableId) {
            setEmptyResource((Integer) variable);
        }
        // errorMessage
        else if (45 == variableId) {
            setErrorMessage((String) variable);
        }
        // state
        else if (9 == variableId) {
            setState((Integer) variable);
        }
        // emptyMessage
        else if (35 == variableId) {
            setEmptyMessage((String) variable);
        }
        // errorTitle
        else if (37 == variableId) {
            setErrorTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its dirty bit under the lock, notify
     * the property id, then schedule a rebind; views see the new value only when executeBindings
     * runs.
     */
    @Override
    public void setErrorResource(@Nullable Integer ErrorResource) {
        this.mErrorResource = ErrorResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * The presenter bit 0x2 is in no view mask, so changing it rebinds nothing; the click handler
     * reads the field at click time instead.
     */
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.view.WorkingRecyclerView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEmptyTitle(@Nullable String EmptyTitle) {
        this.mEmptyTitle = EmptyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setEmptyResource(@Nullable Integer EmptyResource) {
        this.mEmptyResource = EmptyResource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * The state bit 0x20 is part of every view mask, so a state change refreshes visibility, texts
     * and image together.
     */
    @Override
    public void setState(@Nullable Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEmptyMessage(@Nullable String EmptyMessage) {
        this.mEmptyMessage = EmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setErrorTitle(@Nullable String ErrorTitle) {
        this.mErrorTitle = ErrorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the pending bits in one locked step means a setter running during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer errorResource = mErrorResource;
        com.galsalia.tupperwareapac.view.WorkingRecyclerView presenter = mPresenter;
        java.lang.String emptyTitle = mEmptyTitle;
        java.lang.Integer emptyResource = mEmptyResource;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.Integer state = mState;
        java.lang.String emptyMessage = mEmptyMessage;
        java.lang.String errorTitle = mErrorTitle;
        int stateValue = 0;
        boolean stateIsLoading = false;
        boolean stateIsError = false;
        boolean retryGone = false;
        boolean progressGone = false;
        boolean recyclerGone = false;
        boolean emptyGone = false;
        java.lang.String messageText = null;
        java.lang.String titleText = null;
        int imageResource = 0;

        // 0x1fd is every input bit except presenter, so a presenter-only change skips all of this;
        // a null state unboxes to 0.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // read state, null-safe
            stateValue = android.databinding.ViewDataBinding.safeUnbox(state);

            // Masks: 0x120 is state or full invalidate, 0x170 adds both messages, 0x129 both
            // images and 0x1a4 both titles. State 1 shows only progress, 2 shows retry, and 4
            // shows only the list.
            if ((dirtyFlags & 0x120L) != 0) {
                retryGone = stateValue != 2;
                stateIsLoading = stateValue == 1;
                progressGone = stateValue != 1;
                recyclerGone = stateValue != 4;
                // Records the loading branch in the local flags as 0x400 or 0x200, which the
                // empty-panel check below reads.
                if (stateIsLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            stateIsError = stateValue == 2;
            if ((dirtyFlags & 0x170L) != 0) {
                if (stateIsError) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x129L) != 0) {
                if (stateIsError) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1a4L) != 0) {
                if (stateIsError) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // the empty/error layout is hidden while loading or showing content
        emptyGone = (dirtyFlags & 0x200L) != 0 && stateValue == 4;
        // The empty panel hides while loading or while the list is shown. For state 4, bit 0x200
        // is set, so emptyGone starts true; for state 1 the loading check sets it. For states 2
        // and 0 it stays false and the panel shows.
        if ((dirtyFlags & 0x120L) != 0) {
            if (stateIsLoading) {
                emptyGone = true;
            }
        }
        else {
            emptyGone = false;
        }
        if ((dirtyFlags & 0x170L) != 0) {
            // read state == 2 ? errorMessage : emptyMessage
            messageText = ((stateIsError) ? (errorMessage) : (emptyMessage));
        }
        if ((dirtyFlags & 0x129L) != 0) {
            // read state == 2 ? errorResource : emptyResource
            imageResource = android.databinding.ViewDataBinding.safeUnbox((stateIsError) ? (errorResource) : (emptyResource));
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            // read state == 2 ? errorTitle : emptyTitle
            titleText = ((stateIsError) ? (errorTitle) : (emptyTitle));
        }
        // Example: with state 0 or null, the retry button, progress and list are all gone, and the
        // empty panel shows emptyTitle, emptyMessage and emptyResource.
        if ((dirtyFlags & 0x120L) != 0) {
            com.galsalia.tupperwareapac.bindings.AttributeUtils.gone(this.btnRetry, retryGone);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.gone(this.layoutWorkingEmpty, emptyGone);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.gone(this.layoutWorkingProgress, progressGone);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.gone(this.workingRecycler, recyclerGone);
        }
        // Attached only on a full invalidate, because the listener object never changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnRetry.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x129L) != 0) {
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setImageResource(this.mboundView3, imageResource);
        }
        if ((dirtyFlags & 0x170L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtWorkingRecyclerMessage, messageText);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtWorkingRecyclerTitle, titleText);
        }
    }

    /**
     * The source id is ignored; the retry button's listener, built with this object and id 1, is
     * the only click callback here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.view.WorkingRecyclerView presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Reading the presenter into a local once means a concurrent setPresenter(null) between
        // check and call cannot throw; with no presenter, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onReloadClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorResource
        flag 1 (0x2L): presenter
        flag 2 (0x4L): emptyTitle
        flag 3 (0x8L): emptyResource
        flag 4 (0x10L): errorMessage
        flag 5 (0x20L): state
        flag 6 (0x40L): emptyMessage
        flag 7 (0x80L): errorTitle
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): state == 1 is false
        flag 10 (0x400L): state == 1 is true
        flag 11 (0x800L): state == 2 ? errorMessage : emptyMessage, empty branch
        flag 12 (0x1000L): state == 2 ? errorMessage : emptyMessage, error branch
        flag 13 (0x2000L): state == 2 ? errorResource : emptyResource, empty branch
        flag 14 (0x4000L): state == 2 ? errorResource : emptyResource, error branch
        flag 15 (0x8000L): state == 2 ? errorTitle : emptyTitle, empty branch
        flag 16 (0x10000L): state == 2 ? errorTitle : emptyTitle, error branch
    flag mapping end*/
}
