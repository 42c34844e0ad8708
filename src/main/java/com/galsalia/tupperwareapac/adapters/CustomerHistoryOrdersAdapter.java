/*
 * Turns a list of past orders into one flat list of month separator rows and order rows.
 * generateAdapterReference runs once in the constructor and walks the orders in the given order.
 * It inserts a separator whenever an order's month differs from the one before, so the input is
 * expected to be grouped by month. getItemViewType tells the two row kinds apart by whether a row
 * has an order. onCreateViewHolder and onBindViewHolder branch on those same two types. Order rows
 * get the adapter as presenter, so a click reaches the callback through onHistoryOrderClicked.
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
import com.galsalia.tupperwareapac.databinding.ItemCustomerHistoryOrderBinding;
import com.galsalia.tupperwareapac.databinding.ItemMonthSeparatorBinding;
import com.galsalia.tupperwareapac.model.CustomerHistoryOrder;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.MonthLocalizationUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerHistoryOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String LOG_TAG = "CustomerHistoryOrdersAdapter";

    public interface AdapterCallback {
        void onHistoryOrderClicked(final CustomerHistoryOrder order);
    }

    /**
     * View type ids; getItemViewType returns the separator type for any row with a null order.
     */
    private static final int VIEW_TYPE_MONTH_SEPARATOR = 0;

    private static final int VIEW_TYPE_ORDER = 1;

    private LayoutInflater layoutInflater;

    /**
     * Flattened rows, built once from the constructor's list; later changes to that list are not
     * reflected here.
     */
    private List<CustomerHistoryOrderHolder> holders;

    private Context adapterContext;

    private AdapterCallback adapterCallback;

    private Typeface tupperLight;
    private Typeface tupperMedium;

    public CustomerHistoryOrdersAdapter(List<CustomerHistoryOrder> orders, Context context, AdapterCallback callback) {
        // Needs only the orders list, so it can run before the other fields are set; a null list
        // throws here.
        generateAdapterReference(orders);
        adapterCallback = callback;
        adapterContext = context;
        layoutInflater = LayoutInflater.from(context);
        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ORDER:
                ItemCustomerHistoryOrderBinding customerHistoryOrderBinding
                        = DataBindingUtil.inflate(layoutInflater, R.layout.item_customer_history_order, parent, false);
                // Typefaces are applied once per inflated row, since recycled rows keep them.
                customerHistoryOrderBinding.txtOrderId.setTypeface(tupperLight);
                customerHistoryOrderBinding.txtOrderQuantity.setTypeface(tupperLight);
                customerHistoryOrderBinding.txtOrderAmount.setTypeface(tupperLight);
                customerHistoryOrderBinding.txtOrderEarnings.setTypeface(tupperLight);
                return new CustomerHistoryOrderViewHolder(customerHistoryOrderBinding);
            case VIEW_TYPE_MONTH_SEPARATOR:
                ItemMonthSeparatorBinding monthSeparatorBinding
                        = DataBindingUtil.inflate(layoutInflater, R.layout.item_month_separator, parent, false);
                monthSeparatorBinding.txtMonthHeader.setTypeface(tupperLight);
                monthSeparatorBinding.txtHeaderOrder.setTypeface(tupperLight);
                monthSeparatorBinding.txtHeaderQuantity.setTypeface(tupperLight);
                monthSeparatorBinding.txtHeaderAmount.setTypeface(tupperLight);
                monthSeparatorBinding.txtHeaderEarnings.setTypeface(tupperLight);
                return new MonthSeparatorViewHolder(monthSeparatorBinding);
            default:
                // Only the two types returned by getItemViewType should ever reach this point.
                throw new IllegalArgumentException("Invalid view type for the view holder creation: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ORDER:
                CustomerHistoryOrderViewHolder historyOrderViewHolder = (CustomerHistoryOrderViewHolder) holder;
                ItemCustomerHistoryOrderBinding orderBinding = historyOrderViewHolder.getBindObject();
                // position indexes the flattened rows, so the index given to the binding counts
                // separators too. In [separator, order, order], the second order is index 2.
                final CustomerHistoryOrder order = holders.get(position).getOrder();
                orderBinding.setIndex(position);
                orderBinding.setOrder(order);
                orderBinding.setPresenter(this);
                orderBinding.txtOrderAmount.setText(MoneyFormatter.displayLocalizedPrice(order.getAmount(), adapterContext));
                orderBinding.txtOrderEarnings.setText(MoneyFormatter.displayLocalizedPrice(order.getEarnings(), adapterContext));
                orderBinding.txtOrderQuantity.setText(Integer.toString(order.getQuantity()));
                break;
            case VIEW_TYPE_MONTH_SEPARATOR:
                MonthSeparatorViewHolder monthSeparatorViewHolder = (MonthSeparatorViewHolder) holder;
                ItemMonthSeparatorBinding monthSeparatorBinding = monthSeparatorViewHolder.getBindObject();
                // The separator's month number is turned into a localized month name for the
                // header.
                monthSeparatorBinding.txtMonthHeader.setText(MonthLocalizationUtil.getMonthName(adapterContext, holders.get(position).getMonth()));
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
    public int getItemViewType(final int position) {
        // Example: in [separator March, order, separator April, order], positions 0 and 2 are
        // separators and 1 and 3 are orders.
        return holders.get(position).getOrder() == null ? VIEW_TYPE_MONTH_SEPARATOR : VIEW_TYPE_ORDER;
    }

    /**
     * Click target for order rows; with no callback set the click is ignored.
     */
    public void onHistoryOrderClicked(CustomerHistoryOrder order) {
        if (adapterCallback != null) {
            adapterCallback.onHistoryOrderClicked(order);
        }
    }

    private void generateAdapterReference(final List<CustomerHistoryOrder> orders) {
        holders = new ArrayList<>();
        // Starting at -1 makes the first order always open with a separator, provided months are
        // never -1.
        int lastMonth = -1;
        for (CustomerHistoryOrder order : orders) {
            int monthId = order.getMonth();
            // Months [3, 3, 4] give [sep 3, order, order, sep 4, order]. Months [3, 4, 3] give
            // three separators, because only the previous month is compared.
            if (monthId != lastMonth) {
                lastMonth = monthId;
                holders.add(new CustomerHistoryOrderHolder(lastMonth));
            }
            holders.add(new CustomerHistoryOrderHolder(order));
        }
    }

    /**
     * One flat row: a separator carries only a month and a null order, while an order row carries
     * the order and that order's month.
     */
    private class CustomerHistoryOrderHolder {

        public CustomerHistoryOrderHolder(final int month) {
            this.month = month;
        }

        /**
         * Takes the month from the order, so order must not be null here.
         */
        public CustomerHistoryOrderHolder(final CustomerHistoryOrder order) {
            this.order = order;
            this.month = order.getMonth();
        }

        private CustomerHistoryOrder order;
        private int month;

        public CustomerHistoryOrder getOrder() {
            return order;
        }

        public int getMonth() {
            return month;
        }
    }

    public class MonthSeparatorViewHolder extends BindViewHolder<ItemMonthSeparatorBinding> {
        public MonthSeparatorViewHolder(ItemMonthSeparatorBinding bindObject) {
            super(bindObject);
        }
    }

    public class CustomerHistoryOrderViewHolder extends BindViewHolder<ItemCustomerHistoryOrderBinding> {
        public CustomerHistoryOrderViewHolder(ItemCustomerHistoryOrderBinding bindObject) {
            super(bindObject);
        }
    }
}
