/*
 * Binds one cart row. It holds the row's views, fills three text views from an OrderDetailHolder
 * and sends six click listeners to an ActualOrderAdapter presenter. Setters and change
 * notifications from the observed order only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates just the
 * views whose mask they hit. The presenter and row index never reach a view:
 * _internalCallbackOnClick reads them when a click arrives and maps each listener's source id to
 * one presenter call.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemOrderInCartBindingImpl extends ItemOrderInCartBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. Each value is the slot that
        // mapBindings fills in the 22-entry bindings array, so slots 10 to 21 belong to these ids
        // and slots 0 to 9 to the other views the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_swipe_edit, 10);
        sViewsWithIds.put(R.id.add_remove_orders, 11);
        sViewsWithIds.put(R.id.txt_article_code, 12);
        sViewsWithIds.put(R.id.layout_order_counter, 13);
        sViewsWithIds.put(R.id.txt_article_tag_retail_price, 14);
        sViewsWithIds.put(R.id.txt_article_retail_price, 15);
        sViewsWithIds.put(R.id.txt_article_tag_salesforce_price, 16);
        sViewsWithIds.put(R.id.txt_article_salesforce_price, 17);
        sViewsWithIds.put(R.id.stock_out_img, 18);
        sViewsWithIds.put(R.id.txt_article_tag_subtotal, 19);
        sViewsWithIds.put(R.id.txt_article_subtotal, 20);
        sViewsWithIds.put(R.id.listview, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public ItemOrderInCartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns all 22 views in one array, which
        // the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemOrderInCartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed locals: only the order, registered at local id 0 in
        // setOrder, is watched. The casts follow the parent constructor's parameter order, so
        // moving an index changes which field receives which view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.galsalia.tupperwareapac.ui.NonScrollListView) bindings[21]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        this.btnAdd.setTag(null);
        this.btnDelete.setTag(null);
        this.btnRemove.setTag(null);
        this.btnSaveEditArticle.setTag(null);
        this.customerSwipe.setTag(null);
        // mboundView6 is stored here so executeBindings can attach mCallback149 to it.
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mgvThumb.setTag(null);
        this.txtArticleCount.setTag(null);
        this.txtArticleName.setTag(null);
        this.txtQuantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback149 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback146 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback150 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 6);
        mCallback147 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback145 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and listener is assigned, and replaces the all-ones
        // initial value of mDirtyFlags with 0x10 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone already satisfies the masks 0x19,
                // 0x11 and 0x10, so all text views and listeners are set on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter and index bits that no view
            // mask reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken. Each id matches the one its setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (13 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.ActualOrderAdapter) variable);
        }
        else if (15 == variableId) {
            // The Integer cast is unboxed into setIndex's int, so a null value for this id throws
            // NullPointerException.
            setIndex((Integer) variable);
        }
        else if (11 == variableId) {
            setOrder((com.galsalia.tupperwareapac.model.OrderDetailHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.ActualOrderAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so this rebind changes no view. The new
            // presenter is picked up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x4 is also unused by the view masks. The index reaches the presenter only
            // through the deleteItem and updateOrder clicks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.galsalia.tupperwareapac.model.OrderDetailHolder Order) {
        // Moves the local-0 listener to the new order, so later notifications from it reach
        // onFieldChange.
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
        // Only local id 0, the order, is registered, so any other id is ignored and reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.galsalia.tupperwareapac.model.OrderDetailHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(com.galsalia.tupperwareapac.model.OrderDetailHolder Order, int fieldId) {
        // Field id 0 marks every value read from the order (0x1). Field 6 sets only 0x8, which
        // only the 0x19 mask includes. Example: a field-6 change leaves dirty at 0x8, so
        // executeBindings resets txtQuantity but fails the 0x11 test and leaves txtArticleCount
        // and txtArticleName as they were. Other field ids return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a setter that runs while views
            // are being updated sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter and index are read here but no view update below uses them.
        com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
        int index = mIndex;
        java.lang.String orderQuantityText = null;
        java.lang.String articleName = null;
        int orderAuxNewQuantity = 0;
        int orderQuantity = 0;
        com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
        java.lang.String auxNewQuantityText = null;

        // 0x19 is the order (0x1), order field 6 (0x8) or a full pass (0x10). A null order leaves
        // auxNewQuantity at 0, so txtQuantity shows "0".
        if ((dirtyFlags & 0x19L) != 0) {



                if (order != null) {
                    // read order.auxNewQuantity
                    orderAuxNewQuantity = order.getAuxNewQuantity();
                }


                // read String.valueOf(order.auxNewQuantity)
                auxNewQuantityText = java.lang.String.valueOf(orderAuxNewQuantity);
        }
        // 0x11 leaves out the field-6 bit, so quantity and name are read only on a whole-order
        // change or a full pass. With a null order the count text is "0" and the name is null.
        if ((dirtyFlags & 0x11L) != 0) {


                if (order != null) {
                    // read order.OrderQuantity
                    orderQuantity = order.getOrderQuantity();
                }


                // read String.valueOf(order.OrderQuantity)
                orderQuantityText = java.lang.String.valueOf(orderQuantity);
            if(order != null) {
                // read order.articleName
                articleName = order.getArticleName();
            }
        }
        // Listeners are attached only when 0x10 is set, which happens after invalidateAll. They
        // read presenter, order and index at click time, so changes to those need no new
        // listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAdd.setOnClickListener(mCallback148);
            this.btnDelete.setOnClickListener(mCallback145);
            this.btnRemove.setOnClickListener(mCallback147);
            this.btnSaveEditArticle.setOnClickListener(mCallback146);
            this.mboundView6.setOnClickListener(mCallback149);
            this.mgvThumb.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCount, orderQuantityText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, articleName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuantity, auxNewQuantityText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 6 matches no case, and the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                int index = mIndex;
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 1 (btnDelete) passes the clicked view, the order and the row index.
                    presenter.deleteItem(callbackArg_0, order, index);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                int index = mIndex;
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 2 (btnSaveEditArticle) calls updateOrder with the same three
                    // arguments.
                    presenter.updateOrder(callbackArg_0, order, index);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 3 (btnRemove) sends only the order, with no index.
                    presenter.removeOne(order);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 4 (btnAdd) also sends only the order.
                    presenter.addOne(order);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 5 is the row view mboundView6.
                    presenter.onItemClicked(order);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.adapters.ActualOrderAdapter presenter = mPresenter;
                com.galsalia.tupperwareapac.model.OrderDetailHolder order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 6 (mgvThumb) always passes false as the second argument.
                    presenter.onViewProduct(order, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): presenter
        flag 2 (0x4L): index
        flag 3 (0x8L): order field 6
        flag 4 (0x10L): null
    flag mapping end*/
}
