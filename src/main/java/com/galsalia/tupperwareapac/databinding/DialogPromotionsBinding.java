/*
 * Declares the view fields and presenter slot for the dialog_promotions layout, plus static
 * factories that inflate or bind that layout and return the concrete binding DataBindingUtil
 * picks. The four view references are set once in the constructor. mPresenter is written only
 * through the abstract setPresenter that a subclass supplies, and is read back through
 * getPresenter.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.ProductsOnSaleDialogFragment;

public abstract class DialogPromotionsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnViewProducts;
    @NonNull
    public final TextView txtPromotionsAvailableMessage;
    @NonNull
    public final TextView txtPromotionsAvailableTitle;
    @Bindable
    protected ProductsOnSaleDialogFragment mPresenter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already looked up and cast.
     */
    protected DialogPromotionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnViewProducts
        , TextView txtPromotionsAvailableMessage
        , TextView txtPromotionsAvailableTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnViewProducts = btnViewProducts;
        this.txtPromotionsAvailableMessage = txtPromotionsAvailableMessage;
        this.txtPromotionsAvailableTitle = txtPromotionsAvailableTitle;
    }

    public abstract void setPresenter(@Nullable ProductsOnSaleDialogFragment presenter);

    @Nullable
    public ProductsOnSaleDialogFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return DataBindingUtil.<DialogPromotionsBinding>inflate(inflater, R.layout.dialog_promotions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return DataBindingUtil.<DialogPromotionsBinding>inflate(inflater, R.layout.dialog_promotions, null, false, bindingComponent);
    }
    public static DialogPromotionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPromotionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from R.layout.dialog_promotions.
        return (DialogPromotionsBinding)bind(bindingComponent, view, R.layout.dialog_promotions);
    }
}
