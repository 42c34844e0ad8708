package com.galsalia.tupperwareapac.ui;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView ViewHolder which supports View DataBinding and can be used from Adapter classes.
 */
public class BindingHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding mViewDataBinding;
    /**
     * The binding's root view becomes this holder's item view; the binding is kept so adapters can
     * set its variables when binding rows.
     */
    public BindingHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        mViewDataBinding = viewDataBinding;
        // To make any binding variables used inside views like <variable> be processed immediately.
        mViewDataBinding.executePendingBindings();
    }
    public ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }
}
