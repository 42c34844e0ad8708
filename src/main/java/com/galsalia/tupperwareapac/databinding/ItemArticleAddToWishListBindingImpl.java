/*
 * Drives one wish-list article row. setHolder registers the holder as observed field 0 and sets
 * bit 0x1, while setPresenter and setIndex only store their values and set bits that no mask
 * reads. executeBindings copies the holder's quantity and article name into the quantity and name
 * views when bit 0x1 or the full-refresh bit 0x8 is set. On a full refresh it also attaches the
 * remove and add listeners. When the holder reports a change with field id 0, onChangeHolder sets
 * bit 0x1 again so the texts refresh on the next pass.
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
import com.galsalia.tupperwareapac.activity.GuestBrochureActivity;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

/**
 * Each click listener carries a source id, and _internalCallbackOnClick picks the presenter
 * method by it: 1 removes one, 2 adds one.
 */
public class ItemArticleAddToWishListBindingImpl extends ItemArticleAddToWishListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 are found by id; slots 0 to 4 (root, name, remove, quantity, add) by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mgv_article_image, 5);
        sViewsWithIds.put(R.id.txt_article_code, 6);
        sViewsWithIds.put(R.id.txt_article_price, 7);
        sViewsWithIds.put(R.id.layout_combo_article, 8);
        sViewsWithIds.put(R.id.txt_combo_article_name, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the holder's quantity; it has no public field in the base type.
     */
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Both listeners are created once in the constructor and kept for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemArticleAddToWishListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, because the highest slot used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemArticleAddToWishListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the holder, registered as slot 0 in setHolder.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[2]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Each view that executeBindings writes to or gives a listener has its layout tag cleared.
        this.btnAdd.setTag(null);
        this.btnRemove.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtArticleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it is part of the text mask too.
                mDirtyFlags = 0x8L;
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
        // Ids: 13 is the presenter, 15 the index and 46 the holder; any other id returns false. A
        // value of the wrong type makes its cast throw ClassCastException.
        if (13 == variableId) {
            setPresenter((GuestBrochureActivity.WishListArticlesAdapter) variable);
        }
        else if (15 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setHolder((ArticleWishListHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter bit 0x2 and index bit 0x4 are in no mask: clicks read the current values when
     * they fire.
     */
    public void setPresenter(@Nullable GuestBrochureActivity.WishListArticlesAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
        // Moves the observation from the old holder to the new one before the field is replaced,
        // so a holder no longer shown can no longer dirty this row; passing null only drops the
        // old registration.
        updateRegistration(0, Holder);
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, so every other slot returns false.
                return onChangeHolder((ArticleWishListHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolder(ArticleWishListHolder Holder, int fieldId) {
        // Only field id 0, the data binding whole-object id, sets the flag. Any other property id
        // returns false and sets no flag.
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
            dirtyFlags = mDirtyFlags;
            // Bits set by another thread after this point stay in mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        ArticleWishListHolder holder = mHolder;
        GuestArticle holderArticle = null;
        java.lang.String holderArticleName = null;
        int holderQuantity = 0;
        java.lang.String holderQuantityString = null;

        // Example: after setHolder alone the flags are 0x1, and 0x1 & 0x9 is nonzero, so the texts
        // are recomputed. After setIndex alone the flags are 0x4, and 0x4 & 0x9 is 0, so this pass
        // changes no view.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null holder shows "0" and no name.
                if (holder != null) {
                    // read holder.article
                    holderArticle = holder.getArticle();
                    // read holder.quantity
                    holderQuantity = holder.getQuantity();
                }


                // read String.valueOf(holder.quantity)
                holderQuantityString = java.lang.String.valueOf(holderQuantity);
                // A holder whose article is null still shows its quantity, but with no name.
                if (holderArticle != null) {
                    // read holder.article.name
                    holderArticleName = holderArticle.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-refresh bit attaches listeners, and the same two listener objects stay
            // on the buttons afterwards.
            this.btnAdd.setOnClickListener(mCallback31);
            this.btnRemove.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both texts are written together, so a change in quantity also rewrites the name.
            TextViewBindingAdapter.setText(this.mboundView3, holderQuantityString);
            TextViewBindingAdapter.setText(this.txtArticleName, holderArticleName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Source ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                GuestBrochureActivity.WishListArticlesAdapter presenter = mPresenter;
                java.lang.Integer index = mIndex;

                if (presenter != null) {
                    presenter.remove(index);
                }
                break;
            }
            case 2: {
                GuestBrochureActivity.WishListArticlesAdapter presenter = mPresenter;
                java.lang.Integer index = mIndex;

                if (presenter != null) {
                    presenter.add(index);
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
        flag 3 (0x8L): null
    flag mapping end*/
}
