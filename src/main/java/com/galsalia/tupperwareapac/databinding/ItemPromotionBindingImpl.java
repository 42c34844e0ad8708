/*
 * Keeps one promotion row's views in step with three variables: the observed product holder, the
 * presenter and the index. Setters and change notifications from the holder set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes those bits and clears them under
 * the lock, and rewrites only the texts whose masks the bits hit. Both image buttons click into
 * this object through two listener objects with source ids 1 and 2. _internalCallbackOnClick reads
 * the presenter and index at the moment of the click, so a new presenter or index takes effect
 * without waiting for a rebind.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the article name and the selected quantity of a promotion row. The two buttons call
 * remove and add on the presenter with the bound index.
 */
public class ItemPromotionBindingImpl extends ItemPromotionBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that carry no bound expression, found by id only; their slots 5 to 11
        // follow the five views that mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mgv_article_image, 5);
        sViewsWithIds.put(R.id.txt_article_code, 6);
        sViewsWithIds.put(R.id.txt_article_price_tag, 7);
        sViewsWithIds.put(R.id.txt_article_price, 8);
        sViewsWithIds.put(R.id.txt_article_tag_now_price, 9);
        sViewsWithIds.put(R.id.txt_article_now_price, 10);
        sViewsWithIds.put(R.id.txt_max_disclaimer, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Remove button; clicks reach presenter.remove through mCallback185.
     */
    @NonNull
    private final android.widget.ImageButton mboundView2;
    /**
     * Quantity text, rewritten whenever the 0x31 mask is hit.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Add button; clicks reach presenter.add through mCallback186.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    /**
     * Created once in the constructor with source id 1, which _internalCallbackOnClick maps to
     * remove.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;

    public ItemPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root LinearLayout, 1 txt_article_name, 2 the remove button, 3 the quantity
        // text, 4 the add button, 5 to 11 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The views go to super in the order of the base class parameters, not in slot order:
     * bindings[5], the image, comes first and bindings[1], the name, third.
     */
    private ItemPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the observed product as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.txtArticleName.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Both listeners point back at this object; the second argument is the source id that
        // _internalCallbackOnClick switches on.
        mCallback185 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback186 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created, because the first executeBindings hands them
        // to the buttons.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits rather than adding to them; nothing is lost, because 0x20 alone
     * makes executeBindings redo every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so the texts and listeners are all set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including the presenter and index bits that change no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare. A value of the wrong type fails its
     * cast, and a null for id 15 fails when the Integer is unboxed for setIndex.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13, 15 and 42 are the presenter, index and product ids.
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter) variable);
        }
        else if (15 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (42 == variableId) {
            setProduct((com.galsalia.tupperwareapac.model.PromotionArticleHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in none of the masks in executeBindings, so a new presenter schedules a pass that
     * writes nothing; clicks read mPresenter directly.
     */
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise in no mask, so the index matters only when a button is clicked.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.galsalia.tupperwareapac.model.PromotionArticleHolder Product) {
        // Starts observing the new holder as local field 0 and stops observing the old one.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 lies in both 0x31 and 0x29, so a new holder refreshes both the quantity and the
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Only local field 0 is registered, so any other id reports no change; a true result makes the
     * library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.galsalia.tupperwareapac.model.PromotionArticleHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field gets its own bit. For example, a quantity change (25) sets 0x10, which
     * redraws only the quantity text. An unknown field id returns false, and nothing is rebound.
     */
    private boolean onChangeProduct(com.galsalia.tupperwareapac.model.PromotionArticleHolder Product, int fieldId) {
        // 0 is the whole holder, 17 its article and 25 its quantity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the bits and clears them under the lock, so a change that arrives during the pass
     * starts a fresh batch instead of being lost. The variables are then copied into locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter presenter = mPresenter;
        int index = mIndex;
        com.galsalia.tupperwareapac.model.PromotionArticleHolder product = mProduct;
        com.galsalia.tupperwareapac.dao.PromotionArticle productArticle = null;
        java.lang.String productArticleName = null;
        int productQuantity = 0;
        java.lang.String stringValueOfProductQuantity = null;

        // 0x39 joins every bit that feeds a text: holder 0x1, article 0x8, quantity 0x10 and the
        // invalidation bit 0x20.
        if ((dirtyFlags & 0x39L) != 0) {


            // Example: a quantity notification leaves 0x10. Since 0x10 & 0x31 is nonzero, the
            // quantity is read again; since 0x10 & 0x29 is zero, the name is left as it is.
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null holder leaves productQuantity at 0, so the row shows "0" rather than
                    // empty text.
                    if (product != null) {
                        // read product.quantity
                        productQuantity = product.getQuantity();
                    }


                    // read String.valueOf(product.quantity)
                    stringValueOfProductQuantity = java.lang.String.valueOf(productQuantity);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (product != null) {
                        // read product.article
                        productArticle = product.getArticle();
                    }


                    // A null holder, or a holder whose article is null, leaves the name null, and
                    // that null is what setText receives below.
                    if (productArticle != null) {
                        // read product.article.name
                        productArticleName = productArticle.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback185);
            // The listeners are set whenever 0x20 is pending, which only invalidateAll and the
            // all-ones start value of mDirtyFlags supply.
            this.mboundView4.setOnClickListener(mCallback186);
        }
        // Same masks as the reads above, so each text is written only in a pass where its value
        // was recomputed.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfProductQuantity);
        }
        // Here a null name clears the name view instead of keeping a previous row's text.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, productArticleName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the remove button and 2 is the add button. A
        // null presenter makes the click do nothing.
        switch(sourceId) {
            case 1: {
                com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter presenter = mPresenter;
                int index = mIndex;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.remove(index);
                }
                break;
            }
            case 2: {
                com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter presenter = mPresenter;
                int index = mIndex;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.add(index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): presenter
        flag 2 (0x4L): index
        flag 3 (0x8L): product.article
        flag 4 (0x10L): product.quantity
        flag 5 (0x20L): null
    flag mapping end*/
}
