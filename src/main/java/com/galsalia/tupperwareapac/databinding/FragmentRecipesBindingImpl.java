/*
 * Finds the fragment_recipes views, sends clicks on the choose button to the presenter and tracks
 * pending work in one dirty-flag word. Bit 0x1 marks a presenter change and bit 0x2 a full
 * invalidation. executeBindings takes and clears both bits, but only the 0x2 bit attaches the
 * click listener. The listener looks up mPresenter at click time rather than holding it, so a
 * presenter set later still receives the clicks without another pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * The choose button calls the presenter's onClickedChoose; the other views are only found by id.
 */
public class FragmentRecipesBindingImpl extends FragmentRecipesBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, the choose button, is not in this map; it is found by its binding tag, which is
        // why its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.txt_header_recipe_chooser, 2);
        sViewsWithIds.put(R.id.view_pager_filter, 3);
        sViewsWithIds.put(R.id.view_pager_indicator, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public FragmentRecipesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the button at 1 and the three views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecipesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            );
        // Clears the button's binding marker tag once the button has been found.
        this.btnChoose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Runs after the listener has been created, so the first pass has it to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing any pending presenter bit; the
                // full pass covers that bit too.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.RecipesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.RecipesFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The 0x1 bit only makes hasPendingBindings true; on its own it leads executeBindings
            // to change no view.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that the presenter changed.
        notifyPropertyChanged(13);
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
        // Copied but not used by the pass; the click path reads the field itself.
        com.galsalia.tupperwareapac.fragment.RecipesFragment presenter = mPresenter;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Set on each full invalidation, and the same listener object is reused every time.
            this.btnChoose.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.fragment.RecipesFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click before any presenter is set, or after it is set to null, does nothing. sourceId
        // is not checked, because the button is the only source.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClickedChoose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
