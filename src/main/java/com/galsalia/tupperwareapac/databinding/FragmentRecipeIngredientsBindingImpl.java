/*
 * Implements the ingredients binding. mapBindings fills four slots: the NestedScrollView root at
 * 0, the ingredients text at 1, and the header and recycler at 2 and 3 through the id table.
 * setIngredients records bit 0x1 and invalidateAll sets 0x2, each under the binding's lock and
 * each followed by a rebind request. executeBindings takes and clears the bits in one locked step
 * and writes the text when either bit is set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the ingredients text; the related products views are only found by id.
 */
public class FragmentRecipeIngredientsBindingImpl extends FragmentRecipeIngredientsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes the constructor casts: 2 to TextView and 3 to
        // RecyclerView.
        sViewsWithIds.put(R.id.txt_related_products, 2);
        sViewsWithIds.put(R.id.related_recycler, 3);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentRecipeIngredientsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one more than the highest index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeIngredientsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to find this view during mapping; the header and recycler, found by
        // id, keep theirs.
        this.txtIngredients.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, dropping any pending 0x1, but the full bit alone still
                // passes the 0x3 test, so the text is rewritten.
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
        // Id 39 matches the one setIngredients reports through notifyPropertyChanged. Other ids
        // return false and leave the state alone.
        if (39 == variableId) {
            setIngredients((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIngredients(@Nullable java.lang.String Ingredients) {
        this.mIngredients = Ingredients;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners learn of the change before the rebind is requested, and the view
        // itself updates only on the next pass.
        notifyPropertyChanged(39);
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
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is
        // written even while ingredients is null. A later setIngredients sets 0x1, which passes
        // the same test, while a pass with flags of 0 writes nothing.
        java.lang.String ingredients = mIngredients;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtIngredients, ingredients);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ingredients
        flag 1 (0x2L): null
    flag mapping end*/
}
