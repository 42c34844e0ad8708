/*
 * Lists the articles of one past order in a RecyclerView, with one data-bound row for each
 * HistoryOrderArticle. Typefaces are applied once when a row is created. Each bind sets the
 * article, the localized unit price and a subtotal of price times quantity. The adapter is set as
 * each row binding's presenter, and onArticleClicked forwards to the callback given through
 * setAdapterCallback, doing nothing while none is set.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.databinding.ItemHistoryOrderArticleBinding;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class HistoryOrderArticlesAdapter extends RecyclerView.Adapter<HistoryOrderArticlesAdapter.OrderArticleViewHolder> {

    private LayoutInflater layoutInflater;
    private AdapterCallback adapterCallback;
    private Typeface tupperLight;
    private Typeface tupperMedium;
    private Context adapterContext;
    private List<HistoryOrderArticle> historyOrderArticleList;


    public HistoryOrderArticlesAdapter(Context context, List<HistoryOrderArticle> historyOrderArticles)
    {
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterContext = context;
        // The list is stored as given; a null list shows no rows because getItemCount returns 0.
        this.historyOrderArticleList = historyOrderArticles;
        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);
    }

    @Override
    public OrderArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHistoryOrderArticleBinding itemHistoryOrderArticleBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_history_order_article, parent, false);

        // Typefaces are applied at creation rather than on bind because the same views are reused
        // for other positions.
        itemHistoryOrderArticleBinding.txtArticleCode.setTypeface(tupperMedium);
        itemHistoryOrderArticleBinding.txtArticleName.setTypeface(tupperLight);
        itemHistoryOrderArticleBinding.txtArticleCount.setTypeface(tupperMedium);
        itemHistoryOrderArticleBinding.txtArticleRetailPrice.setTypeface(tupperMedium);
        itemHistoryOrderArticleBinding.txtArticleSubtotal.setTypeface(tupperMedium);
        itemHistoryOrderArticleBinding.txtArticleTagRetailPrice.setTypeface(tupperLight);
        itemHistoryOrderArticleBinding.txtArticleTagSubtotal.setTypeface(tupperLight);

        return new OrderArticleViewHolder(itemHistoryOrderArticleBinding);
    }

    @Override
    public void onBindViewHolder(final OrderArticleViewHolder holder, int position) {

        final ItemHistoryOrderArticleBinding binding = holder.getBindObject();
        binding.setPresenter(this);

        final HistoryOrderArticle orderArticle = historyOrderArticleList.get(position);

        binding.txtArticleRetailPrice.setText(MoneyFormatter.displayLocalizedPrice(orderArticle.getPrice(), adapterContext));
        // The subtotal is multiplied before formatting, so a price of 12 with quantity 3 is shown
        // as the localized form of 36.
        binding.txtArticleSubtotal.setText(MoneyFormatter.displayLocalizedPrice(orderArticle.getPrice() * orderArticle.getQuantity(), adapterContext));
        binding.setArticle(orderArticle);
    }

    @Override
    public int getItemCount() {
        return historyOrderArticleList == null ? 0 : historyOrderArticleList.size();
    }

    public void setAdapterCallback(AdapterCallback adapterCallback)
    {
        this.adapterCallback = adapterCallback;
    }

    /**
     * Called with the row's article; nothing happens until setAdapterCallback has supplied a
     * callback.
     */
    public void onArticleClicked(HistoryOrderArticle historyOrderArticle)
    {
        if (adapterCallback != null)
            adapterCallback.onArticleClicked(historyOrderArticle);
    }

    public class OrderArticleViewHolder extends BindViewHolder<ItemHistoryOrderArticleBinding> {
        public OrderArticleViewHolder(ItemHistoryOrderArticleBinding itemBinding) {
            super(itemBinding);
        }
    }

    public interface AdapterCallback {
        void onArticleClicked(HistoryOrderArticle historyOrderArticle);
    }
}
