/*
 * Declares the list and the no-internet notice of fragment_edit_to_order as public views and holds
 * an EditToOrderFragment presenter as its one variable. setPresenter is implemented by the
 * subclass, which stores the presenter in mPresenter; getPresenter returns that field. Click
 * handling in the subclass reads the field at the moment of each click. The static inflate and
 * bind methods all resolve the layout through DataBindingUtil, and the shorter overloads supply
 * its default component.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.EditToOrderFragment;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Binding for fragment_edit_to_order: the list of orders to edit, the no-internet notice and an
 * EditToOrderFragment presenter whose onGoToOrder opens the consultant's own cart.
 */
public abstract class FragmentEditToOrderBinding extends ViewDataBinding {

    @NonNull
    public final WorkingRecyclerView recyclerPreOrders;

    @NonNull
    public final TextView txtNoInternet;

    /**
     * Null until setPresenter is called; a click that arrives while it is null does nothing in the
     * subclass.
     */
    @Bindable
    protected EditToOrderFragment mPresenter;

    protected FragmentEditToOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , WorkingRecyclerView recyclerPreOrders
        , TextView txtNoInternet
        ) {
        // The subclass passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerPreOrders = recyclerPreOrders;
        this.txtNoInternet = txtNoInternet;
    }
    /**
     * Implemented by the subclass, which stores the presenter, marks it dirty and requests a
     * rebind.
     */
    public abstract void setPresenter(@Nullable EditToOrderFragment Presenter);
    @Nullable
    public EditToOrderFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentEditToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEditToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root; with false root only supplies layout
        // parameters.
        return DataBindingUtil.<FragmentEditToOrderBinding>inflate(inflater, R.layout.fragment_edit_to_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditToOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEditToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, so the caller must add getRoot() to a container.
        return DataBindingUtil.<FragmentEditToOrderBinding>inflate(inflater, R.layout.fragment_edit_to_order, null, false, bindingComponent);
    }
    public static FragmentEditToOrderBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument overload performs the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEditToOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_edit_to_order, or the cast fails.
        return (FragmentEditToOrderBinding)bind(bindingComponent, view, R.layout.fragment_edit_to_order);
    }
}
