/*
 * Shows ArticleHolder items as article rows. Each row has a code, a shown price, a consultant
 * price, an image, an out-of-stock mark and a nested list of combo articles. Quantities live on
 * each ArticleHolder: add and remove change them in place and redraw the row, and
 * getSelectedArticles gathers the holders that have a positive quantity and are still marked for
 * the cart. A detail tap from a row's onViewMore or from a nested combo list reaches the same
 * AdapterCallback. The shown price depends on the reference type given to the second constructor.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.databinding.ItemArticleBinding;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartRecyclerAdapter extends RecyclerView.Adapter<ShoppingCartRecyclerAdapter.ArticleViewHolder> implements ArticleComboAdapter.CallbackCombo {

    /**
     * A value of -1 shows the article's minor price, and any other value picks an alternative
     * price in onBindViewHolder. The first constructor leaves it at -1.
     */
    private int productReferenceType;

    private final int IMAGE_SIZE;
    private Typeface mediumTypeface;
    private Typeface lightTypeface;
    private Typeface normalTypeface;

    private LayoutInflater layoutInflater;
    private Context adapterContext;
    private RequestManager requestManager;
    /**
     * Holds the caller's list itself, so changes the caller makes to it appear on the next bind or
     * notify.
     */
    public List<ArticleHolder> articles;

    public ShoppingCartRecyclerAdapter(List<ArticleHolder> articleHolderList, Context context) {
        productReferenceType=-1;
        articles = articleHolderList;
        layoutInflater = LayoutInflater.from(context);
        adapterContext = context;
        IMAGE_SIZE = adapterContext.getResources().getDimensionPixelSize(R.dimen.list_image_size);
        requestManager = Glide.with(adapterContext);

        normalTypeface = TypefaceUtils.getNormalTypeface(context);
        lightTypeface = TypefaceUtils.getLightTypeface(context);
        mediumTypeface = TypefaceUtils.getMediumTypeface(context);
    }

    /**
     * Unlike the first constructor, this one sets the out-of-stock codes and the price reference
     * type up front.
     */
    public ShoppingCartRecyclerAdapter(List<ArticleHolder> articleHolderList, Context context, int referenceType,List<String> itemsOutOfStock) {
        productReferenceType=-1;
        articles = articleHolderList;
        layoutInflater = LayoutInflater.from(context);
        adapterContext = context;
        this.itemsOutOfStock = itemsOutOfStock;
        IMAGE_SIZE = adapterContext.getResources().getDimensionPixelSize(R.dimen.list_image_size);
        requestManager = Glide.with(adapterContext);

        normalTypeface = TypefaceUtils.getNormalTypeface(context);
        lightTypeface = TypefaceUtils.getLightTypeface(context);
        mediumTypeface = TypefaceUtils.getMediumTypeface(context);
        this.productReferenceType=referenceType;
    }

    public void setAdapterCallback(AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    public interface AdapterCallback {
        void onViewArticleDetail(Article articleDetail);
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemArticleBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_article, parent, false);
        dataBinding.txtArticleCode.setTypeface(lightTypeface);
        dataBinding.txtArticleName.setTypeface(mediumTypeface);
        dataBinding.txtArticlePrice.setTypeface(mediumTypeface);
        dataBinding.txtArticleConsultantPrice.setTypeface(mediumTypeface);
        dataBinding.txtArticlePriceTag.setTypeface(lightTypeface);
        dataBinding.txtArticleConsultantPriceTag.setTypeface(lightTypeface);
        return new ArticleViewHolder(dataBinding);
    }

    /**
     * Stays null after the first constructor, and a null list marks no row as out of stock until
     * updateItemsOutOfStock is called.
     */
    List<String> itemsOutOfStock;

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        ArticleHolder articleHolder = articles.get(position);
        ItemArticleBinding binding = holder.getBindObject();
        // add, remove and onViewMore each take a position into articles, the same index stored in
        // the binding here.
        binding.setArticleHolder(articleHolder);
        binding.setPresenter(this);
        binding.setIndex(position);

        Article article = articleHolder.getArticle();
        // Joins the code and the item code with a dash, so "123" and "45" show as "123-45".
        binding.txtArticleCode.setText(article.getCode() + "-" + article.getItemCode());

        // The code is lowercased before the lookup, so an article code "AB12" matches only an
        // entry "ab12". Both branches set the visibility because recycled rows would otherwise
        // keep the previous article's mark.
        if (itemsOutOfStock != null
                && itemsOutOfStock.indexOf(article.getCode().toLowerCase()) != -1) {
            binding.stockOutImg.setVisibility(View.VISIBLE);
        } else {
            binding.stockOutImg.setVisibility(View.GONE);
        }
        // -1 uses getMinorPrice. Otherwise 1 uses getPriceLimitedOffer, 3 uses getPriceSpear, and
        // any other value, such as 2, uses getPrecioCi.
        if(productReferenceType==-1){
            binding.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(article.getMinorPrice(),this.adapterContext));
        }
        else{
            double priceLimitedOffer;
            switch (productReferenceType) {
                case 1:{
                    priceLimitedOffer=article.getPriceLimitedOffer();
                    break;
                }
                case 3:{
                    priceLimitedOffer=article.getPriceSpear();
                    break;
                }
                default:{
                    priceLimitedOffer=article.getPrecioCi();
                    break;
                }
            }
            binding.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(priceLimitedOffer,this.adapterContext));
        }
        binding.txtArticleConsultantPrice.setText(MoneyFormatter.displayLocalizedPrice(article.getConsultantPrice(), adapterContext));
        List<Article> articleCombo=articleHolder.getComboArticle();
        // A new nested adapter is built on every bind with the holder's current quantity. This
        // adapter is its callback, so a combo article's detail tap reaches onShowDetailProduct.
        if (articleCombo!=null){
            System.out.println("Tenemos un producto combo "+articleCombo.size());
            for (Article art:articleCombo){
                System.out.println("This  "+art);
            }
            ArticleComboAdapter comboAdapter=new ArticleComboAdapter(adapterContext,articleCombo);
            comboAdapter.setQuantity(articleHolder.getQuantity());
            comboAdapter.setCallbackCombo(this);
            binding.listview.setAdapter(comboAdapter);
        }else{
            // Clearing the adapter stops a recycled row from showing the previous article's combo
            // list.
            binding.listview.setAdapter(null);
        }
        String fcLink = articleHolder.getArticle().getFcLink();
        if (TextUtils.isEmpty(fcLink)) {
            // Clearing Glide first cancels any pending load for this recycled view, so that load
            // cannot replace the placeholder later. A failed load falls back to the same
            // placeholder.
            Glide.clear(binding.mgvArticleImage);
            binding.mgvArticleImage.setImageResource(R.drawable.empty_image);
        } else requestManager.load(fcLink)
                .error(R.drawable.empty_image)
                .into(binding.mgvArticleImage);
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    public void refreshContent(List<ArticleHolder> articleHolderList) {
        articles = articleHolderList;
        // Replaces the whole list and redraws every row.
        notifyDataSetChanged();
    }

    public void updateItemsOutOfStock(ArrayList<String> itemsOutOfStock){
        this.itemsOutOfStock = itemsOutOfStock;
        notifyDataSetChanged();
    }

    /**
     * A holder is selected only when its quantity is above zero and it is also marked for the
     * cart. The result is a new list holding the same holder objects.
     */
    public List<ArticleHolder> getSelectedArticles() {
        List<ArticleHolder> selectedArticles = new ArrayList<>();
        for (ArticleHolder articleHolder : articles) {
            if (articleHolder.getQuantity() > 0 && articleHolder.isAddToCart())
                selectedArticles.add(articleHolder);
        }
        return selectedArticles;
    }

    /**
     * The quantity never goes below zero. A quantity of 1 becomes 0 and unmarks the holder for the
     * cart, while 0 stays 0. The row is redrawn either way.
     */
    public void remove(final int position) {
        ArticleHolder articleHolder = articles.get(position);
        if (articleHolder.getQuantity() > 0) {
            articleHolder.setQuantity(articleHolder.getQuantity() - 1);
            if (articleHolder.getQuantity() == 0) articleHolder.setAddToCart(false);
        }
        notifyItemChanged(position);
    }

    /**
     * Every add marks the holder for the cart, so a quantity of 0 becomes 1 and the holder is
     * added.
     */
    public void add(final int position) {
        ArticleHolder articleHolder = articles.get(position);
        articleHolder.setQuantity(articleHolder.getQuantity() + 1);
        articleHolder.setAddToCart(true);
        notifyItemChanged(position);
    }

    private AdapterCallback adapterCallback;

    /**
     * Does nothing until a callback has been set with setAdapterCallback.
     */
    public void onViewMore(final int position) {
        if (adapterCallback != null)
            adapterCallback.onViewArticleDetail(articles.get(position).getArticle());
    }

    class ArticleViewHolder extends BindViewHolder<ItemArticleBinding> {
        ArticleViewHolder(ItemArticleBinding binding) {
            super(binding);
        }
    }

    /**
     * Called from a nested combo adapter. It passes the combo article, not the row's main article,
     * to the callback that onViewMore also uses.
     */
    @Override
    public void onShowDetailProduct(Article article) {
        if (adapterCallback != null)
            adapterCallback.onViewArticleDetail(article);
    }
}
