/*
 * Implements the item_article row binding: it finds the layout's views once, writes the
 * ArticleHolder's quantity and article name into two TextViews, and routes clicks on the image,
 * remove and add buttons to the presenter along with the stored index. Each setter records a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears all the bits under
 * the lock and updates only the views whose inputs changed. The ArticleHolder is also registered
 * as observed object 0, so changes it reports arrive in onFieldChange and set finer bits for its
 * article or quantity.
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
import com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.ui.NonScrollListView;

public class ItemArticleBindingImpl extends ItemArticleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout IDs to slots 6 to 13 of the bindings array that mapBindings fills; slots 0
        // to 5 hold views located by their binding tags, which is why the constructor resets those
        // tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_article_code, 6);
        sViewsWithIds.put(R.id.txt_article_price_tag, 7);
        sViewsWithIds.put(R.id.txt_article_price, 8);
        sViewsWithIds.put(R.id.txt_article_consultant_price_tag, 9);
        sViewsWithIds.put(R.id.txt_article_consultant_price, 10);
        sViewsWithIds.put(R.id.add_remove_articulos, 11);
        sViewsWithIds.put(R.id.stock_out_img, 12);
        sViewsWithIds.put(R.id.listview, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 to 13 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observation slot, which setArticleHolder uses for the holder.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[11],
                (ImageButton) bindings[5],
                (ImageButton) bindings[3],
                (NonScrollListView) bindings[13],
                (ImageButton) bindings[1],
                (ImageView) bindings[12],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[7]);
        // Resets the tags used while mapping the views back to null.
        this.btnAdd.setTag(null);
        this.btnRemove.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mgvArticleImage.setTag(null);
        this.txtArticleName.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback55 = new OnClickListener(this, 2);
        this.mCallback56 = new OnClickListener(this, 3);
        this.mCallback54 = new OnClickListener(this, 1);
        // Sets bit 0x20, so the first executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone makes every guarded block in executeBindings
            // run, because each mask there includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter call or observed change until the next executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches the generic variable IDs to the typed setters. An unknown ID returns false
        // and leaves state untouched. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter) variable);
        } else if (15 == variableId) {
            setIndex((java.lang.Integer) variable);
        } else if (25 == variableId) {
            setArticleHolder((com.galsalia.tupperwareapac.model.ArticleHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ShoppingCartRecyclerAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 appears in no mask of executeBindings, so a new presenter changes no view;
            // the clicks read mPresenter when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized (this) {
            // Bit 0x4 also refreshes nothing; the new index only matters at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setArticleHolder(@Nullable ArticleHolder ArticleHolder) {
        // Moves observation slot 0 from the previous holder to this one, or clears it on null, so
        // later change notifications from the holder reach onFieldChange.
        updateRegistration(0, ArticleHolder);
        this.mArticleHolder = ArticleHolder;
        synchronized (this) {
            // Bit 0x1 is in both text masks, so replacing the holder refreshes both the quantity
            // and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeArticleHolder((ArticleHolder) object, fieldId);
        }
        return false;
    }

    private boolean onChangeArticleHolder(ArticleHolder ArticleHolder, int fieldId) {
        // fieldId 0 means every property may have changed and is treated like replacing the
        // holder. IDs 17 and 43 are the ones the combo binding notifies for its article and
        // quantity, and here they mark 0x8 and 0x10. Returning true makes the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String textViewTextJavaLangStringMArticleHolderQuantity = null;
        java.lang.String textViewTextMArticleHolderArticleName = null;
        java.lang.Integer index = mIndex;
        com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter presenter = mPresenter;
        com.galsalia.tupperwareapac.model.ArticleHolder articleHolder = mArticleHolder;
        Article articleHolderArticle = null;
        int mArticleHolderQuantity = 0;

        synchronized (this) {
            // The snapshot and reset happen under the lock, so a setter that runs during the
            // update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x39 is the union of the two text masks. For example, a quantity change (0x10) enters
        // here and matches 0x31 but not 0x29, so only the quantity string is rebuilt.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (articleHolder != null) {
                    // read articleHolder.quantity
                    mArticleHolderQuantity = articleHolder.getQuantity();
                }

                // read String.valueOf(articleHolder.quantity)
                textViewTextJavaLangStringMArticleHolderQuantity = java.lang.String.valueOf(mArticleHolderQuantity);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (articleHolder != null) {
                    // read articleHolder.article
                    articleHolderArticle = articleHolder.getArticle();
                }

                // A null holder or a null article leaves the name null, and the TextView then
                // shows no text.
                if (articleHolderArticle != null) {
                    // read articleHolder.article.name
                    textViewTextMArticleHolderArticleName = articleHolderArticle.getName();
                }
            }
        }
        // Only the full-invalidation bit attaches the listeners, so they are set once and not on
        // every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnAdd.setOnClickListener(mCallback56);
            this.btnRemove.setOnClickListener(mCallback55);
            this.mgvArticleImage.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, textViewTextJavaLangStringMArticleHolderQuantity);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.txtArticleName, textViewTextMArticleHolderArticleName);
        }
    }

    /**
     * Each case reads mPresenter and mIndex at click time rather than at bind time, so the latest
     * values set are used, and a null index is passed through as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter presenter = mPresenter;
                java.lang.Integer index = mIndex;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.remove(index);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter presenter = mPresenter;
                java.lang.Integer index = mIndex;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.add(index);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter presenter = mPresenter;
                java.lang.Integer index = mIndex;

                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onViewMore(index);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): articleHolder
        flag 1 (0x2L): presenter
        flag 2 (0x4L): index
        flag 3 (0x8L): articleHolder.article
        flag 4 (0x10L): articleHolder.quantity
        flag 5 (0x20L): null
    flag mapping end*/
}
