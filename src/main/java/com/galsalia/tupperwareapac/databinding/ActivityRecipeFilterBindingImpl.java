/*
 * Fills the recipe filter fields from the inflated view tree and turns clicks on the choose button
 * into presenter calls. The public constructor has mapBindings collect views into an array, which
 * the private constructor casts into the base fields before it creates the click listener and asks
 * for a first full pass. A long of dirty bits, read and written under synchronized(this), records
 * pending work. setPresenter and invalidateAll set bits and request a rebind, and a toolbar change
 * sets its own bit. executeBindings takes the bits, attaches the listener on a full pass and then
 * runs the toolbar's bindings.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Slots: 0 the root, 1 the choose button, 2 the toolbar, 3 the header, 4 the pager and 5 the
 * indicator. The choose button calls the presenter's onClickedChoose.
 */
public class ActivityRecipeFilterBindingImpl extends ActivityRecipeFilterBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds one include: the default_toolbar layout, whose binding is stored
        // in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {R.layout.default_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_header_recipe_chooser, 3);
        sViewsWithIds.put(R.id.view_pager_filter, 4);
        sViewsWithIds.put(R.id.view_pager_indicator, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public ActivityRecipeFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[4]
            , (me.relex.circleindicator.CircleIndicator) bindings[5]
            );
        this.btnChoose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. It replaces the all-ones starting value and
                // any earlier bits, because the full-pass bit 0x4 alone makes executeBindings redo
                // everything it does.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full pass here also refreshes its views.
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
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the one variable this binding accepts. A call with any other id returns false
        // and changes nothing, and a non-null value of the wrong type fails the cast with a
        // ClassCastException.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.RecipeFilterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.RecipeFilterActivity Presenter) {
        // executeBindings tests only bit 0x4, so setting bit 0x2 does not rewire the button. The
        // new presenter still takes effect because the click handler reads mPresenter at click
        // time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0, which data binding uses for a change of all properties, sets the
        // toolbar bit 0x1 and returns true. Any other id is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A bit that a setter on another
            // thread sets after the clear stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.RecipeFilterActivity presenter = mPresenter;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full pass attaches the listener. With the starting flags, that is the pass
            // after the constructor's invalidateAll; later, it happens only after another
            // invalidateAll.
            this.btnChoose.setOnClickListener(mCallback86);
        }
        executeBindingsOn(defaultToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.activity.RecipeFilterActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter was read once into a local, so the null test and the call use the same
        // object even if setPresenter runs in between. With no presenter, a click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClickedChoose();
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
