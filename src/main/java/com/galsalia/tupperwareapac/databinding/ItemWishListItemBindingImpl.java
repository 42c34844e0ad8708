/*
 * Fills the article code and name, the holder's quantity (two texts) and its auxiliary new
 * quantity (txtQuantity), and wires four click wrappers to the presenter. Setters and observed
 * holder changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the mask under the lock and refreshes only the groups whose bits are set. Presenter and
 * index matter only at click time, when _internalCallbackOnClick reads the current fields, so
 * changing them refreshes no view. The holder is the only observed object, registered as local
 * field 0.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.WishListAdapter;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

public class ItemWishListItemBindingImpl extends ItemWishListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 26 come from view ids. Slots 0 to 9 are views found by their binding tags,
        // which the constructor later clears.
        sViewsWithIds.put(R.id.swipe_layout_delete, 10);
        sViewsWithIds.put(R.id.layout_swipe_edit, 11);
        sViewsWithIds.put(R.id.add_remove_orders, 12);
        sViewsWithIds.put(R.id.mgv_article, 13);
        sViewsWithIds.put(R.id.layout_order_counter, 14);
        sViewsWithIds.put(R.id.txt_article_price_tag, 15);
        sViewsWithIds.put(R.id.txt_article_price, 16);
        sViewsWithIds.put(R.id.txt_article_subtotal_tag, 17);
        sViewsWithIds.put(R.id.txt_article_subtotal, 18);
        sViewsWithIds.put(R.id.layout_combo_article, 19);
        sViewsWithIds.put(R.id.mgv_combo_article_image, 20);
        sViewsWithIds.put(R.id.txt_combo_article_code, 21);
        sViewsWithIds.put(R.id.txt_combo_article_name, 22);
        sViewsWithIds.put(R.id.txt_combo_article_price_tag, 23);
        sViewsWithIds.put(R.id.txt_combo_article_price, 24);
        sViewsWithIds.put(R.id.txt_combo_article_tag_subtotal, 25);
        sViewsWithIds.put(R.id.txt_combo_article_subtotal, 26);
    }
    // views
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemWishListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots hold indices 0 to 26, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemWishListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that updateRegistration(0,
        // ...) uses for the holder.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[12]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[3]
            , (Button) bindings[2]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[20]
            , (SwipeLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[4]
            );
        this.btnAdd.setTag(null);
        this.btnRemove.setTag(null);
        this.btnSaveEditArticle.setTag(null);
        // The delete image button at slot 1 and the quantity text at slot 9 are bound but have no
        // public field.
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeBaseLayout.setTag(null);
        this.txtArticleCode.setTag(null);
        this.txtArticleCount.setTag(null);
        this.txtArticleName.setTag(null);
        this.txtQuantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        // Each wrapper, like mCallback27 above, holds this binding and a source id that matches
        // one case in _internalCallbackOnClick: 1 is delete, 2 is save edit, 3 is remove one and 4
        // is add one.
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 4);
        // This call comes last, after the wrappers exist, because the first executeBindings
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5, replacing the all-ones start value. Every group test in
                // executeBindings includes 0x20, so a full invalidation refreshes all texts and
                // listeners.
                mDirtyFlags = 0x20L;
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
        // These are the same ids that each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (13 == variableId) {
            setPresenter((WishListAdapter) variable);
        }
        else if (15 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setHolder((ArticleWishListHolder) variable);
        }
        else if (17 == variableId) {
            setArticle((GuestArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable WishListAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        // The presenter bit 0x2 is in none of the masks that executeBindings tests, so this rebind
        // refreshes no view; the new presenter is used on the next click.
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setHolder(@Nullable ArticleWishListHolder Holder) {
        // Moves the observer from the previous holder to the new one before storing it, so a
        // replaced holder no longer marks this row dirty. A null holder only drops the
        // registration.
        updateRegistration(0, Holder);
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setArticle(@Nullable GuestArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the holder, is the only observed field. Returning true lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHolder((ArticleWishListHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolder(ArticleWishListHolder Holder, int fieldId) {
        // Field id 0 means the holder reported a change to all its properties, so it is treated
        // like a new holder through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // Field 6 has its own bit, 0x10, which refreshes only txtQuantity. The quantity texts
            // wait for bit 0x1 or 0x20.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishListAdapter presenter = mPresenter;
        java.lang.Integer index = mIndex;
        ArticleWishListHolder holder = mHolder;
        java.lang.String holderQuantityString = null;
        java.lang.String holderAuxNewQuantityString = null;
        GuestArticle article = mArticle;
        java.lang.String articleName = null;
        int holderQuantity = 0;
        int holderAuxNewQuantity = 0;
        java.lang.String articleCode = null;

        // For example, if only holder field 6 changed, dirtyFlags is 0x10. Since 0x10 & 0x31 is
        // nonzero, the auxiliary quantity is read. Since 0x10 & 0x21 is zero, holderQuantityString
        // stays null and its views are not touched below.
        if ((dirtyFlags & 0x31L) != 0) {



                // A null holder still gives the text "0", because the int default of 0 is
                // formatted; the same holds for the quantity below.
                if (holder != null) {
                    // read holder.AuxNewQuantity
                    holderAuxNewQuantity = holder.getAuxNewQuantity();
                }


                // read String.valueOf(holder.AuxNewQuantity)
                holderAuxNewQuantityString = java.lang.String.valueOf(holderAuxNewQuantity);
            if ((dirtyFlags & 0x21L) != 0) {

                    if (holder != null) {
                        // read holder.Quantity
                        holderQuantity = holder.getQuantity();
                    }

                    // read String.valueOf(holder.Quantity)
                    holderQuantityString = java.lang.String.valueOf(holderQuantity);
            }
        }
        // Name and code are read together, so a null article sets both texts to null.
        if ((dirtyFlags & 0x28L) != 0) {



                if (article != null) {
                    // read article.Name
                    articleName = article.getName();
                    // read article.Code
                    articleCode = article.getCode();
                }
        }
        // Listeners are attached only on a full invalidation. They need no refresh later, because
        // each click reads the current presenter, holder and index.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAdd.setOnClickListener(mCallback29);
            this.btnRemove.setOnClickListener(mCallback28);
            this.btnSaveEditArticle.setOnClickListener(mCallback27);
            this.mboundView1.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, holderQuantityString);
            TextViewBindingAdapter.setText(this.txtArticleCount, holderQuantityString);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.txtArticleCode, articleCode);
            TextViewBindingAdapter.setText(this.txtArticleName, articleName);
        }
        // Uses the same 0x31 mask as the read above, so holderAuxNewQuantityString is always
        // computed before it is written here.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.txtQuantity, holderAuxNewQuantityString);
        }
    }
    // callback impls
    // Routes the clicks of the four bound buttons (ids 1-4 given in the constructor) to the presenter.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        switch(sourceId) {
            case 1: {
                WishListAdapter presenter = mPresenter;
                java.lang.Integer index = mIndex;

                // A null presenter makes the click do nothing. The index is passed even when it is
                // null, and the delete action gets no holder.
                if (presenter != null) {
                    presenter.onDeleteFavorite(index);
                }
                break;
            }
            case 2: {
                WishListAdapter presenter = mPresenter;
                ArticleWishListHolder holder = mHolder;
                java.lang.Integer index = mIndex;

                if (presenter != null) {
                    // Only the save edit action receives the clicked view; the other actions get
                    // just the holder and index, or only the index.
                    presenter.updateWishListReference(callbackView, holder, index);
                }
                break;
            }
            case 3: {
                WishListAdapter presenter = mPresenter;
                ArticleWishListHolder holder = mHolder;
                java.lang.Integer index = mIndex;

                if (presenter != null) {
                    presenter.removeOne(holder, index);
                }
                break;
            }
            case 4: {
                WishListAdapter presenter = mPresenter;
                ArticleWishListHolder holder = mHolder;
                java.lang.Integer index = mIndex;

                if (presenter != null) {
                    presenter.addOne(holder, index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): presenter
        flag 2 (0x4L): index
        flag 3 (0x8L): article
        flag 4 (0x10L): holder field 6
        flag 5 (0x20L): null
    flag mapping end*/
}
