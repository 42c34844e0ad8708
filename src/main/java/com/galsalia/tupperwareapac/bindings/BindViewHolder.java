package com.galsalia.tupperwareapac.bindings;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * <p>
 * Simple ViewHolder class for all other classes to extend to when using
 * dataBindings.
 * </p>
 *
 * @param <T> type of the data binding that is derived from the ViewDataBinding class
 */
public abstract class BindViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public T bindObject;

    public BindViewHolder(T bindObject) {
        // The binding's root becomes itemView, so the binding must be inflated and non-null before
        // construction.
        super(bindObject.getRoot());
        this.bindObject = bindObject;
    }

    public T getBindObject() {
        return bindObject;
    }
}
