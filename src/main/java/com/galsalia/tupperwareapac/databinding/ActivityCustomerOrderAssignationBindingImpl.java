/*
 * Binds activity_customer_order_assignation: it maps ten views into an array, hands slots 1 to 9
 * to the base constructor and wires only the save button. A click on that button calls
 * saveAssignations on whatever presenter is stored at that moment. mDirtyFlags, guarded by this
 * object's lock, gathers bits: invalidateAll sets 0x4 and setPresenter adds 0x2, each then
 * requesting a pass, while a toolbar field change adds 0x1. executeBindings takes the bits and
 * clears them, acts only on 0x4, then runs the toolbar's own pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the toolbar include and routes a click on btn_save_assignation through
 * _internalCallbackOnClick to the presenter's saveAssignations. Header texts are set by the
 * activity.
 */
public class ActivityCustomerOrderAssignationBindingImpl extends ActivityCustomerOrderAssignationBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the root LinearLayout, 1 the toolbar include, 2 btn_save_assignation, 3 to
        // 9 the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {1},
            new int[] {R.layout.default_toolbar});
        // Each id is paired with the array slot its view is stored in; for example,
        // txt_article_count goes to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mgv_article_image, 3);
        sViewsWithIds.put(R.id.txt_article_name, 4);
        sViewsWithIds.put(R.id.txt_article_code, 5);
        sViewsWithIds.put(R.id.txt_article_count, 6);
        sViewsWithIds.put(R.id.txt_article_assign_count, 7);
        sViewsWithIds.put(R.id.txt_article_without_assign_count, 8);
        sViewsWithIds.put(R.id.assignation_working_recycler, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Carries source id 1, the only id this binding hands out, which is why the click handler does
     * not test sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback184;

    public ActivityCustomerOrderAssignationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes views in its own parameter order, so slot numbers look shuffled:
     * txtArticleAssignCount is slot 7 while txtArticleCode is slot 5.
     */
    private ActivityCustomerOrderAssignationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar as local field 0.
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // btnSaveAssignation was assigned by super, so its tag is cleared after the call; later
        // reads of the tag get null.
        this.btnSaveAssignation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that root returns this
        // instance.
        setRootTag(root);
        mCallback184 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4 and schedules the first pass, which attaches
        // the save listener.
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
        // 13 is the presenter id; any other id returns false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view uses the presenter, so this bit only causes a pass; the click handler picks
            // up the new presenter by itself.
            mDirtyFlags |= 0x2L;
        }
        // Announces id 13, the same id setVariable accepts, to observers of this binding.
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
        // Local field 0 is the toolbar; no other id is observed, so every other case returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // Only field id 0 counts as a change. It sets 0x1, which executeBindings does not test, so
        // returning true just lets the base class schedule a pass.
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
            // The copy is taken and cleared in one locked step, so a bit set during the pass waits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity presenter = mPresenter;
        // The listener reads the presenter when clicked, so it is set once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSaveAssignation.setOnClickListener(mCallback184);
        }
        executeBindingsOn(defaultToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        // A null presenter makes the click do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.saveAssignations();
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
