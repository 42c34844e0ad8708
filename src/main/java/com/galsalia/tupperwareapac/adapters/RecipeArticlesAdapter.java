/*
 * Shows the articles referenced by a recipe, or a single empty-state row when there are none.
 * Whether the list is empty is decided in the constructor and never changes. getItemCount,
 * getItemViewType and the create and bind steps all follow that one flag: either one empty row or
 * one article row per list entry.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemEmptyArticleReferenceBinding;
import com.galsalia.tupperwareapac.databinding.ItemRecipeArticleBinding;
import com.galsalia.tupperwareapac.model.RecipeArticleReference;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class RecipeArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Constant used as a flag to indicate that the view type to apply corresponds
     * to a {@link RecipeArticleReference}
     */
    private static final int VIEW_TYPE_ARTICLE = 0;

    /**
     * Constant used as a flag to indicate that the view type to apply
     * corresponds to the "Empty" state representation in the list
     */
    private static final int VIEW_TYPE_EMPTY = 1;

    private LayoutInflater layoutInflater;
    private Typeface tupperMedium;
    private Typeface tupperLight;

    private List<RecipeArticleReference> articles;
    /**
     * Set once at construction and never changed afterwards; when it is true, articles is not
     * read.
     */
    private boolean isEmpty;

    private RequestManager requestManager;

    public RecipeArticlesAdapter(List<RecipeArticleReference> articles, Context context) {
        layoutInflater = LayoutInflater.from(context);

        requestManager = Glide.with(context);

        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);

        this.articles = articles;
        // A null list and an empty list both lead to the empty row.
        this.isEmpty = (this.articles == null) || this.articles.isEmpty();
    }

    /**
     * Builds an adapter that only ever shows the empty row; articles stays null and is never read,
     * because isEmpty is true.
     */
    public RecipeArticlesAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);

        requestManager = Glide.with(context);

        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);

        this.isEmpty = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ARTICLE:
                ItemRecipeArticleBinding content = DataBindingUtil.inflate(layoutInflater, R.layout.item_recipe_article, parent, false);
                content.txtArticleCode.setTypeface(tupperMedium);
                content.txtArticleName.setTypeface(tupperLight);
                return new RecipeArticleViewHolder(content);
            case VIEW_TYPE_EMPTY:
                ItemEmptyArticleReferenceBinding empty = DataBindingUtil.inflate(layoutInflater, R.layout.item_empty_article_reference, parent, false);
                empty.txtTitle.setTypeface(tupperLight);
                return new EmptyArticleViewHolder(empty);
            default:
                throw new IllegalArgumentException("Invalid view type given: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ARTICLE:
                RecipeArticleReference reference = articles.get(position);
                ItemRecipeArticleBinding content = ((RecipeArticleViewHolder)holder).getBindObject();

                content.setArticle(reference);
                // Applies the bound article now instead of on the next frame, so a recycled row
                // does not show the previous article's text while it is laid out.
                content.executePendingBindings();

                // An empty URL first clears any request Glide still holds for this view, then sets
                // empty_image; a failed load falls back to the same image.
                if (TextUtils.isEmpty(reference.getImageUrl())) {
                    Glide.clear(content.mgvArticleImage);
                    content.mgvArticleImage.setImageResource(R.drawable.empty_image);
                } else {
                    requestManager.load(reference.getImageUrl()).error(R.drawable.empty_image).into(content.mgvArticleImage);
                }
                break;
            case VIEW_TYPE_EMPTY:
                //Nothing is actually handled in the case of the initial "empty state", only the view itself is to be displayed
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Empty mode reports one row for the placeholder; otherwise there is one row per article.
        return isEmpty ? 1 : articles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the flag, never on position.
        if (isEmpty) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_ARTICLE;
        }
    }

    public class RecipeArticleViewHolder extends BindViewHolder<ItemRecipeArticleBinding> {
        public RecipeArticleViewHolder(ItemRecipeArticleBinding binding) {
            super(binding);
        }
    }

    public class EmptyArticleViewHolder extends BindViewHolder<ItemEmptyArticleReferenceBinding> {
        public EmptyArticleViewHolder(ItemEmptyArticleReferenceBinding binding) {
            super(binding);
        }
    }

}
