/*
 * Shows a list of history orders in a RecyclerView, one data-bound item_history_order row per
 * order. The constructor caches the inflater and the typefaces from the given context.
 * onCreateViewHolder applies the light typeface once to each new row. onBindViewHolder fills the
 * row with the order's label, its two formatted amounts and its article count. Each bound row gets
 * this adapter as its presenter, so the layout can report clicks through onHistoryOrderClicked,
 * which forwards them to the optional AdapterCallback.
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
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.databinding.ItemHistoryOrderBinding;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class MonthHistoryOrdersAdapter extends RecyclerView.Adapter<MonthHistoryOrdersAdapter.HistoryOrderViewHolder>
        implements HistoryClickCallback {

    /**
     * Receiver for row clicks; it may be null, and then clicks are dropped in
     * onHistoryOrderClicked.
     */
    public interface AdapterCallback {
        void onHistoryOrderClicked(HistoryOrder order);
    }

    public class HistoryOrderViewHolder extends BindViewHolder<ItemHistoryOrderBinding> {
        public HistoryOrderViewHolder(ItemHistoryOrderBinding bindObject) {
            super(bindObject);
        }
    }

    /**
     * The caller's list itself is kept. A null list shows as zero rows through getItemCount.
     */
    private List<HistoryOrder> orders;
    private AdapterCallback adapterCallback;
    private Typeface tupperLight;
    private Typeface tupperMedium;
    private LayoutInflater layoutInflater;
    private Context adapterContext;

    public MonthHistoryOrdersAdapter(List<HistoryOrder> orders, Context adapterContext, AdapterCallback adapterCallback) {
        this.orders = orders;
        this.adapterCallback = adapterCallback;
        this.adapterContext = adapterContext;
        layoutInflater = LayoutInflater.from(this.adapterContext);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
    }

    @Override
    public HistoryOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHistoryOrderBinding itemHistoryOrderBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_history_order, parent, false);

        // Typefaces are set when a row is created rather than on each bind, so a recycled row gets
        // them once and keeps them.
        itemHistoryOrderBinding.txtOrderId.setTypeface(tupperLight);
        itemHistoryOrderBinding.txtOrderAmount.setTypeface(tupperLight);
        itemHistoryOrderBinding.txtOrderQuantity.setTypeface(tupperLight);
        itemHistoryOrderBinding.txtOrderEarnings.setTypeface(tupperLight);

        return new HistoryOrderViewHolder(itemHistoryOrderBinding);
    }

    @Override
    public void onBindViewHolder(HistoryOrderViewHolder holder, int position) {

        ItemHistoryOrderBinding binding = holder.getBindObject();
        HistoryOrder order = orders.get(position);

        // The index, order and presenter go to the layout's variables, while the four texts below
        // are set directly on the views.
        binding.setIndex(position);
        binding.setOrder(order);
        binding.setPresenter(this);

        binding.txtOrderId.setText(order.getOrderLabel());
        // Both amounts pass through MoneyFormatter with the adapter's context, so the order total
        // and the retail-with-tax subtotal appear in the same localized money form.
        binding.txtOrderAmount.setText(MoneyFormatter.displayLocalizedPrice(order.getOrderTotal(), adapterContext));
        binding.txtOrderEarnings.setText(MoneyFormatter.displayLocalizedPrice(order.getSubtotalRetailWithTax(), adapterContext));
        // Integer.toString is needed because passing a bare int to setText would be read as a
        // string resource id, not as the number.
        binding.txtOrderQuantity.setText(Integer.toString(order.getTotalOfArticles()));
    }

    @Override
    public int getItemCount() {
        // With a null list RecyclerView sees zero items, so onBindViewHolder is never asked to
        // read from it.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onHistoryOrderClicked(HistoryOrder order) {
        // Without a callback the click is ignored rather than throwing.
        if(adapterCallback != null) {
            adapterCallback.onHistoryOrderClicked(order);
        }
    }
}
