/*
 * Flattens history orders grouped under int keys into one list of rows, where each group starts
 * with a month separator row followed by its orders. generateAdapterReference builds the
 * HistoryOrderHolder list once in the constructor. getItemViewType tells separators (no order)
 * from order rows, and onCreateViewHolder and onBindViewHolder choose layout and data by that
 * type. Each order row has the adapter as its presenter, and clicks go through
 * onHistoryOrderClicked to the AdapterCallback given at construction.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.databinding.ItemHistoryOrderBinding;
import com.galsalia.tupperwareapac.databinding.ItemMonthSeparatorBinding;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.MonthLocalizationUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HistoryClickCallback {

    /**
     * These values are returned by getItemViewType and passed back to onCreateViewHolder as
     * viewType.
     */
    private static final int VIEW_TYPE_MONTH_SEPARATOR = 0;
    private static final int VIEW_TYPE_ORDER = 1;

    private static final String LOG_TAG = "HistoryOrdersAdapter";

    private LayoutInflater layoutInflater;

    private List<HistoryOrderHolder> holders;
    private AdapterCallback adapterCallback;
    private Typeface tupperLight;
    private Typeface tupperMedium;
    private Context adapterContext;


    /**
     * historyOrders is read at once by generateAdapterReference, so it must not be null.
     */
    public HistoryOrdersAdapter(SparseArray<ArrayList<HistoryOrder>> historyOrders, Context context, AdapterCallback adapterCallback)
    {
        generateAdapterReference(historyOrders);
        this.adapterCallback = adapterCallback;
        this.adapterContext = context;
        this.layoutInflater = LayoutInflater.from(context);
        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType)
        {
            case VIEW_TYPE_MONTH_SEPARATOR:
                final ItemMonthSeparatorBinding monthSeparatorBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_month_separator, parent, false);
                monthSeparatorBinding.txtMonthHeader.setTypeface(tupperLight);
                monthSeparatorBinding.txtHeaderOrder.setTypeface(tupperLight);
                monthSeparatorBinding.txtHeaderQuantity.setTypeface(tupperLight);
                monthSeparatorBinding.txtHeaderAmount.setTypeface(tupperLight);
                monthSeparatorBinding.txtHeaderEarnings.setTypeface(tupperLight);
                return new MonthSeparatorViewHolder(monthSeparatorBinding);
            case VIEW_TYPE_ORDER:
                final ItemHistoryOrderBinding historyOrderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_history_order, parent, false);
                historyOrderBinding.txtOrderId.setTypeface(tupperLight);
                historyOrderBinding.txtOrderQuantity.setTypeface(tupperLight);
                historyOrderBinding.txtOrderAmount.setTypeface(tupperLight);
                historyOrderBinding.txtOrderEarnings.setTypeface(tupperLight);
                return new HistoryOrderViewHolder(historyOrderBinding);
            default:
                throw new IllegalArgumentException("Invalid view type for the view holder creation: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position))
        {
            case VIEW_TYPE_MONTH_SEPARATOR:
                MonthSeparatorViewHolder monthSeparatorViewHolder = (MonthSeparatorViewHolder)holder;
                final ItemMonthSeparatorBinding monthBind = monthSeparatorViewHolder.getBindObject();
                HistoryOrderHolder order = holders.get(position);
                // The separator's month key is turned into a localized month name.
                monthBind.txtMonthHeader.setText(MonthLocalizationUtil.getMonthName(adapterContext, order.getMonth()));
                break;
            case VIEW_TYPE_ORDER:
                HistoryOrderViewHolder historyOrderViewHolder = (HistoryOrderViewHolder)holder;
                final ItemHistoryOrderBinding historyOrderBinding = historyOrderViewHolder.getBindObject();
                final HistoryOrderHolder orderHolder = holders.get(position);
                final HistoryOrder historyOrder = orderHolder.getOrder();
                // The index is the adapter position, which counts separator rows too; for example,
                // the first order of the first group has index 1.
                historyOrderBinding.setIndex(position);
                historyOrderBinding.setOrder(historyOrder);
                historyOrderBinding.setPresenter(this);
                final String orderId = historyOrder.getOrderLabel();
                historyOrderBinding.txtOrderAmount.setText(MoneyFormatter.displayLocalizedPrice(historyOrder.getOrderTotal(), adapterContext));
                historyOrderBinding.txtOrderEarnings.setText(MoneyFormatter.displayLocalizedPrice(historyOrder.getSubtotalRetailWithTax(), adapterContext));
                historyOrderBinding.txtOrderId.setText(historyOrder.getOrderLabel());
                historyOrderBinding.txtOrderQuantity.setText(Integer.toString(historyOrder.getTotalOfArticles()));
                break;
            default:
                throw new IllegalStateException("Invalid view type for the binding set: " + getItemViewType(position));
        }

    }

    @Override
    public int getItemCount() {
        return holders == null ? 0 : holders.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Only separator holders, built with the int constructor, have a null order.
        if (holders.get(position).getOrder() == null)
            return VIEW_TYPE_MONTH_SEPARATOR;
        return VIEW_TYPE_ORDER;
    }

    @Override
    public void onHistoryOrderClicked(HistoryOrder historyOrder) {
        if (adapterCallback != null)
            adapterCallback.onHistoryOrderClicked(historyOrder);
    }

    /**
     * A SparseArray keeps its keys in ascending order, so reading it from the last index down puts
     * groups in descending key order. Keys 3 and 5 holding [a] and [b, c] give rows: separator 5,
     * b, c, separator 3, a. Orders inside a group keep their list order, and each key's list must
     * be non-null because it is iterated.
     */
    private void generateAdapterReference(SparseArray<ArrayList<HistoryOrder>> historyOrders)
    {
        final List<HistoryOrderHolder> holders = new ArrayList<>();

        for (int i = historyOrders.size() - 1;  i > -1; i --)
        {
            final int currentKey = historyOrders.keyAt(i);
            holders.add(new HistoryOrderHolder(currentKey));
            for (HistoryOrder historyOrder : historyOrders.get(currentKey))
            {
                holders.add(new HistoryOrderHolder(historyOrder));
            }
        }

        this.holders = holders;
    }

    /**
     * One row of the flattened list: a separator has only a month key, while an order row has its
     * order plus a month value taken from the order's getWeek.
     */
    private class HistoryOrderHolder {

        private HistoryOrder order;
        private int month;

        public HistoryOrderHolder(int month)
        {
            this.month = month;
        }

        /**
         * order must be non-null because getWeek is called on it at once.
         */
        public HistoryOrderHolder(HistoryOrder order)
        {
            this.order = order;
            this.month = order.getWeek();
        }

        public HistoryOrder getOrder()
        {
            return order;
        }

        public int getMonth()
        {
            return month;
        }
    }

    public class MonthSeparatorViewHolder extends BindViewHolder<ItemMonthSeparatorBinding> {
        public MonthSeparatorViewHolder(ItemMonthSeparatorBinding itemBinding) {
            super(itemBinding);
        }
    }

    public class HistoryOrderViewHolder extends BindViewHolder<ItemHistoryOrderBinding> {
        public HistoryOrderViewHolder(ItemHistoryOrderBinding itemBinding) {
            super(itemBinding);
        }
    }

    public interface  AdapterCallback {
        void onHistoryOrderClicked(HistoryOrder historyOrder);
    }
}
