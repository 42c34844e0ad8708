/*
 * Provides a typed handle for the item_order_in_cart layout. It holds twenty-one view references,
 * among them a SwipeLayout, add, remove and delete image buttons, a save button, article price and
 * subtotal labels, and a nested NonScrollListView. It also holds three bindable inputs: an
 * OrderDetailHolder, an ActualOrderAdapter presenter and an int index. A subclass setter stores
 * each input and a plain getter reads it back. Static inflate overloads create the row through
 * DataBindingUtil, and bind overloads wrap a row view that already exists.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ActualOrderAdapter;
import com.galsalia.tupperwareapac.model.OrderDetailHolder;
import com.galsalia.tupperwareapac.ui.NonScrollListView;

/**
 * Views are public final fields, so holders of the binding reach them directly; each is set once
 * in the constructor and never reassigned.
 */
public abstract class ItemOrderInCartBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addRemoveOrders;
    @NonNull
    public final ImageButton btnAdd;
    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final ImageButton btnRemove;
    @NonNull
    public final Button btnSaveEditArticle;
    /**
     * Typed as the library's SwipeLayout, so callers can use its API without a cast.
     */
    @NonNull
    public final SwipeLayout customerSwipe;
    @NonNull
    public final LinearLayout layoutOrderCounter;
    @NonNull
    public final LinearLayout layoutSwipeEdit;
    /**
     * Typed as the app's NonScrollListView rather than a plain ListView, so callers get its own
     * methods without casting.
     */
    @NonNull
    public final NonScrollListView listview;
    @NonNull
    public final ImageButton mgvThumb;
    @NonNull
    public final ImageView stockOutImg;
    @NonNull
    public final TextView txtArticleCode;
    @NonNull
    public final TextView txtArticleCount;
    @NonNull
    public final TextView txtArticleName;
    @NonNull
    public final TextView txtArticleRetailPrice;
    @NonNull
    public final TextView txtArticleSalesforcePrice;
    @NonNull
    public final TextView txtArticleSubtotal;
    @NonNull
    public final TextView txtArticleTagRetailPrice;
    @NonNull
    public final TextView txtArticleTagSalesforcePrice;
    @NonNull
    public final TextView txtArticleTagSubtotal;
    @NonNull
    public final TextView txtQuantity;
    /**
     * Nullable input; getOrder returns null until a value is set.
     */
    @Bindable
    protected OrderDetailHolder mOrder;
    /**
     * Holds an ActualOrderAdapter, so the row keeps a reference to that adapter for as long as the
     * binding lives.
     */
    @Bindable
    protected ActualOrderAdapter mPresenter;
    /**
     * A primitive, so it reads 0 rather than null before setIndex is called, and an unset index
     * cannot be told apart from a real index of 0.
     */
    @Bindable
    protected int mIndex;

    /**
     * The parameter order must match the order in which the subclass passes the located views.
     * Many parameters share the TextView type, so a swapped pair would still compile and silently
     * point fields at the wrong views.
     */
    protected ItemOrderInCartBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout addRemoveOrders
        , ImageButton btnAdd
        , ImageButton btnDelete
        , ImageButton btnRemove
        , Button btnSaveEditArticle
        , SwipeLayout customerSwipe
        , LinearLayout layoutOrderCounter
        , LinearLayout layoutSwipeEdit
        , NonScrollListView listview
        , ImageButton mgvThumb
        , ImageView stockOutImg
        , TextView txtArticleCode
        , TextView txtArticleCount
        , TextView txtArticleName
        , TextView txtArticleRetailPrice
        , TextView txtArticleSalesforcePrice
        , TextView txtArticleSubtotal
        , TextView txtArticleTagRetailPrice
        , TextView txtArticleTagSalesforcePrice
        , TextView txtArticleTagSubtotal
        , TextView txtQuantity
    ) {
        // localFieldCount is handed straight to ViewDataBinding, and each view is kept as given.
        super(bindingComponent, root_, localFieldCount);
        this.addRemoveOrders = addRemoveOrders;
        this.btnAdd = btnAdd;
        this.btnDelete = btnDelete;
        this.btnRemove = btnRemove;
        this.btnSaveEditArticle = btnSaveEditArticle;
        this.customerSwipe = customerSwipe;
        this.layoutOrderCounter = layoutOrderCounter;
        this.layoutSwipeEdit = layoutSwipeEdit;
        this.listview = listview;
        this.mgvThumb = mgvThumb;
        this.stockOutImg = stockOutImg;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleCount = txtArticleCount;
        this.txtArticleName = txtArticleName;
        this.txtArticleRetailPrice = txtArticleRetailPrice;
        this.txtArticleSalesforcePrice = txtArticleSalesforcePrice;
        this.txtArticleSubtotal = txtArticleSubtotal;
        this.txtArticleTagRetailPrice = txtArticleTagRetailPrice;
        this.txtArticleTagSalesforcePrice = txtArticleTagSalesforcePrice;
        this.txtArticleTagSubtotal = txtArticleTagSubtotal;
        this.txtQuantity = txtQuantity;
    }
    /**
     * Abstract, like setPresenter and setIndex: the subclass decides how each new value reaches
     * the views.
     */
    public abstract void setOrder(@Nullable OrderDetailHolder Order);

    @Nullable
    public OrderDetailHolder getOrder() {
        return mOrder;
    }

    public abstract void setPresenter(@Nullable ActualOrderAdapter Presenter);

    @Nullable
    public ActualOrderAdapter getPresenter() {
        return mPresenter;
    }

    public abstract void setIndex(int Index);

    /**
     * Returns the stored index, or 0 if it was never set.
     */
    public int getIndex() {
        return mIndex;
    }

    /**
     * With attachToRoot false the caller adds the row itself, and root supplies only layout
     * parameters.
     */
    @NonNull
    public static ItemOrderInCartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderInCartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderInCartBinding)DataBindingUtil
            .<ItemOrderInCartBinding>inflate(inflater, R.layout.item_order_in_cart,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderInCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so no container layout parameters apply.
     */
    @NonNull
    public static ItemOrderInCartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderInCartBinding)DataBindingUtil
            .<ItemOrderInCartBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_order_in_cart,
            null, false, bindingComponent);
    }

    public static ItemOrderInCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing row view inflated from item_order_in_cart, for instance when a reused view
     * is bound again.
     */
    public static ItemOrderInCartBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderInCartBinding)bind(bindingComponent, view, R.layout.item_order_in_cart);
    }
}
