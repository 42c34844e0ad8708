/*
 * Implements the filter page binding and also serves as the click-listener target for the root
 * view. mapBindings fills three slots, with the image found through the id table. The constructor
 * creates one click callback tied to this binding with source id 1. The setters record bits in
 * mDirtyFlags under the binding's lock and request a rebind. executeBindings takes and clears the
 * bits, attaches the callback only on a full rebind, and refreshes the text on a full rebind or a
 * new name.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Slots: 0 the clickable root, 1 the name, 2 the image.
 */
public class FragmentRecipeFilterPageBindingImpl extends FragmentRecipeFilterPageBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mgv_filter_for_page, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public FragmentRecipeFilterPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one more than the highest index 2 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeFilterPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, image then name, not the
        // slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to find the name view during mapping; the image, found by id, keeps
        // its own.
        this.txtFilterName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x4 in place of the all-ones starting value, so the
                // next pass attaches the click callback and writes the name.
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
        // Ids 13 and 14 match what setPresenter and setFilerName pass to notifyPropertyChanged. An
        // object of the wrong type throws ClassCastException on the cast.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment) variable);
        }
        else if (14 == variableId) {
            setFilerName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is set and a rebind requested, but no view depends on this bit alone,
            // because the presenter is read only when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setFilerName(@Nullable java.lang.String FilerName) {
        this.mFilerName = FilerName;
        synchronized(this) {
            // Bit 0x2 marks the name as stale; ORing keeps any pending full-rebind bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment presenter = mPresenter;
        java.lang.String filerName = mFilerName;

        // The callback object never changes, so it is attached only on a full rebind and not on
        // each name change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback83);
        }
        // Mask 0x6 covers the name bit 0x2 and the full bit 0x4. Example: after only setPresenter
        // the flags are 0x1, and 0x1 & 0x6 is 0, so the text is left alone. After setFilerName the
        // flags are 0x2, and the text is written.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtFilterName, filerName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The source id and the clicked view are not used, and with a null presenter the tap is
        // dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The presenter's onClick takes no arguments, so it cannot tell which view was tapped;
            // here only the root carries this callback.
            presenter.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): filerName
        flag 2 (0x4L): null
    flag mapping end*/
}
