/*
 * Holds the twelve views of the promotion dialog layout and its single bindable presenter, and
 * offers static factories that inflate dialog_promotion or bind an already inflated view. The
 * header text, toolbar, recycler view, the footer layout and four label/value pairs of totals are
 * reached through public final fields set once in the constructor. setPresenter is abstract, so
 * storing the presenter and scheduling a rebind happen in the concrete subclass, and getPresenter
 * reads the protected field. Factories without a component argument use DataBindingUtil's default
 * component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DialogPromotionBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout footerSendAndSales;
    @NonNull
    public final android.support.v7.widget.RecyclerView promotionsRecyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtDialogHeader;
    @NonNull
    public final android.widget.TextView txtTagTotalArticlesOnSale;
    @NonNull
    public final android.widget.TextView txtTagTotalOrderCost;
    @NonNull
    public final android.widget.TextView txtTagTotalPromotionCost;
    @NonNull
    public final android.widget.TextView txtTagTotalSalesforcePrice;
    @NonNull
    public final android.widget.TextView txtTotalArticlesOnSale;
    @NonNull
    public final android.widget.TextView txtTotalOrderCost;
    @NonNull
    public final android.widget.TextView txtTotalPromotionCost;
    @NonNull
    public final android.widget.TextView txtTotalSalesforce;
    /**
     * Null until setPresenter is called; getPresenter returns whatever was last stored.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragment mPresenter;

    /**
     * The subclass supplies the views in this parameter order, so reordering the parameters
     * without changing it would swap views of the same type, such as the eight TextViews.
     */
    protected DialogPromotionBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout footerSendAndSales
        , android.support.v7.widget.RecyclerView promotionsRecyclerView
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView txtDialogHeader
        , android.widget.TextView txtTagTotalArticlesOnSale
        , android.widget.TextView txtTagTotalOrderCost
        , android.widget.TextView txtTagTotalPromotionCost
        , android.widget.TextView txtTagTotalSalesforcePrice
        , android.widget.TextView txtTotalArticlesOnSale
        , android.widget.TextView txtTotalOrderCost
        , android.widget.TextView txtTotalPromotionCost
        , android.widget.TextView txtTotalSalesforce
    ) {
        // _localFieldCount is handed to the parent unchanged and sets how many observable fields
        // the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.footerSendAndSales = footerSendAndSales;
        this.promotionsRecyclerView = promotionsRecyclerView;
        this.toolbar = toolbar;
        this.txtDialogHeader = txtDialogHeader;
        this.txtTagTotalArticlesOnSale = txtTagTotalArticlesOnSale;
        this.txtTagTotalOrderCost = txtTagTotalOrderCost;
        this.txtTagTotalPromotionCost = txtTagTotalPromotionCost;
        this.txtTagTotalSalesforcePrice = txtTagTotalSalesforcePrice;
        this.txtTotalArticlesOnSale = txtTotalArticlesOnSale;
        this.txtTotalOrderCost = txtTotalOrderCost;
        this.txtTotalPromotionCost = txtTotalPromotionCost;
        this.txtTotalSalesforce = txtTotalSalesforce;
    }
    /**
     * An implementation that does not request a rebind would leave views tied to the presenter
     * stale until the next pass.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casting is sound because the layout passed here is dialog_promotion, the layout this
        // class binds.
        return (DialogPromotionBinding)android.databinding.DataBindingUtil.<DialogPromotionBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_promotion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and no attach, the root's layout attributes are left unresolved until the
        // view is placed.
        return (DialogPromotionBinding)android.databinding.DataBindingUtil.<DialogPromotionBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_promotion, null, false, bindingComponent);
    }
    public static DialogPromotionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPromotionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works only on a view inflated from dialog_promotion; the layout id passed selects this
        // binding type.
        return (DialogPromotionBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.dialog_promotion);
    }
}
