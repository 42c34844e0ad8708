/*
 * Shows a list of article holders, each row with a thumbnail, a retail price, a salesforce price
 * and a subtotal. onCreateViewHolder sets the light, normal and medium typefaces once per inflated
 * row, because recycled rows keep them. onBindViewHolder fills only the per-item content: the
 * image through Glide at a fixed square size, the formatted prices, and the holder itself on the
 * binding. The list is stored by reference, so later changes by the caller appear once the adapter
 * is notified.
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
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.databinding.ItemCustomerArticleBinding;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class CustomerArticlesAdapter extends RecyclerView.Adapter<CustomerArticlesAdapter.CustomerArticleViewHolder> {

    private LayoutInflater layoutInflater;

    private List<ArticleHolder> articleHolders;

    private Context adapterContext;

    private RequestManager requestManager;

    /**
     * Side of the square thumbnail in pixels, read once from a dimension resource.
     */
    private final int IMAGE_SIZE;

    private Typeface tupperLight;
    private Typeface tupperNormal;
    private Typeface tupperMedium;

    /**
     * Typefaces are loaded here once and shared by every row.
     */
    public CustomerArticlesAdapter(List<ArticleHolder> articles, Context context) {
        articleHolders = articles;
        layoutInflater = LayoutInflater.from(context);
        adapterContext = context;
        IMAGE_SIZE = adapterContext.getResources().getDimensionPixelSize(R.dimen.small_image_list_size);
        requestManager = Glide.with(adapterContext);
        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);
        tupperNormal = TypefaceUtils.getNormalTypeface(context);
    }

    @Override
    public CustomerArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCustomerArticleBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_customer_article, parent, false);
        binding.txtArticleCode.setTypeface(tupperNormal);
        binding.txtArticleName.setTypeface(tupperNormal);
        binding.txtArticleCount.setTypeface(tupperMedium);
        binding.txtArticleTagRetailPrice.setTypeface(tupperLight);
        binding.txtArticleTagSalesforcePrice.setTypeface(tupperLight);
        binding.txtArticleTagSubtotal.setTypeface(tupperLight);
        binding.txtArticleRetailPrice.setTypeface(tupperNormal);
        binding.txtArticleSalesforcePrice.setTypeface(tupperNormal);
        binding.txtArticleSubtotal.setTypeface(tupperNormal);
        return new CustomerArticleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomerArticleViewHolder holder, int position) {
        ItemCustomerArticleBinding binding = holder.getBindObject();
        Article article = articleHolders.get(position).getArticle();
        if (!TextUtils.isEmpty(article.getFcLink())) {
            // The override call makes Glide decode the image at IMAGE_SIZE by IMAGE_SIZE instead
            // of the view's measured size.
            requestManager.load(article.getFcLink()).override(IMAGE_SIZE, IMAGE_SIZE).into(binding.mgvThumb);
        } else {
            // Clearing cancels any pending load on the recycled view, so an image for a previous
            // item can't arrive and cover the placeholder.
            Glide.clear(binding.mgvThumb);
            binding.mgvThumb.setImageResource(R.drawable.empty_image);
        }
        binding.txtArticleSalesforcePrice.setText(MoneyFormatter.displayLocalizedPrice(article.getPrecioCi(), adapterContext));
        binding.txtArticleRetailPrice.setText(MoneyFormatter.displayLocalizedPrice(article.getPrecioRetail(), adapterContext));
        // The subtotal is the salesforce unit price times the holder's quantity: for example,
        // 12.50 with quantity 3 gives 37.50.
        binding.txtArticleSubtotal.setText(MoneyFormatter.displayLocalizedPrice(article.getPrecioCi() * articleHolders.get(position).getQuantity(), adapterContext));
        // Hands the whole holder to the binding, and the layout's bound fields read their values
        // from it.
        binding.setOrder(articleHolders.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return articleHolders == null ? 0 : articleHolders.size();
    }

    class CustomerArticleViewHolder extends BindViewHolder<ItemCustomerArticleBinding> {

        public CustomerArticleViewHolder(ItemCustomerArticleBinding bindObject) {
            super(bindObject);
        }
    }
}
