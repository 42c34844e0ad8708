/*
 * Declares the views and four String variables of the item_pre_order_article row, and the static
 * factories that build its binding. The constructor fills the view fields once. The subclass
 * setters write the variable fields, and the plain getters here read them back. Every inflate and
 * bind overload ends in DataBindingUtil or ViewDataBinding.bind with this layout's resource id,
 * using the default component when none is given.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The setters are abstract. ItemPreOrderArticleBindingImpl implements each one to store the value,
 * set a dirty bit and request a rebind.
 */
public abstract class ItemPreOrderArticleBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView txtNoItems;
    @NonNull
    public final android.widget.TextView txtNoSePrice;
    @NonNull
    public final android.widget.TextView txtOrder;
    @NonNull
    public final android.widget.TextView txtSellingPrice;
    // variables
    @Bindable
     protected java.lang.String mNoItems;
    @Bindable
     protected java.lang.String mSePrice;
    @Bindable
     protected java.lang.String mSellingPrice;
    @Bindable
     protected java.lang.String mOrder;

    /**
     * localFieldCount is passed straight to ViewDataBinding. The view arguments are stored as
     * given in final fields and never reassigned.
     */
    protected ItemPreOrderArticleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView txtNoItems
        , android.widget.TextView txtNoSePrice
        , android.widget.TextView txtOrder
        , android.widget.TextView txtSellingPrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.txtNoItems = txtNoItems;
        this.txtNoSePrice = txtNoSePrice;
        this.txtOrder = txtOrder;
        this.txtSellingPrice = txtSellingPrice;
    }
    public abstract void setNoItems(@Nullable java.lang.String NoItems);
    @Nullable
    public java.lang.String getNoItems() {
        return mNoItems;
    }
    public abstract void setSePrice(@Nullable java.lang.String SePrice);
    @Nullable
    public java.lang.String getSePrice() {
        return mSePrice;
    }
    public abstract void setSellingPrice(@Nullable java.lang.String SellingPrice);
    @Nullable
    public java.lang.String getSellingPrice() {
        return mSellingPrice;
    }
    public abstract void setOrder(@Nullable java.lang.String Order);
    @Nullable
    public java.lang.String getOrder() {
        return mOrder;
    }
    @NonNull
    public static com.galsalia.tupperwareapac.databinding.ItemPreOrderArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.galsalia.tupperwareapac.databinding.ItemPreOrderArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPreOrderArticleBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_pre_order_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.galsalia.tupperwareapac.databinding.ItemPreOrderArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.galsalia.tupperwareapac.databinding.ItemPreOrderArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<ItemPreOrderArticleBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.item_pre_order_article, null, false, bindingComponent);
    }
    public static com.galsalia.tupperwareapac.databinding.ItemPreOrderArticleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.galsalia.tupperwareapac.databinding.ItemPreOrderArticleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from item_pre_order_article and casts it
        // to this type.
        return (ItemPreOrderArticleBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.item_pre_order_article);
    }
}
