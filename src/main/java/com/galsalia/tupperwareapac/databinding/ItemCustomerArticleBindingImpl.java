/*
 * Fills the item_customer_article views from an observed ArticleHolder, tracking what must change
 * with a bit mask of dirty flags. setOrder and change notifications from the holder set bits, and
 * requestRebind schedules a pass. executeBindings then reads and clears the mask under a lock and
 * updates only the views whose bits are set. Bit 0x1 marks a new holder reference, 0x2 and 0x4
 * mark two of its properties, and 0x8 forces a full refresh. The code and name texts depend on
 * 0x1, 0x2 and 0x8, and the quantity text depends on 0x1, 0x4 and 0x8.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.model.ArticleHolder;

public class ItemCustomerArticleBindingImpl extends ItemCustomerArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no bound expression to their slots in the bindings array.
     * Slots 0 to 3 hold the root and the three text views whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mgv_thumb, 4);
        sViewsWithIds.put(R.id.layout_order_counter, 5);
        sViewsWithIds.put(R.id.txt_article_tag_retail_price, 6);
        sViewsWithIds.put(R.id.txt_article_retail_price, 7);
        sViewsWithIds.put(R.id.txt_article_tag_salesforce_price, 8);
        sViewsWithIds.put(R.id.txt_article_salesforce_price, 9);
        sViewsWithIds.put(R.id.txt_article_tag_subtotal, 10);
        sViewsWithIds.put(R.id.txt_article_subtotal, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCustomerArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, which the private constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCustomerArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the ArticleHolder that setOrder registers
        // for observation.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (ImageButton) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the views are mapped, their tags are cleared, and setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.txtArticleCode.setTag(null);
        this.txtArticleCount.setTag(null);
        this.txtArticleName.setTag(null);
        setRootTag(root);
        // The first pass updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value, and 0x8 alone passes both
                // the 0xd and 0xb tests in executeBindings.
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
        // Only variable id 11, the order, is accepted. Any other id returns false, so the caller
        // can tell that the variable does not belong to this layout.
        if (11 == variableId) {
            setOrder((ArticleHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable ArticleHolder Order) {
        // Moves change tracking from the previous holder to this one, so the new holder's property
        // changes reach onFieldChange with local id 0.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((ArticleHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change to a dirty bit and returns true, so the base class schedules a
     * rebind. A fieldId of 17 refreshes code and name, 43 refreshes the count, and 0 refreshes
     * both; any other id is ignored.
     */
    private boolean onChangeOrder(ArticleHolder Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one step means a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderArticleCode = null;
        ArticleHolder order = mOrder;
        String orderArticleName = null;
        Article orderArticle = null;
        String stringValueOfOrderQuantity = null;
        int orderQuantity = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // Example: a change to property 43 sets 0x4. Since 0x4 & 0xd is 4, the count is
                // recomputed, while 0x4 & 0xb is 0, so name and code are left alone. With a null
                // order the quantity stays 0 and the count shows "0".
                if ((dirtyFlags & 0xdL) != 0) {
                    if (order != null) {
                        // read order.quantity
                        orderQuantity = order.getQuantity();
                    }
                    // read String.valueOf(order.quantity)
                    stringValueOfOrderQuantity = String.valueOf(orderQuantity);
                }

                if ((dirtyFlags & 0xbL) != 0) {

                        if (order != null) {
                            // read order.article
                            orderArticle = order.getArticle();
                        }

                        // A null order or article leaves code and name null, and null is then
                        // passed to both text views.
                        if (orderArticle != null) {
                            // read order.article.name
                            orderArticleName = orderArticle.getName();
                            // read order.article.code
                            orderArticleCode = orderArticle.getCode();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.txtArticleCode, orderArticleCode);
            TextViewBindingAdapter.setText(this.txtArticleName, orderArticleName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.txtArticleCount, stringValueOfOrderQuantity);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces this value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
