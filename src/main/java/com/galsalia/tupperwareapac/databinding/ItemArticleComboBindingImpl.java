/*
 * Implements the item_article_combo binding: it locates the layout's views once, writes the
 * quantity and the article name into two TextViews, and sends clicks on either the ImageView or
 * the image button to the presenter's openDetail with the current article. Setters only record a
 * bit in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits and
 * touches only the views whose inputs changed. No object is observed, so the displayed data
 * changes only through the three setters or invalidateAll.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ArticleComboAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ItemArticleComboBindingImpl extends ItemArticleComboBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Layout IDs for slots 5 to 10 of the 11-slot bindings array; slots 0 to 4 hold the views
        // found by tag, whose tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_article_code, 5);
        sViewsWithIds.put(R.id.txt_article_price_tag, 6);
        sViewsWithIds.put(R.id.txt_article_price, 7);
        sViewsWithIds.put(R.id.txt_article_consultant_price_tag, 8);
        sViewsWithIds.put(R.id.txt_article_consultant_price, 9);
        sViewsWithIds.put(R.id.add_remove_articulos, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemArticleComboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemArticleComboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots, matching onFieldChange, which always reports no change.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[10],
                (ImageButton) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mgvArticleImage.setTag(null);
        this.txtArticleName.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback178 = new OnClickListener(this, 1);
        this.mCallback179 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so the next pass sets both texts and
            // attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown ID returns false with no state change; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.ArticleComboAdapter) variable);
        } else if (43 == variableId) {
            setQuantity((java.lang.Integer) variable);
        } else if (17 == variableId) {
            setArticle((com.galsalia.tupperwareapac.dao.Article) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ArticleComboAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x1 is in no mask of executeBindings, so a new presenter changes no view and takes
            // effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setQuantity(@Nullable Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized (this) {
            // 0x2 together with 0x8 forms the mask 0xa; for example, setting a quantity of 5
            // refreshes mboundView4 to "5".
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setArticle(@Nullable Article Article) {
        this.mArticle = Article;
        synchronized (this) {
            // 0x4 together with 0x8 forms the mask 0xc, which refreshes only the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String textViewTextJavaLangObject = null;
        java.lang.Integer quantity = mQuantity;
        com.galsalia.tupperwareapac.dao.Article article = mArticle;
        java.lang.String textViewText = null;

        // The snapshot and reset happen under the lock, so bits set by a concurrent setter survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // a missing quantity is shown as 0
            textViewText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(quantity));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null article leaves the text null, so the name view shows no text.
            if (article != null) {
                // read article.name
                textViewTextJavaLangObject = article.getName();
            }
        }
        // The listeners are attached only on full invalidation, which the constructor triggers
        // once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback178);
            this.mgvArticleImage.setOnClickListener(mCallback179);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, textViewText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.txtArticleName, textViewTextJavaLangObject);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both sources pass the article read at click time; a null article still reaches
        // openDetail as long as a presenter is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.dao.Article article = mArticle;
                com.galsalia.tupperwareapac.adapters.ArticleComboAdapter presenter = mPresenter;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.openDetail(article);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.dao.Article article = mArticle;
                com.galsalia.tupperwareapac.adapters.ArticleComboAdapter presenter = mPresenter;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.openDetail(article);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): quantity
        flag 2 (0x4L): article
        flag 3 (0x8L): null
    flag mapping end*/
}
