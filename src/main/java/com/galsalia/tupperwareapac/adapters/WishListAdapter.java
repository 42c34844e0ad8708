/*
 * Every row's binding receives this adapter as its presenter, together with the row's
 * ArticleWishListHolder, its article and its index. Through that binding, addOne, removeOne,
 * updateWishListReference and onDeleteFavorite act on the same list that getItemCount and
 * onBindViewHolder read, so the list passed to the constructor is changed in place.
 * onCreateViewHolder does the per-view setup of swipe edges, listener and typefaces once.
 * onBindViewHolder redraws prices, subtotals, the combination partner and the images on each bind.
 * After an update is reported, the owner must answer with the same position so the pending and
 * stored quantities agree again.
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
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.databinding.ItemWishListItemBinding;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

/**
 * Lists the wish list. Each row swipes open to a delete button on the left edge and a quantity
 * editor on the right edge. The editor changes only the pending quantity (auxNewQuantity); saving
 * reports it to the AdapterCallback, which answers with updateItem or errorUpdatingItem.
 */
public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.WishListItemViewHolder> {

    private AdapterCallback adapterCallback;
    private LayoutInflater inflater;
    private Context adapterContext;
    private List<ArticleWishListHolder> wishListArticles;
    /**
     * Pixel size of the list_image_size dimension; it is used as both width and height of the
     * Glide override, so images load at thumbnail size.
     */
    private final int IMAGE_SIZE;
    /**
     * Created once with the constructor's context and reused for every image load.
     */
    private RequestManager requestManager;
    /**
     * Loaded once here so that onCreateViewHolder only assigns them and never loads them per row.
     */
    private Typeface tupperLight, tupperMedium, tupperNormal;

    public WishListAdapter(List<ArticleWishListHolder> wishListArticles, Context context, AdapterCallback callback) {
        this.wishListArticles = wishListArticles;
        this.adapterContext = context;
        this.adapterCallback = callback;
        this.inflater = LayoutInflater.from(context);
        this.IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.list_image_size);
        requestManager = Glide.with(context);

        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);
        tupperNormal = TypefaceUtils.getNormalTypeface(context);
    }

    @Override
    public WishListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row to itself.
        final ItemWishListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_wish_list_item, parent, false);
        // Delete on the left edge, edit on the right edge
        SwipeLayout swipeLayout = binding.swipeBaseLayout;
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.swipeLayoutDelete);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutSwipeEdit);
        // A tap does not close an open row; it closes by swiping back, in updateWishListReference,
        // or when the row is bound again.
        swipeLayout.setClickToClose(false);

        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                // Applies pending binding changes before the editor is revealed, so it shows the
                // holder's current values.
                binding.executePendingBindings();
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                // The button reads Save while the row is open and Edit once it closes.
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
        });

        // Fonts do not depend on the item, so they are set per created view rather than per bind.
        binding.btnSaveEditArticle.setTypeface(tupperLight);
        binding.txtQuantity.setTypeface(tupperMedium);
        binding.txtArticleCode.setTypeface(tupperLight);
        binding.txtArticleName.setTypeface(tupperMedium);
        binding.txtArticleCount.setTypeface(tupperMedium);
        binding.txtArticlePriceTag.setTypeface(tupperLight);
        binding.txtArticleSubtotalTag.setTypeface(tupperLight);
        binding.txtArticlePrice.setTypeface(tupperNormal);
        binding.txtArticleSubtotal.setTypeface(tupperNormal);
        binding.txtComboArticleCode.setTypeface(tupperLight);
        binding.txtComboArticleName.setTypeface(tupperMedium);
        binding.txtComboArticlePriceTag.setTypeface(tupperLight);
        binding.txtComboArticleTagSubtotal.setTypeface(tupperLight);
        binding.txtComboArticlePrice.setTypeface(tupperNormal);
        binding.txtComboArticleSubtotal.setTypeface(tupperNormal);

        return new WishListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final WishListItemViewHolder holder, int position) {
        final ItemWishListItemBinding binding = holder.getBindObject();
        ArticleWishListHolder item = wishListArticles.get(position);

        // A row bound again (after a change or a deletion) starts closed.
        binding.swipeBaseLayout.close();

        GuestArticle article = item.getArticle();
        // This index is the value that addOne, updateWishListReference and onDeleteFavorite later
        // receive to find this row.
        binding.setIndex(holder.getAdapterPosition());
        binding.setPresenter(this);
        binding.setHolder(item);
        binding.setArticle(article);

        loadImage(article, binding.mgvArticle);
        // The subtotal uses the stored quantity, not the pending one; for example, a price of
        // 12.50 with quantity 3 gives 37.50.
        double price = getPrice(article);
        binding.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(price, adapterContext));
        binding.txtArticleSubtotal.setText(MoneyFormatter.displayLocalizedPrice(price * item.getQuantity(), adapterContext));

        // The combination partner goes with the same quantity as the article.
        GuestArticle comboArticle = item.getComboArticle();
        if (comboArticle != null) {
            binding.layoutComboArticle.setVisibility(View.VISIBLE);
            loadImage(comboArticle, binding.mgvComboArticleImage);
            double comboPrice = getPrice(comboArticle);
            binding.txtComboArticleCode.setText(comboArticle.getCode());
            binding.txtComboArticleName.setText(comboArticle.getName());
            binding.txtComboArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(comboPrice, adapterContext));
            // For example, a partner price of 4.00 with quantity 3 gives 12.00.
            binding.txtComboArticleSubtotal.setText(MoneyFormatter.displayLocalizedPrice(comboPrice * item.getQuantity(), adapterContext));
        } else {
            // Hiding the block keeps a recycled view that last showed a combination from showing a
            // stale partner.
            binding.layoutComboArticle.setVisibility(View.GONE);
        }

        // Applies setHolder and setArticle now instead of on the next frame, so a recycled row
        // does not briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return wishListArticles == null ? 0 : wishListArticles.size();
    }

    public List<ArticleWishListHolder> getWishListArticles() {
        return wishListArticles;
    }

    /**
     * Only the pending quantity changes here; the item changes when updateItem confirms it.
     */
    public void addOne(ArticleWishListHolder holder, int index) {
        // There is no upper bound, and the index is not used.
        holder.setAuxNewQuantity(holder.getAuxNewQuantity() + 1);
    }

    /**
     * The pending quantity never drops below 1; deleting is done with the delete button.
     */
    public void removeOne(ArticleWishListHolder holder, int index) {
        int newAuxQuantity = holder.getAuxNewQuantity() - 1;
        // For example, pending 3 becomes 2, while pending 1 would become 0 and is held at 1.
        holder.setAuxNewQuantity((newAuxQuantity < 1) ? 1 : newAuxQuantity);
    }

    /**
     * Reports the pending quantity and closes the row. The view sits two levels below the
     * SwipeLayout.
     */
    public void updateWishListReference(View view, ArticleWishListHolder holder, int index) {
        if (adapterCallback != null) {
            // Without a callback nothing is reported, but the row still closes.
            adapterCallback.onUpdateWishListItem(holder.getWishListReferenceId(), holder.getAuxNewQuantity(), index);
        }

        // The casts require the button to be a grandchild of the SwipeLayout; if the layout moves
        // it, this line throws a ClassCastException.
        SwipeLayout swipeLayout = (SwipeLayout) view.getParent().getParent();
        swipeLayout.close();
    }

    /**
     * Removes the row at once; the callback deletes the stored item.
     */
    public void onDeleteFavorite(int index) {
        // Removing shifts every later item down by one, so indexes bound into other rows go stale;
        // a full notifyDataSetChanged rebinds all rows with fresh indexes.
        ArticleWishListHolder removed = wishListArticles.remove(index);
        notifyDataSetChanged();

        if (adapterCallback != null) {
            // The callback gets the article code, not the wish list reference id.
            adapterCallback.onWishListItemDeleted(removed.getArticle().getCode());
        }
    }

    /**
     * Called with the confirmed quantity; the rebind redraws the row.
     */
    public void updateItem(int position, int newQuantity) {
        ArticleWishListHolder item = wishListArticles.get(position);
        item.setQuantity(newQuantity);
        // Both values are set, so the next edit starts from the confirmed quantity.
        item.setAuxNewQuantity(newQuantity);
        // The rebind closes the row and recomputes the subtotal with the new quantity.
        notifyItemChanged(position);
    }

    /**
     * The pending quantity goes back to the stored one.
     */
    public void errorUpdatingItem(int position) {
        ArticleWishListHolder item = wishListArticles.get(position);
        item.setAuxNewQuantity(item.getQuantity());
        notifyItemChanged(position);
    }

    /**
     * Guest prices follow the product detail: the Indian flavor uses the Ci price, the others the
     * minor price.
     */
    private double getPrice(GuestArticle article) {
        // The build flavor, not the article, decides which price field is read.
        return FlavorUtil.isIndianFlavor() ? article.getPrecioCi() : article.getMinorPrice();
    }

    private void loadImage(GuestArticle article, ImageView imageView) {
        // The small image link is preferred; the full link is used only when the small one is
        // empty.
        String imageLink = TextUtils.isEmpty(article.getFcLinkChica()) ? article.getFcLink() : article.getFcLinkChica();
        // With no image link, a placeholder is set and no load is started.
        if (TextUtils.isEmpty(imageLink)) {
            // Clearing cancels any load still attached to the recycled view, so a late result
            // cannot overwrite the placeholder.
            Glide.clear(imageView);
            imageView.setImageResource(R.drawable.empty_image);
        } else {
            // The same placeholder is shown when the load fails.
            requestManager.load(imageLink).override(IMAGE_SIZE, IMAGE_SIZE).error(R.drawable.empty_image).into(imageView);
        }
    }

    /**
     * onUpdateWishListItem receives the reference id, the pending quantity and the position; the
     * owner answers with updateItem or errorUpdatingItem for that position.
     */
    public interface AdapterCallback {
        void onWishListItemDeleted(String articleCode);

        void onUpdateWishListItem(long id, int quantity, int position);
    }

    /**
     * The row's binding is reached through getBindObject.
     */
    public class WishListItemViewHolder extends BindViewHolder<ItemWishListItemBinding> {

        public WishListItemViewHolder(ItemWishListItemBinding bindObject) {
            super(bindObject);
        }
    }
}
