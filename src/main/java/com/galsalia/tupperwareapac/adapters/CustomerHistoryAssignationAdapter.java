/*
 * Read-only list of how one past order article was split among customers. Each row binds one
 * customer's assignation and shows its total. That total is the article's unit price times that
 * customer's quantity. The article is fixed for the adapter's lifetime, so every row uses the same
 * unit price. Typefaces are set once when a row is inflated, and the text is refreshed on each
 * bind.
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
import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.databinding.ItemCustomerHistoryAssignationBinding;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class CustomerHistoryAssignationAdapter extends RecyclerView.Adapter<CustomerHistoryAssignationAdapter.CustomerAssignationViewHolder> {

    private List<CustomerHistoryArticle> customerHistoryArticles;
    private LayoutInflater layoutInflater;
    private Context adapterContext;

    /**
     * The single article whose price applies to every row.
     */
    private HistoryOrderArticle historyOrderArticle;

    private Typeface tupperMedium;
    private Typeface tupperLight;

    /**
     * The list is stored by reference; a null list shows no rows.
     */
    public CustomerHistoryAssignationAdapter(final Context context, final List<CustomerHistoryArticle> orders, final HistoryOrderArticle article) {
        customerHistoryArticles = orders;
        layoutInflater = LayoutInflater.from(context);
        adapterContext = context;
        historyOrderArticle = article;
        tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
    }

    @Override
    public CustomerAssignationViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ItemCustomerHistoryAssignationBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_customer_history_assignation, parent, false);
        // Applied on inflation only, because recycled rows keep their typeface.
        binding.txtCustomerName.setTypeface(tupperLight);
        binding.txtTotalHistoryAssignation.setTypeface(tupperLight);
        binding.txtArticleCount.setTypeface(tupperMedium);
        return new CustomerAssignationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CustomerAssignationViewHolder holder, final int position) {
        ItemCustomerHistoryAssignationBinding binding = holder.getBindObject();
        CustomerHistoryArticle assignation = customerHistoryArticles.get(position);
        binding.setAssignation(assignation);
        // Row total is the article's price times the assignation's quantity: price 8.00 with
        // quantity 2 shows 16.00.
        binding.txtTotalHistoryAssignation.setText(MoneyFormatter.displayLocalizedPrice(historyOrderArticle.getPrice() * assignation.getQuantity(), adapterContext));
    }

    @Override
    public int getItemCount() {
        return customerHistoryArticles == null ? 0 : customerHistoryArticles.size();
    }


    public class CustomerAssignationViewHolder extends BindViewHolder<ItemCustomerHistoryAssignationBinding> {

        public CustomerAssignationViewHolder(ItemCustomerHistoryAssignationBinding bindObject) {
            super(bindObject);
        }
    }
}
