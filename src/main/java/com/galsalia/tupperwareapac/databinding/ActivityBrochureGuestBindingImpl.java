/*
 * Binds the guest brochure screen. The constructor maps the view tree into 11 slots, passes them
 * to the base class, builds three click listeners and marks a full rebind. executeBindings then
 * attaches those listeners and runs the included toolbar's bindings. Each click returns through
 * _internalCallbackOnClick with the source id its listener was built with, and goes to whichever
 * presenter is set at that moment. mDirtyFlags is read and cleared under synchronized(this), so a
 * flag set while executeBindings runs is kept for the next pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

/**
 * Routes three clicks to the presenter. Source id 1, the image button, opens the page picker; 2,
 * the close button, closes the wish-list sheet; 3, the add button, adds the chosen products to the
 * wish list.
 */
public class ActivityBrochureGuestBindingImpl extends ActivityBrochureGuestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 matches the slot count; the default_toolbar layout is included into slot 4 under the
        // root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {4},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expressions take slots 5 to 10.
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_pager_brochure, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.bottom_sheet_page_picker, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.recycler_min_spreads, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.bottom_sheet_shopping_cart, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_wish_expand_title, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.recycler_shopping_cart, 10);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback46;
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback45;

    public ActivityBrochureGuestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to the base constructor is the number of observed fields; the included toolbar
     * is field 0, which is handled in onFieldChange.
     */
    private ActivityBrochureGuestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // buttonWishListAddItem is slot 3 and buttonWishListCloseList is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // Clears the tags used while mapping the views into slots.
        this.buttonWishListAddItem.setTag(null);
        this.buttonWishListCloseList.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 2);
        mCallback47 = new OnClickListener(this, 3);
        mCallback45 = new OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns only bit 0x4, the bit executeBindings checks; the toolbar is
                // invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding's own flags or the toolbar's still have
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only id this binding accepts; for any other id it returns false.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.GuestBrochureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.GuestBrochureActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is never checked in executeBindings, because clicks read mPresenter when
            // they happen, so a new presenter needs no listener reattachment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar, field 0, is the only observed field; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit and reports a change.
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
            // Copies and zeroes the flags in one locked step, so later changes wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.GuestBrochureActivity presenter = mPresenter;
        // Listeners are attached only on a full invalidation; after setPresenter alone the flags
        // are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonWishListAddItem.setOnClickListener(mCallback47);
            this.buttonWishListCloseList.setOnClickListener(mCallback46);
            this.mboundView1.setOnClickListener(mCallback45);
        }
        // The toolbar's bindings run on every pass, whatever the flags hold.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.activity.GuestBrochureActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter, or with an id other than 1 to 3, the click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.openPagePicker();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCloseWishList();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onAddToWishList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
