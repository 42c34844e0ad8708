/*
 * Binds the recipe's name into txtRecipeName. setRecipe stores the recipe, sets dirty bit 0x1,
 * notifies observers and requests a rebind. executeBindings reads the name whenever that bit or
 * the full-invalidation bit 0x2 is set, and writes it through TextViewBindingAdapter. The name
 * view at slot 1 has no entry in sViewsWithIds: mapBindings places it from the layout's own tag,
 * and the constructor then clears that tag. The recipe object itself is not observed, so only a
 * new setRecipe call refreshes the name.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Only the recipe name is bound; the activity sets the tags, images and colours itself.
 */
public class ActivityRecipeBindingImpl extends ActivityRecipeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This is null because there are no include tags in this layout.
        sIncludes = null;
        // The table lists slots 2 to 13. Slot 0 is the root and slot 1 is the name view, which are
        // placed without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.mgv_recipe, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.layout_recipe_name, 6);
        sViewsWithIds.put(R.id.mgv_cooking_time, 7);
        sViewsWithIds.put(R.id.txt_cooking_time, 8);
        sViewsWithIds.put(R.id.mgv_cooking_difficulty, 9);
        sViewsWithIds.put(R.id.txt_cooking_difficulty, 10);
        sViewsWithIds.put(R.id.mgv_cooking_cost, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.view_pager_details, 13);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    /**
     * The count 14 covers slots 0 through 13 and must exceed the highest index used.
     */
    public ActivityRecipeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the Recipe is observed. For example, changing the
        // name on the same object does not update the view until setRecipe is called again.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag on the bound name view mirrors the root. After this, no layout tag
        // remains on the views this binding manages.
        this.txtRecipeName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2, so it does not look like a recipe change,
                // although executeBindings treats both bits alike.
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
        // The id 29 is this binding's id for the recipe variable, and setRecipe passes the same
        // number to notifyPropertyChanged. For any other id, nothing is stored and the method
        // returns false, so a caller can tell that the variable is not part of this layout.
        if (29 == variableId) {
            setRecipe((com.galsalia.tupperwareapac.model.Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then leaves recipeName null and clears the name view's text.
     */
    public void setRecipe(@Nullable com.galsalia.tupperwareapac.model.Recipe Recipe) {
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the recipe property changed before the views are
        // redrawn, because requestRebind only schedules the pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field is registered, so every change notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setRecipe that arrives during this
        // pass sets bit 0x1 again and is picked up in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeName = null;
        com.galsalia.tupperwareapac.model.Recipe recipe = mRecipe;

        // The mask 0x3 covers both bits. After the constructor, the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the name is bound. After setRecipe alone, the flags are 0x1, which also binds it.
        // With flags at 0, the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recipe != null) {
                    // read recipe.name
                    recipeName = recipe.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecipeName, recipeName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipe
        flag 1 (0x2L): null
    flag mapping end*/
}
