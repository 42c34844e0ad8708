/*
 * Holds the four views of the order-delivery result layout and the title, message and presenter
 * shown in it, and offers static factories that inflate or bind that layout. The setters are
 * abstract, and the concrete subclass stores the value and schedules a view update. The getters
 * here only return the protected fields. Every factory without a component argument passes
 * DataBindingUtil's default component. The inflate forms without a parent inflate detached.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class DialogOrderDeliveryResultBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonOk;
    @NonNull
    public final android.widget.ImageView mgvOrderDeliveryImage;
    @NonNull
    public final android.widget.TextView txtOrderDeliveryResultMessage;
    @NonNull
    public final android.widget.TextView txtOrderDeliveryResultTitle;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mMessage;
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment mPresenter;

    protected DialogOrderDeliveryResultBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button buttonOk
        , android.widget.ImageView mgvOrderDeliveryImage
        , android.widget.TextView txtOrderDeliveryResultMessage
        , android.widget.TextView txtOrderDeliveryResultTitle
    ) {
        // _localFieldCount is the number of observable fields the binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
        this.mgvOrderDeliveryImage = mgvOrderDeliveryImage;
        this.txtOrderDeliveryResultMessage = txtOrderDeliveryResultMessage;
        this.txtOrderDeliveryResultTitle = txtOrderDeliveryResultTitle;
    }
    /**
     * The implementation must also set its dirty bit and request a rebind, or the title view would
     * not update.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setMessage(@Nullable java.lang.String Message);
    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogOrderDeliveryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOrderDeliveryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is sound because the layout id passed here is the one this binding class
        // belongs to.
        return (DialogOrderDeliveryResultBinding)android.databinding.DataBindingUtil.<DialogOrderDeliveryResultBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_order_delivery_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogOrderDeliveryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOrderDeliveryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root element's layout attributes are not resolved
        // against any container.
        return (DialogOrderDeliveryResultBinding)android.databinding.DataBindingUtil.<DialogOrderDeliveryResultBinding>inflate(inflater, com.galsalia.tupperwareapac.R.layout.dialog_order_delivery_result, null, false, bindingComponent);
    }
    public static DialogOrderDeliveryResultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogOrderDeliveryResultBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind wraps a view already inflated from dialog_order_delivery_result. A view from
        // another layout does not produce this binding type.
        return (DialogOrderDeliveryResultBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.dialog_order_delivery_result);
    }
}
