/*
 * Lists cart entries as swipeable rows: a swipe reveals delete on one edge and an edit panel on
 * the other, and the edit button reads "save" while open and "edit" while closed. Each entry keeps
 * a pending quantity in its aux field. addOne and removeOne change it, a property-change callback
 * on the entry redraws the quantity text, and updateOrder sends it to the AdapterCallback and
 * closes the swipe. updateItem, errorUpdatingItem and removeItem change the list and notify the
 * RecyclerView after an update or delete. Rows with a combo get a nested ArticleComboAdapter,
 * whose detail requests come back through onShowDetailProduct. Holders keep their current order,
 * swipe listener and property callback, so each rebind can detach the old ones first.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.databinding.ItemOrderInCartBinding;
import com.galsalia.tupperwareapac.fragment.ActualOrderFragment;
import com.galsalia.tupperwareapac.model.OrderDetailHolder;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class ActualOrderAdapter extends RecyclerView.Adapter<ActualOrderAdapter.OrderItemViewHolder>
        implements ArticleComboAdapter.CallbackCombo {


    private AdapterCallback adapterCallback;
    private LayoutInflater inflater;
    private Context adapterContext;
    private List<OrderDetailHolder> ordersList;
    /**
     * Thumbnail edge length in pixels; Glide is asked to load at this square size.
     */
    private final int IMAGE_SIZE;
    private RequestManager requestManager;
    private Typeface tupperLight, tupperMedium, tupperNormal;

    /**
     * Per-position swipe-open flags; updateOrder records false for a row when it closes that row.
     */
    private SparseArray<Boolean> isSwipeOpen = new SparseArray<>();

    public ActualOrderAdapter(Context context, AdapterCallback callback, List<OrderDetailHolder> ordersList) {
        this.adapterCallback = callback;
        this.inflater = LayoutInflater.from(context);
        this.adapterContext = context;
        this.ordersList = ordersList;
        this.IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.small_image_list_size);
        requestManager = Glide.with(context);

        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);
        tupperNormal = TypefaceUtils.getNormalTypeface(context);
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        ItemOrderInCartBinding orderInCartBinding = DataBindingUtil.inflate(inflater, R.layout.item_order_in_cart, parent, false);
        // Delete on the left edge, edit on the right edge
        SwipeLayout customerSwipe = orderInCartBinding.customerSwipe;
        customerSwipe.addDrag(SwipeLayout.DragEdge.Left, orderInCartBinding.btnDelete);
        customerSwipe.addDrag(SwipeLayout.DragEdge.Right, orderInCartBinding.layoutSwipeEdit);
        // With click-to-close off, tapping the row surface leaves an open swipe open; updateOrder
        // and deleteItem close it instead.
        customerSwipe.setClickToClose(false);

        orderInCartBinding.btnSaveEditArticle.setTypeface(tupperLight);
        orderInCartBinding.txtQuantity.setTypeface(tupperMedium);
        orderInCartBinding.txtArticleCode.setTypeface(tupperLight);
        orderInCartBinding.txtArticleName.setTypeface(tupperMedium);
        orderInCartBinding.txtArticleCount.setTypeface(tupperMedium);
        orderInCartBinding.txtArticleTagRetailPrice.setTypeface(tupperLight);
        orderInCartBinding.txtArticleTagSalesforcePrice.setTypeface(tupperLight);
        orderInCartBinding.txtArticleTagSubtotal.setTypeface(tupperLight);

        orderInCartBinding.txtArticleRetailPrice.setTypeface(tupperNormal);
        orderInCartBinding.txtArticleSalesforcePrice.setTypeface(tupperNormal);
        orderInCartBinding.txtArticleSubtotal.setTypeface(tupperNormal);

        return new OrderItemViewHolder(orderInCartBinding);
    }

    @Override
    public void onBindViewHolder(final OrderItemViewHolder holder, int position) {
        // A recycled holder still has the previous order's callback registered, and removing it
        // stops that order from writing its quantity into this row.
        if (holder.order != null && holder.quantityCallback != null) {
            holder.order.removeOnPropertyChangedCallback(holder.quantityCallback);
        }
        holder.order = ordersList.get(position);
        final ItemOrderInCartBinding binding = holder.getBindObject();
        final SwipeLayout customerSwipe = binding.customerSwipe;
        customerSwipe.setClickToClose(false);


        // Removing the earlier listener keeps listeners from piling up on the same SwipeLayout
        // each time the holder is rebound.
        customerSwipe.removeSwipeListener(holder.swipeListener);
        holder.swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                // Flushes pending data-binding changes as the row starts to open.
                binding.executePendingBindings();
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                binding.btnSaveEditArticle.setText(R.string.save);
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {
                binding.btnSaveEditArticle.setText(R.string.edit);
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
            }
        };
        customerSwipe.addSwipeListener(holder.swipeListener);

        // With no image URL, any Glide request still aimed at this recycled view is cleared so a
        // late load cannot replace the placeholder.
        if (TextUtils.isEmpty(holder.order.getArticleSmallImage())) {
            Glide.clear(binding.mgvThumb);
            binding.mgvThumb.setImageResource(R.drawable.empty_image);
        } else {
            requestManager.load(holder.order.getArticleSmallImage()).override(IMAGE_SIZE, IMAGE_SIZE).into(binding.mgvThumb);
        }

        // Layout expressions receive the adapter position, this adapter as presenter, and the
        // order.
        binding.setIndex(holder.getAdapterPosition());
        binding.setPresenter(this);
        binding.setOrder(holder.order);

        // The counter border is purple when every ordered unit is assigned (3 of 3), yellow when
        // only some are (1 of 3), and the default border when none are.
        if (holder.order.getAssignedCount() > 0) {
            if (holder.order.getAssignedCount() == holder.order.getOrderQuantity()) {
                binding.layoutOrderCounter.setBackgroundResource(R.drawable.background_border_purple);
            } else
                binding.layoutOrderCounter.setBackgroundResource(R.drawable.background_border_yellow);

        } else binding.layoutOrderCounter.setBackgroundResource(R.drawable.custom_text_border);

        // The Indian flavor shows the article code and the item code joined by a dash.
        if (FlavorUtil.isIndianFlavor())
            binding.txtArticleCode.setText(holder.order.getArticleCode() + "-" + holder.order.getArticleItemCode());
        else binding.txtArticleCode.setText(holder.order.getArticleCode());
        binding.txtArticleSalesforcePrice.setText(
                MoneyFormatter.displayLocalizedPrice(holder.order.getArticleConsultantPrice(), adapterContext));
        binding.txtArticleRetailPrice.setText(
                MoneyFormatter.displayLocalizedPrice(holder.order.getArticleUnitPrice(), adapterContext));
        // The subtotal uses the retail unit price: for example, 12.5 times a quantity of 4 gives
        // 50.0, which is then formatted.
        binding.txtArticleSubtotal.setText(
                MoneyFormatter.displayLocalizedPrice(holder.order.getArticleUnitPrice() * holder.order.getOrderQuantity(), adapterContext));

        List<Article> combo = holder.order.getCombo();

        // A new combo adapter is built on every bind with the order's quantity. Rows without a
        // combo get a null adapter, so a recycled row does not keep the previous combo list.
        if (combo != null) {
            ArticleComboAdapter comboAdapter = new ArticleComboAdapter(adapterContext, combo);
            comboAdapter.setQuantity(holder.order.getOrderQuantity());
            comboAdapter.setCallbackCombo(this);
            binding.listview.setAdapter(comboAdapter);
        } else {
            binding.listview.setAdapter(null);
        }

        binding.executePendingBindings();
        // Any property change on the order shows its pending aux quantity and flushes bindings.
        // The callback is stored on the holder so the next bind can detach it.
        holder.quantityCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.txtQuantity.setText(Integer.toString(holder.order.getAuxNewQuantity()));
                binding.executePendingBindings();
            }
        };
        holder.order.addOnPropertyChangedCallback(holder.quantityCallback);

        // Visibility is set in both branches because holders are reused across orders.
        if(!holder.order.getArticleAvailable()){
            binding.stockOutImg.setVisibility(View.VISIBLE);
        } else {
            binding.stockOutImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return ordersList == null ? 0 : ordersList.size();
    }

    /**
     * Changes only the pending aux quantity; the stored order quantity changes through updateItem.
     */
    public void addOne(OrderDetailHolder orderDetailHolder) {
        orderDetailHolder.setAuxNewQuantity(orderDetailHolder.getAuxNewQuantity() + 1);
    }

    /**
     * The pending value never drops below the assigned count or below 1. For example, aux 3 with 3
     * assigned gives 2, which is below 3, so nothing changes; aux 1 with 0 assigned gives 0, which
     * is raised to 1.
     */
    public void removeOne(OrderDetailHolder orderDetailHolder) {
        int newAuxQuantity = orderDetailHolder.getAuxNewQuantity() - 1;
        if (newAuxQuantity < orderDetailHolder.getAssignedCount()) {
            return;
        }
        orderDetailHolder.setAuxNewQuantity((newAuxQuantity < 1) ? 1 : newAuxQuantity);
    }

    /**
     * Sends the pending quantity for this position to the callback, then closes the row.
     */
    public void updateOrder(View view, OrderDetailHolder orderDetailHolder, int position) {
        if (adapterCallback != null) {
            adapterCallback.onUpdateOrderQuantity(orderDetailHolder.getOrderId(), orderDetailHolder.getAuxNewQuantity(), position);
        }

        // The clicked view must sit two levels below the SwipeLayout, or this cast fails.
        SwipeLayout swipeLayout = (SwipeLayout) view.getParent().getParent();
        swipeLayout.close();
        isSwipeOpen.put(position, false);
    }

    /**
     * Passes the article code and payment instrument to the host so it can show that article's
     * assignation.
     */
    public void onItemClicked(OrderDetailHolder order) {
        if (adapterCallback != null) {
            adapterCallback.viewArticleAssignation(order.getArticleCode(), order.getArticlePaymentInstrument());
        }
    }

    /**
     * Stores the quantity on the order at this index and rebinds the row, which recomputes the
     * subtotal and counter border.
     */
    public void updateItem(int position, int newQuantity) {
        ordersList.get(position).setOrderQuantity(newQuantity);
        notifyItemChanged(position);
    }

    /**
     * Rebinds the row from its current order data without changing that data.
     */
    public void errorUpdatingItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * The index must be valid. After the removal notice comes a full refresh, then the fragment's
     * shared instance is asked to refresh the order.
     */
    public void removeItem(int position) {
        ordersList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
        ActualOrderFragment.getInstance().refreshOrder();
    }

    /**
     * For a combo, the first combo article's id is passed, so the combo must not be empty.
     */
    public void onViewProduct(OrderDetailHolder order, boolean isCombo) {
        if (adapterCallback != null) {
            if (isCombo) {
                adapterCallback.viewProduct(order.getCombo().get(0).get_id(), false);
            } else {
                adapterCallback.viewProduct(order.getArticleId(), false);
            }
        }
    }

    /**
     * Here the button's direct parent must be the SwipeLayout, one level closer than the edit
     * button in updateOrder.
     */
    public void deleteItem(View view, OrderDetailHolder order, int position) {
        if (adapterCallback != null) {
            adapterCallback.onDelete(order, position);
        }

        SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
        swipeLayout.close();
    }

    /**
     * The host implements this to handle deletes, assignation views, product details and quantity
     * updates.
     */
    public interface AdapterCallback {
        void onDelete(OrderDetailHolder order, int position);

        void viewArticleAssignation(String articleCode, String paymentInstrument);

        void viewProduct(long articleId, boolean isRedAlert);

        void onUpdateOrderQuantity(long itemId, int newQuantity, int position);

    }

    /**
     * Reached from nested combo adapters when a combo article's detail is requested.
     */
    @Override
    public void onShowDetailProduct(Article article) {
        if (adapterCallback != null) {
            adapterCallback.viewProduct(article.get_id(), false);
        }
    }

    /**
     * Holds per-row state so onBindViewHolder can unregister the previous order's listeners before
     * binding a new one.
     */
    public class OrderItemViewHolder extends BindViewHolder<ItemOrderInCartBinding> {

        private OrderDetailHolder order;
        private SwipeLayout.SwipeListener swipeListener;
        private Observable.OnPropertyChangedCallback quantityCallback;

        public OrderItemViewHolder(ItemOrderInCartBinding bindObject) {
            super(bindObject);
        }
    }

}
