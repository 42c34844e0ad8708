/*
 * Declares the single title view of the item_empty_article_reference row, plus static factories
 * that inflate that layout or wrap an existing view through DataBindingUtil. The subclass performs
 * the view lookup and passes the title in.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for the row shown when a recipe has no related products. It has no variables.
 */
public abstract class ItemEmptyArticleReferenceBinding extends ViewDataBinding {
    /**
     * Found by its id in the subclass. The binding never sets its text.
     */
    @NonNull
    public final TextView txtTitle;

    /**
     * Stores the title view that the subclass hands over, after the superclass has taken the root
     * and the local field count.
     */
    protected ItemEmptyArticleReferenceBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless one was set on DataBindingUtil.
     */
    @NonNull
    public static ItemEmptyArticleReferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives layout parameters, and attachToRoot decides whether the inflated row is added to
     * it.
     */
    @NonNull
    public static ItemEmptyArticleReferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEmptyArticleReferenceBinding>inflate(inflater, R.layout.item_empty_article_reference, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEmptyArticleReferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the row is returned detached.
     */
    @NonNull
    public static ItemEmptyArticleReferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEmptyArticleReferenceBinding>inflate(inflater, R.layout.item_empty_article_reference, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view using the default DataBindingComponent.
     */
    public static ItemEmptyArticleReferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_empty_article_reference, since the lookup result is cast
     * to this type.
     */
    public static ItemEmptyArticleReferenceBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemEmptyArticleReferenceBinding)bind(bindingComponent, view, R.layout.item_empty_article_reference);
    }
}
