/*
 * Builds the rows of a combo's article list for an AdapterView. Each row is a newly inflated
 * data-bound layout with the article code, retail and consultant prices, and an image. The
 * quantity given to setQuantity is bound into each row. The adapter binds itself as presenter, so
 * the layout can call openDetail, which passes the article to the optional CallbackCombo.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.databinding.ItemArticleComboBinding;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class ArticleComboAdapter extends ArrayAdapter<Article> {

    private final int IMAGE_SIZE;
    /**
     * Starts at 0 until setQuantity is called; it is read in getView, so rows built earlier keep
     * the value they were given.
     */
    private int quantity = 0;
    private Typeface normalTypeface, lightTypeface, mediumTypeface;
    private List<Article> articleList;
    private CallbackCombo callbackCombo;
    private RequestManager requestManager;

    public ArticleComboAdapter(@NonNull Context context, @NonNull List<Article> articles) {
        super(context, 0, articles);

        this.articleList = articles;
        normalTypeface = TypefaceUtils.getNormalTypeface(context);
        lightTypeface = TypefaceUtils.getLightTypeface(context);
        mediumTypeface = TypefaceUtils.getMediumTypeface(context);
        this.IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.list_image_size);
        requestManager = Glide.with(context);

    }


    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setCallbackCombo(CallbackCombo callbackCombo) {
        this.callbackCombo = callbackCombo;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final Article article = getItem(position);

        // convertView is never reused: each call inflates a fresh binding, so nothing from an
        // earlier row carries over.
        ItemArticleComboBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.item_article_combo,
                parent,
                false);
        binding.setPresenter(this);

        View listItemView = binding.getRoot();

        binding.txtArticleCode.setTypeface(lightTypeface);
        binding.txtArticleName.setTypeface(mediumTypeface);
        binding.txtArticlePrice.setTypeface(mediumTypeface);
        binding.txtArticleConsultantPrice.setTypeface(mediumTypeface);
        binding.txtArticlePriceTag.setTypeface(lightTypeface);
        binding.txtArticleConsultantPriceTag.setTypeface(lightTypeface);

        // If getItem returns null, the row keeps only its typefaces and the layout's default
        // content.
        if (article != null) {
            binding.setArticle(article);
            binding.setQuantity(quantity);
            // The combo_tag string formats the article code and item code into one label.
            binding.txtArticleCode.setText(getContext().getString(R.string.combo_tag, article.getCode(), article.getItemCode()));
            binding.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(article.getPrecioCi(), getContext()));
            binding.txtArticleConsultantPrice.setText(MoneyFormatter.displayLocalizedPrice(article.getConsultantPrice(), getContext()));

            String imageUrl = article.getFcLink();
            // An empty URL clears any pending load into this view and shows the placeholder; a
            // failed load also falls back to empty_image.
            if (TextUtils.isEmpty(imageUrl)) {
                Glide.clear(binding.mgvArticleImage);
                binding.mgvArticleImage.setImageResource(R.drawable.empty_image);
            } else {
                requestManager.load(imageUrl).error(R.drawable.empty_image).into(binding.mgvArticleImage);
            }
        }

        return listItemView;
    }

    /**
     * Does nothing when no callback has been set.
     */
    public void openDetail(Article article) {
        if (callbackCombo != null) {
            callbackCombo.onShowDetailProduct(article);
        }
    }

    /**
     * ActualOrderAdapter implements this to open a combo article's product detail.
     */
    public interface CallbackCombo {
        void onShowDetailProduct(Article article);
    }

}
