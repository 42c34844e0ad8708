/*
 * Binds one history-order article row: the article's code, name and quantity go into three text
 * views, and clicks on the inner layout go to a presenter. Each setter stores its variable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, then
 * rewrites only the views the bits cover. The click listener is built once in the constructor and
 * attached on the first full pass, and it reads the current article and presenter only when a
 * click happens.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemHistoryOrderArticleBindingImpl extends ItemHistoryOrderArticleBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id fill slots 5 to 9 of the array that mapBindings returns; slots 0 to 4
        // are the bound views the private constructor reads.
        sViewsWithIds.put(R.id.mgv_thumb, 5);
        sViewsWithIds.put(R.id.txt_article_tag_retail_price, 6);
        sViewsWithIds.put(R.id.txt_article_retail_price, 7);
        sViewsWithIds.put(R.id.txt_article_tag_subtotal, 8);
        sViewsWithIds.put(R.id.txt_article_subtotal, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public ItemHistoryOrderArticleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHistoryOrderArticleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtArticleCode.setTag(null);
        this.txtArticleCount.setTag(null);
        this.txtArticleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets the full-pass bit 0x4, so the first executeBindings both attaches the
        // listener and writes the article texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with just 0x4, which on
                // its own passes both checks in executeBindings.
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
        // Id 13 goes with the presenter and 17 with the article, matching the
        // notifyPropertyChanged calls. Any other id returns false, and an object of the wrong type
        // fails at the cast.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.HistoryOrderArticlesAdapter) variable);
        }
        else if (17 == variableId) {
            setArticle((com.galsalia.tupperwareapac.dao.HistoryOrderArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.HistoryOrderArticlesAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 maps to no view, because only the click handler reads mPresenter, and it
            // does so at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable com.galsalia.tupperwareapac.dao.HistoryOrderArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites the three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.adapters.HistoryOrderArticlesAdapter presenter = mPresenter;
        java.lang.String takeArticleCountStringInt = null;
        java.lang.String takeArticleName = null;
        java.lang.String takeArticleCode = null;
        com.galsalia.tupperwareapac.dao.HistoryOrderArticle article = mArticle;
        int javaLangStringTakeArticleCount = 0;

        // Mask 0x6 means an article change or a full pass. After setArticle alone, 0x2 & 0x6 = 0x2
        // and the texts are read; after setPresenter alone, 0x1 & 0x6 = 0 and this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (article != null) {
                takeArticleCode = article.getArticleCode();
                takeArticleName = article.getArticleName();
                javaLangStringTakeArticleCount = article.getQuantity();
            }

            // a missing article shows a quantity of 0
            takeArticleCountStringInt = java.lang.Integer.toString(javaLangStringTakeArticleCount);
        }
        // The listener is set only on a full pass: 0x2 & 0x4 = 0, so an article change leaves it
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCode, takeArticleCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCount, takeArticleCountStringInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, takeArticleName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

            final com.galsalia.tupperwareapac.dao.HistoryOrderArticle article = mArticle;
            final com.galsalia.tupperwareapac.adapters.HistoryOrderArticlesAdapter presenter = mPresenter;

            // A null presenter makes the click do nothing; the article is passed on as it is and
            // may be null.
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

            presenter.onArticleClicked(article);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
