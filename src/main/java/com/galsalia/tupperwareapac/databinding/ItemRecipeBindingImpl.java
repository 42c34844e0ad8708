/*
 * Binds the item_recipe layout. It maps the layout's views into a nine-slot array, hands them to
 * the base class fields, and keeps a bit mask of which bound values changed since the last pass.
 * setPresenter and setRecipe store their value, set their bit and request a rebind.
 * executeBindings then takes and clears the mask under the object lock and updates only the recipe
 * name text and the row's click listener. A tap on the row goes through mCallback168 into
 * _internalCallbackOnClick, which hands the current recipe to the presenter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemRecipeBindingImpl extends ItemRecipeBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (root frame, inner
        // linear layout, recipe name) are not listed here; the constructor clears their tags after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mgv_recipe, 3);
        sViewsWithIds.put(R.id.mgv_cooking_time, 4);
        sViewsWithIds.put(R.id.txt_cooking_time, 5);
        sViewsWithIds.put(R.id.mgv_cooking_difficulty, 6);
        sViewsWithIds.put(R.id.txt_cooking_difficulty, 7);
        sViewsWithIds.put(R.id.mgv_cooking_cost, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;

    public ItemRecipeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indices 0 through 8 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecipeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: for example mgvCookingCost comes from slot 8 and
        // txtRecipeName from slot 2, matching the ids registered in the static block.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtRecipeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x4 alone. Because 0x4 also overlaps the name
        // mask 0x6, the first pass both attaches the click listener and sets the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so pending presenter or recipe bits are
                // dropped; 0x4 alone still triggers every update in executeBindings.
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
        // 13: presenter, 29: recipe
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.RecipesAdapter) variable);
        }
        else if (29 == variableId) {
            setRecipe((com.galsalia.tupperwareapac.model.Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.RecipesAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new presenter changes no view; it
            // is read fresh at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setRecipe(@Nullable com.galsalia.tupperwareapac.model.Recipe Recipe) {
        this.mRecipe = Recipe;
        synchronized(this) {
            // 0x2 falls inside the mask 0x6, so the next pass rewrites the recipe name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            // The mask is copied and cleared under the lock, so a setter that runs afterwards sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.adapters.RecipesAdapter presenter = mPresenter;
        java.lang.String recipeName = null;
        com.galsalia.tupperwareapac.model.Recipe recipe = mRecipe;

        // Example: after setRecipe alone, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the name
        // is read. With a null recipe, recipeName stays null and the text is cleared rather than
        // keeping an earlier name.
        if (((dirtyFlags & 0x6L) != 0) && (recipe != null)) {
            recipeName = recipe.getName();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation. It reads presenter and recipe
            // when clicked, so later setter calls need no re-attachment.
            this.mboundView1.setOnClickListener(mCallback168);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecipeName, recipeName);
        }
    }
    /**
     * sourceId is not consulted because this layout registers a single click source.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.adapters.RecipesAdapter presenter = mPresenter;
        // recipe
        com.galsalia.tupperwareapac.model.Recipe recipe = mRecipe;
        boolean androidDatabindingComponentNullPresenter = false;



        // With a null presenter the click does nothing; a null recipe is still passed to
        // onRecipeClicked.
        androidDatabindingComponentNullPresenter = (presenter) != (null);
        if (androidDatabindingComponentNullPresenter) {



            presenter.onRecipeClicked(recipe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): recipe
        flag 2 (0x4L): null
    flag mapping end*/
}
