/*
 * A RecyclerView adapter, not a ViewPager adapter, that renders a list of OrderToEdit rows through
 * the item_pre_order_article data-binding layout and reports a tapped row to an AdapterCallback.
 * Each row shows the order's name and item total plus two localized prices taken from
 * column_extra1 and column_extra2. The light typeface is loaded once in the constructor and
 * applied when each row view is created, not on every bind.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemPreOrderArticleBinding;
import com.galsalia.tupperwareapac.model.OrderToEdit;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

/**
 * The Order to Edit
 */
public class OrderToEditAdapter extends RecyclerView.Adapter<OrderToEditAdapter.ViewHolder> {

    //////////////////////////// FIELDS /////////////////////////////////

    /**
     * The application context of the adapter
     **/
    private Context adapterContext;

    /**
     * The former orders to edit
     **/
    private List<OrderToEdit> ordersToEdit;

    /**
     * The rendering service
     **/
    private LayoutInflater layoutInflater;

    /**
     * The callback
     **/
    private AdapterCallback adapterCallback;

    /**
     * The tupper light
     **/
    private Typeface tupperLight;

    //////////////////////////// METHODS ///////////////////////////////


    /**
     * @param context      the context of the application
     * @param ordersToEdit the former order to edit
     */
    public OrderToEditAdapter(Context context, List<OrderToEdit> ordersToEdit, AdapterCallback adapterCallback) {
        this.adapterContext = context;
        this.ordersToEdit = ordersToEdit;
        this.layoutInflater = LayoutInflater.from(adapterContext);
        this.adapterCallback = adapterCallback;
        this.tupperLight = TypefaceUtils.getLightTypeface(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not reached while the list is
        // null.
        return ordersToEdit == null ? 0 : ordersToEdit.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching it
        // here would give the view a parent before RecyclerView adds it.
        ItemPreOrderArticleBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_pre_order_article, viewGroup, false);
        // Typefaces are set once per created holder, and recycled holders keep them, so binding
        // does not repeat this work.
        binding.txtOrder.setTypeface(tupperLight);
        binding.txtNoItems.setTypeface(tupperLight);
        binding.txtNoSePrice.setTypeface(tupperLight);
        binding.txtSellingPrice.setTypeface(tupperLight);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ItemPreOrderArticleBinding bindObject = viewHolder.getBindObject();

        final OrderToEdit orderToEdit = ordersToEdit.get(position);
        // Concatenating with an empty string turns each value into text, so a null value shows as
        // the word null instead of failing.
        bindObject.setOrder(orderToEdit.getColumn_name() + "");
        bindObject.setNoItems(orderToEdit.getColumn_total() + "");
        // The SE price comes from column_extra1 and the selling price from column_extra2. Both are
        // formatted by MoneyFormatter with the adapter context.
        bindObject.setSePrice(
                MoneyFormatter.displayLocalizedPrice(orderToEdit.getColumn_extra1(), adapterContext));
        bindObject.setSellingPrice(MoneyFormatter
                .displayLocalizedPrice(orderToEdit.getColumn_extra2(), adapterContext));
        // A new listener is set on every bind and captures this row's order through the final
        // local, so a recycled view reports the order it currently shows.
        bindObject.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap calls the callback given to the constructor, which therefore has to be
                // non-null for taps to work.
                adapterCallback.onSelectOrder(orderToEdit);
            }
        });
    }

    /**
     * The View Holder for the adaptre
     */
    public class ViewHolder extends BindViewHolder<ItemPreOrderArticleBinding> {

        /**
         * Wraps the row binding so onBindViewHolder can reach its views through getBindObject.
         */
        public ViewHolder(ItemPreOrderArticleBinding itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the owner of the list to react to a row tap; it receives the OrderToEdit
     * bound to that row.
     */
    public interface AdapterCallback {
        /**
         * Method to trigger when an item has been selected
         *
         * @param order The order selectes
         */
        void onSelectOrder(OrderToEdit order);
    }
}
