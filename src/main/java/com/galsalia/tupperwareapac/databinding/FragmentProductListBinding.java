/*
 * Exposes the single WorkingRecyclerView of fragment_product_list and the static methods that make
 * or attach a binding for that layout. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() and then delegate. Each path therefore ends at
 * DataBindingUtil.inflate or the inherited bind, with R.layout.fragment_product_list. The concrete
 * subclass hands the mapped recycler to the protected constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Binding for fragment_product_list: the working recycler that lists one page of articles. It has
 * no variables.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {

    @NonNull
    public final WorkingRecyclerView productListWorkingRecycler;

    protected FragmentProductListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , WorkingRecyclerView productListWorkingRecycler
        ) {
        // _localFieldCount sets how many observable fields the binding can watch;
        // FragmentProductListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.productListWorkingRecycler = productListWorkingRecycler;
    }

    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentProductListBinding>inflate(inflater, R.layout.fragment_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached view whose XML layout
        // parameters are not applied until it is added to a container.
        return DataBindingUtil.<FragmentProductListBinding>inflate(inflater, R.layout.fragment_product_list, null, false, bindingComponent);
    }
    public static FragmentProductListBinding bind(@NonNull View view) {
        // The default component may be null when none was set, and the two-argument bind accepts a
        // null component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_product_list, or the cast fails.
        return (FragmentProductListBinding)bind(bindingComponent, view, R.layout.fragment_product_list);
    }
}
