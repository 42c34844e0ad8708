/*
 * Connects the inflated article detail layout to one HistoryOrderArticle and to the included
 * toolbar's binding. Construction maps the layout's views into a 15-slot array, hands them to the
 * base class and marks the binding dirty. setArticle and toolbar changes then set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * writes the article's code and name when the article bit or the full-invalidate bit is set, and
 * then runs the toolbar's own pending bindings.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the order article detail: the article's name and code come from the bound article; the
 * counts, price, folio and image are set by the activity.
 */
public class ActivityHistoryOrderArticleDetailBindingImpl extends ActivityHistoryOrderArticleDetailBinding  {

    /**
     * Tells mapBindings that slot 0, the root, holds one included default_toolbar layout whose
     * binding is stored in slot 3.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the bound texts, 3 the toolbar included under the root, and 4 to 14
        // the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {3},
            new int[] {R.layout.default_toolbar});
        // Maps each looked-up view id to its slot in the bindings array; the casts in the private
        // constructor rely on these slot numbers matching.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_add_information, 4);
        sViewsWithIds.put(R.id.txt_assignation_header, 5);
        sViewsWithIds.put(R.id.mgv_article_image, 6);
        sViewsWithIds.put(R.id.txt_article_tag_retail_price, 7);
        sViewsWithIds.put(R.id.txt_article_retail_price, 8);
        sViewsWithIds.put(R.id.txt_article_count, 9);
        sViewsWithIds.put(R.id.txt_assigned_tag, 10);
        sViewsWithIds.put(R.id.txt_article_assign_count, 11);
        sViewsWithIds.put(R.id.txt_non_assigned_tag, 12);
        sViewsWithIds.put(R.id.txt_article_without_assign_count, 13);
        sViewsWithIds.put(R.id.assignation_working_recycler, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoryOrderArticleDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one past the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryOrderArticleDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the toolbar binding, which is
        // why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[14]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags only served to locate the views during mapping, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.txtArticleCode.setTag(null);
        this.txtArticleName.setTag(null);
        // Stores this binding on the root view so the library can return it for the same view
        // later.
        setRootTag(root);
        // Runs after the field initializer, so the first pass starts from the full-invalidate bit
        // 0x4 rather than from all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone already passes the 0x6 test in
                // executeBindings, so both texts are rewritten.
                mDirtyFlags = 0x4L;
        }
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the toolbar has its own work queued.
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
        // Only id 17, the same id setArticle notifies with, is accepted; any other id returns
        // false and changes nothing.
        if (17 == variableId) {
            setArticle((com.galsalia.tupperwareapac.dao.HistoryOrderArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.galsalia.tupperwareapac.dao.HistoryOrderArticle Article) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding, then schedules executeBindings instead of binding at
        // once, so several setters in a row share one pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered by the base constructor; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1; that bit does not touch the article
        // texts, it just keeps hasPendingBindings true until the next pass.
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
        // Snapshot and clear under the lock, so a setter that runs after this point sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleArticleCode = null;
        java.lang.String articleArticleName = null;
        com.galsalia.tupperwareapac.dao.HistoryOrderArticle article = mArticle;

        // A null article clears both texts.
        if ((dirtyFlags & 0x6L) != 0) {



                // Example: after setArticle only, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the
                // getters run; after a toolbar change only, 0x1 & 0x6 = 0 and both texts are left
                // as they were.
                if (article != null) {
                    // read article.articleCode
                    articleArticleCode = article.getArticleCode();
                    // read article.articleName
                    articleArticleName = article.getArticleName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Guarded by the same 0x6 test as the reads, so the nulls set at the top of the method
            // never overwrite text unless the article or the whole binding was dirty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCode, articleArticleCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, articleArticleName);
        }
        // Runs after this binding's own texts, so the toolbar's pending work is flushed in the
        // same pass.
        executeBindingsOn(defaultToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): article
        flag 2 (0x4L): null
    flag mapping end*/
}
