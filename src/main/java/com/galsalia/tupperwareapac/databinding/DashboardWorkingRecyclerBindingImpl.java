/*
 * Binds the views of one layout to eight nullable values: an integer state decides which of a
 * retry button, progress layout, empty layout and recycler are hidden, and whether the message,
 * title and image come from the error values or the empty values. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose inputs changed. A click on the retry button runs
 * through a click callback to the current presenter's onReloadClicked.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing the Listener interface lets the click callback created in the constructor hand
 * clicks back to _internalCallbackOnClick here.
 */
public class DashboardWorkingRecyclerBindingImpl extends DashboardWorkingRecyclerBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups stay null because this layout has no included layouts and no views found by id,
     * so mapBindings locates all eight views by their tags.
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings fills an eight-slot array, indexed 0 to 7, from the inflated root; the private
     * constructor then casts each slot to its view type.
     */
    public DashboardWorkingRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index must match that view's position in the layout, because a mismatched slot
     * fails the cast or binds the wrong view; slot 0 is the root FrameLayout kept locally, and the
     * other seven go to the base class.
     */
    private DashboardWorkingRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        // These views were located through their layout tags, so the tags are cleared once the
        // views are held in fields.
        this.btnRetry.setTag(null);
        this.layoutWorkingEmpty.setTag(null);
        this.layoutWorkingProgress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mgvImage.setTag(null);
        this.txtWorkingRecyclerMessage.setTag(null);
        this.txtWorkingRecyclerTitle.setTag(null);
        this.workingRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // This runs last so that every view and the callback exist before a rebind is requested.
        // It replaces the all-ones starting value of mDirtyFlags with bit 0x100 alone, and that
        // bit is part of every mask in executeBindings, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from mixing with a setter that ORs in a bit, or with
        // executeBindings taking and clearing the flags.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one that is not yet used in executeBindings, counts as a pending
     * binding.
     */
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
        if (31 == variableId) {
            setErrorResource((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView) variable);
        }
        else if (21 == variableId) {
            setEmptyTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setEmptyResource((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setEmptyMessage((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setErrorTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter has the same four steps: store the value, OR in its own dirty bit under the
     * lock, notify the property id, and request a rebind. The bit is what lets executeBindings
     * skip views that do not depend on the value.
     */
    @Override
    public void setErrorResource(@Nullable java.lang.Integer ErrorResource) {
        this.mErrorResource = ErrorResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask of executeBindings, so changing the presenter refreshes no view;
     * the retry callback reads mPresenter only at click time.
     */
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEmptyTitle(@Nullable java.lang.String EmptyTitle) {
        this.mEmptyTitle = EmptyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setEmptyResource(@Nullable java.lang.Integer EmptyResource) {
        this.mEmptyResource = EmptyResource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of every visibility, text and image mask, so a state change refreshes all
     * of those views.
     */
    @Override
    public void setState(@Nullable java.lang.Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEmptyMessage(@Nullable java.lang.String EmptyMessage) {
        this.mEmptyMessage = EmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setErrorTitle(@Nullable java.lang.String ErrorTitle) {
        this.mErrorTitle = ErrorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Always false, because the binding watches no observable fields; it was built with a local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the same lock as the read means that a setter running during
        // this pass sets a fresh bit, and that bit triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer errorResource = mErrorResource;
        com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView presenter = mPresenter;
        java.lang.String emptyTitle = mEmptyTitle;
        java.lang.Integer emptyResource = mEmptyResource;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.Integer state = mState;
        java.lang.String emptyMessage = mEmptyMessage;
        java.lang.String errorTitle = mErrorTitle;

        int stateValue = 0;
        boolean stateLoading = false;
        boolean stateError = false;
        boolean retryGone = false;
        boolean progressGone = false;
        boolean recyclerGone = false;
        boolean emptyGone = false;
        java.lang.String message = null;
        int imageResource = 0;
        java.lang.String title = null;

            // The mask 0x1fd covers every bit except the presenter's. safeUnbox turns a null state
            // into 0, and with 0 the recycler, progress layout and retry button are hidden while
            // the empty layout stays visible.
            if ((dirtyFlags & 0x1fdL) != 0) {
            // read state.safeUnbox()

                stateValue = android.databinding.ViewDataBinding.safeUnbox(state);
            // The mask 0x120 is the state bit or a full rebind. Example: with state 1,
            // stateLoading and retryGone are true, progressGone is false and recyclerGone is true,
            // so only the progress layout stays visible.
            if((dirtyFlags & 0x120L) != 0) {

                    retryGone = stateValue != 2;
                    stateLoading = stateValue == 1;
                    progressGone = stateValue != 1;
                    recyclerGone = stateValue != 4;
                    // The loading result is recorded in the local copy of the bits as 0x400 or
                    // 0x200; the emptyGone expression below tests 0x200.
                    if(stateLoading){
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
            }


                // state 2 shows the error texts and image, any other state the empty ones
                stateError = stateValue == 2;
                // The mask 0x170 is errorMessage, state, emptyMessage or a full rebind, which are
                // the inputs of the message choice.
                if((dirtyFlags & 0x170L) != 0) {
                    if(stateError) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The mask 0x129 is errorResource, emptyResource, state or a full rebind, which
                // are the inputs of the image choice.
                if((dirtyFlags & 0x129L) != 0) {
                    if(stateError) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The mask 0x1a4 is emptyTitle, state, errorTitle or a full rebind, which are the
                // inputs of the title choice.
                if((dirtyFlags & 0x1a4L) != 0) {
                    if(stateError) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }

            if ((dirtyFlags & 0x120L) != 0) {
                // the empty layout is hidden while loading and once content is shown
                emptyGone = stateLoading || (((dirtyFlags & 0x200L) != 0) && stateValue == 4);
            }
            if ((dirtyFlags & 0x170L) != 0) {
                message = ((stateError) ? (errorMessage) : (emptyMessage));
            }
            if ((dirtyFlags & 0x129L) != 0) {
                // A null resource from either branch is unboxed to 0 before it is passed to
                // setImageResource.
                imageResource = android.databinding.ViewDataBinding.safeUnbox(((stateError) ? (errorResource) : (emptyResource)));
            }
            if ((dirtyFlags & 0x1a4L) != 0) {
                title = ((stateError) ? (errorTitle) : (emptyTitle));
            }

            // Each of the four views gets its own flag computed from state; all four are updated
            // together because they all depend on the same bits.
            if ((dirtyFlags & 0x120L) != 0) {
                com.galsalia.tupperwareapac.bindings.AttributeUtils.gone(this.btnRetry, retryGone);
                com.galsalia.tupperwareapac.bindings.AttributeUtils.gone(this.layoutWorkingEmpty, emptyGone);
                com.galsalia.tupperwareapac.bindings.AttributeUtils.gone(this.layoutWorkingProgress, progressGone);
                com.galsalia.tupperwareapac.bindings.AttributeUtils.gone(this.workingRecycler, recyclerGone);
        }
        // The listener is attached only on a full rebind, because it does not hold the presenter;
        // a later setPresenter needs no new listener.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnRetry.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x129L) != 0) {

            com.galsalia.tupperwareapac.bindings.AttributeUtils.setImageResource(this.mgvImage, imageResource);
        }
        if ((dirtyFlags & 0x170L) != 0) {

            // The chosen message can be null when that error or empty string was never set, and it
            // is passed through to setText as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtWorkingRecyclerMessage, message);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtWorkingRecyclerTitle, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is read once into a local. A click that arrives before a presenter is set, or
        // after it has been set to null, does nothing. sourceId is not checked because this
        // binding has only one callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onReloadClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorResource
        flag 1 (0x2L): presenter
        flag 2 (0x4L): emptyTitle
        flag 3 (0x8L): emptyResource
        flag 4 (0x10L): errorMessage
        flag 5 (0x20L): state
        flag 6 (0x40L): emptyMessage
        flag 7 (0x80L): errorTitle
        flag 8 (0x100L): null
    flag mapping end*/
}
