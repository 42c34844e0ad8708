/*
 * Wires the recipe results views from a seven-slot array and sends clicks from two views to the
 * presenter through one callback method. Both click listeners are created with this binding and a
 * distinct source id, and _internalCallbackOnClick switches on that id. Pending work is a long of
 * dirty bits guarded by synchronized(this). setPresenter and invalidateAll set bits and request a
 * rebind, and a toolbar change sets its own bit. executeBindings takes and clears the bits,
 * attaches both listeners on a full pass and then runs the toolbar's bindings.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Slots: 0 the drawer, 1 the content column holding the toolbar (2), 3 the filters bar and 4 the
 * apply button; the two lists are found by id. Source 1 is the filters bar, source 2 the apply
 * button.
 */
public class ActivityRecipeResultsBindingImpl extends ActivityRecipeResultsBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under the content column in slot 1, not under the drawer root, and its
        // default_toolbar binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {R.layout.default_toolbar});
        // The two lists carry no expressions and are found by id into slots 5 and 6. The drawer,
        // the content column, the filters bar and the apply button are found through binding tags
        // instead, and the constructor then clears those tags with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recipes_recycler_view, 5);
        sViewsWithIds.put(R.id.filters_recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public ActivityRecipeResultsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeResultsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the apply button comes from slot 4, the drawer
        // from slot 0, the filters list from 6, the recipe list from 5 and the filters bar from 3.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[2]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnApplyFilters.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtFilters.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick. Swapping them would send a
        // tap on the filters bar to onClickedApplyFilters.
        mCallback85 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.RecipesResultsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.RecipesResultsActivity Presenter) {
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
        // A toolbar change counts only when the field id is 0. The bit 0x1 it sets makes
        // hasPendingBindings true, though executeBindings tests only 0x4.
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
            // The bits are taken and cleared under the same lock the setters use, so no bit is
            // dropped between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.RecipesResultsActivity presenter = mPresenter;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The apply button gets the source-2 listener and the filters bar the source-1
            // listener. Both are attached only on a full pass, and a new presenter needs no
            // reattachment because the handler reads mPresenter on each click.
            this.btnApplyFilters.setOnClickListener(mCallback85);
            this.txtFilters.setOnClickListener(mCallback84);
        }
        executeBindingsOn(defaultToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.RecipesResultsActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Reading mPresenter once into a local keeps the null test and the call on the
                // same object. A null presenter makes the tap do nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedFilters();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.RecipesResultsActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickedApplyFilters();
                }
                break;
            }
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
