/*
 * Gives typed access to the views of the item_customer_article layout and holds the ArticleHolder
 * shown in it. The static inflate and bind methods create an instance or attach one to an existing
 * view through DataBindingUtil. The overloads without a DataBindingComponent use the default
 * component. Subclasses supply setOrder, which must store the value in mOrder, because getOrder
 * only reads that field. The view references are set once at construction and never reassigned.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.ArticleHolder;

public abstract class ItemCustomerArticleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutOrderCounter;
    @NonNull
    public final ImageButton mgvThumb;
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
    /**
     * Written only by subclass setOrder implementations and returned as is by getOrder, so it is
     * null before the first call and may be set back to null.
     */
    @Bindable
    protected ArticleHolder mOrder;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks. Each
     * view argument must be the matching view of the layout, because the final fields cannot be
     * reassigned later.
     */
    protected ItemCustomerArticleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout layoutOrderCounter, ImageButton mgvThumb, TextView txtArticleCode,
                                         TextView txtArticleCount, TextView txtArticleName,
                                         TextView txtArticleRetailPrice, TextView txtArticleSalesforcePrice,
                                         TextView txtArticleSubtotal, TextView txtArticleTagRetailPrice,
                                         TextView txtArticleTagSalesforcePrice, TextView txtArticleTagSubtotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOrderCounter = layoutOrderCounter;
        this.mgvThumb = mgvThumb;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleCount = txtArticleCount;
        this.txtArticleName = txtArticleName;
        this.txtArticleRetailPrice = txtArticleRetailPrice;
        this.txtArticleSalesforcePrice = txtArticleSalesforcePrice;
        this.txtArticleSubtotal = txtArticleSubtotal;
        this.txtArticleTagRetailPrice = txtArticleTagRetailPrice;
        this.txtArticleTagSalesforcePrice = txtArticleTagSalesforcePrice;
        this.txtArticleTagSubtotal = txtArticleTagSubtotal;
    }

    @Nullable
    public ArticleHolder getOrder() {
        return mOrder;
    }

    /**
     * Implementations store the holder in mOrder and schedule a rebind; a null holder is accepted.
     */
    public abstract void setOrder(@Nullable ArticleHolder order);

    /**
     * Inflates item_customer_article with the default binding component. The new view is added to
     * root only when attachToRoot is true; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemCustomerArticleBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerArticleBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class DataBindingUtil builds, and the cast narrows
        // its generic result to this type.
        return (ItemCustomerArticleBinding)DataBindingUtil.<ItemCustomerArticleBinding>inflate(inflater, R.layout.item_customer_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCustomerArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerArticleBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the view comes back detached and without layout parameters from
        // a container.
        return (ItemCustomerArticleBinding)DataBindingUtil.<ItemCustomerArticleBinding>inflate(inflater, R.layout.item_customer_article, null, false, bindingComponent);
    }

    /**
     * Attaches to an already inflated item_customer_article view instead of inflating a new one.
     */
    public static ItemCustomerArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCustomerArticleBinding bind(@NonNull View view,
                                    @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed to bind tells the base class which binding to build for this view.
        return (ItemCustomerArticleBinding)bind(bindingComponent, view, R.layout.item_customer_article);
    }
}
