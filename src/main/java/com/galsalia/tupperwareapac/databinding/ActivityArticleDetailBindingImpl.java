/*
 * Binds the article detail layout to an ArticleDetailActivity presenter and an included toolbar
 * binding. The constructor maps the inflated view tree into a 12-slot array and passes the named
 * views to the superclass. It then builds one click listener and calls invalidateAll, which sets
 * the listener-setup flag and requests a rebind. executeBindings reads and clears the dirty flags
 * under a lock on this object, attaches that listener to the FrameLayout and rebinds the toolbar.
 * A tap on that frame reads the current presenter and calls viewImage on it, so a new presenter
 * takes effect without touching any view.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the three tagged layout views (0 to 2), the included toolbar (3) and
        // the eight views found by id (4 to 11). The include is registered as a child of slot 1,
        // the LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {3},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        // Each entry pairs a view id with the slot that mapBindings fills, and the private
        // constructor reads it back by that index. For example, txt_article_name lands in slot 6
        // and is passed on as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_article, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_article_name, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_article_code, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_article_tag_retail_price, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_article_retail_price, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.tabLayout, 10);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_pager_content, 11);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback130;

    public ActivityArticleDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the toolbar binding is observed, as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[4]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.galsalia.tupperwareapac.ui.TupperTabLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.support.v4.view.ViewPager) bindings[11]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Slots 0 to 2 were matched by layout tags, and their tags are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with just 0x4,
                // the only bit executeBindings acts on. The toolbar is invalidated on its own in
                // the next line.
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id this layout accepts for its presenter. Any other id returns false
        // and the value is not stored.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.ArticleDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.ArticleDetailActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 13 are notified before the rebind is requested. The 0x2 flag alone
        // changes no view in executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar uses the same lifecycle owner as this binding.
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
        // Only field id 0 of the toolbar sets flag 0x1 and returns true. Other field ids return
        // false.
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
        // Flags are copied and zeroed under the lock, so a flag set during binding stays as a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.ArticleDetailActivity presenter = mPresenter;
        // Example: after invalidateAll the flags are 0x4, so the listener is attached. A later
        // setPresenter leaves only 0x2, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback130);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(defaultToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.activity.ArticleDetailActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, a tap does nothing.
        if (presenterJavaLangObjectNull) {
            presenter.viewImage();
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
