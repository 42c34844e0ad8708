/*
 * Declares the typed handle for the recipe article row. It holds three view fields that the
 * subclass constructor sets once, the article variable, and static helpers to inflate or bind the
 * row layout. Each helper without a component passes DataBindingUtil's default component to the
 * overload that takes one. So every route ends in DataBindingUtil.inflate or the base class bind,
 * with R.layout.item_recipe_article.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.RecipeArticleReference;

/**
 * Binding for one product related to a recipe: its image, and its code and name bound from the
 * article variable.
 */
public abstract class ItemRecipeArticleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mgvArticleImage;
    @NonNull
    public final TextView txtArticleCode;
    @NonNull
    public final TextView txtArticleName;
    @Bindable
    protected RecipeArticleReference mArticle;

    /**
     * _localFieldCount is how many observable objects the subclass tracks; the subclass finds the
     * views before passing them in.
     */
    protected ItemRecipeArticleBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView mgvArticleImage, TextView txtArticleCode,
            TextView txtArticleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvArticleImage = mgvArticleImage;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleName = txtArticleName;
    }

    /**
     * The implementation stores the article, marks it dirty and requests a rebind.
     */
    public abstract void setArticle(@Nullable RecipeArticleReference article);

    @Nullable
    public RecipeArticleReference getArticle() {
        return mArticle;
    }

    @NonNull
    public static ItemRecipeArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the new view is not added to root, and root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemRecipeArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecipeArticleBinding>inflate(inflater, R.layout.item_recipe_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecipeArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view comes back unattached and without parent layout
     * parameters.
     */
    @NonNull
    public static ItemRecipeArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecipeArticleBinding>inflate(inflater, R.layout.item_recipe_article, null, false, bindingComponent);
    }

    public static ItemRecipeArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view already inflated from item_recipe_article; the cast fails if the view maps to
     * another binding class.
     */
    public static ItemRecipeArticleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecipeArticleBinding)bind(bindingComponent, view, R.layout.item_recipe_article);
    }
}
