/*
 * Shows promotion articles in a RecyclerView and lets the user raise or lower each article's
 * quantity against a remaining amount kept per rule code. The map given to the constructor is kept
 * by reference and holds that remaining amount. add subtracts the article's cof value from it and
 * remove adds it back, so the caller's map changes as the user selects. Each change calls the
 * callback so totals can be recomputed, and updateDisclaimerForCode refreshes the max-selection
 * notice on every row that shares a rule code.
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
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.databinding.ItemPromotionBinding;
import com.galsalia.tupperwareapac.model.PromotionArticleHolder;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PromotionArticlesAdapter extends RecyclerView.Adapter<PromotionArticlesAdapter.ItemPromotionViewHolder> {

    private LayoutInflater layoutInflater;

    private List<PromotionArticleHolder> promotionProducts;
    private AdapterCallback adapterCallback;
    /**
     * Remaining amount per rule code, shared with the caller; if a rule code has no entry, add and
     * remove do nothing for that article.
     */
    private HashMap<String, Double> achievementPerRuleCode;

    /**
     * Pixel size read from list_image_size, used as both width and height when Glide loads article
     * images.
     */
    private final int IMAGE_SIZE;
    private RequestManager requestManager;

    private Context adapterContext;
    private Typeface normalTypeface;
    private Typeface lightTypeface;
    private Typeface mediumTypeface;

    public interface AdapterCallback {
        void onUpdateTotals();
    }

    public class ItemPromotionViewHolder extends BindViewHolder<ItemPromotionBinding> {
        public ItemPromotionViewHolder(ItemPromotionBinding binding) {
            super(binding);
        }
    }

    /**
     * Stores the list and map as given rather than copying them, so add and remove change the
     * caller's objects. Typefaces, image size and the Glide manager are looked up once here and
     * reused for every row.
     */
    public PromotionArticlesAdapter(Context context, List<PromotionArticleHolder> promoteProducts, HashMap<String, Double> achievementPerCode, AdapterCallback adapterCallback) {
        layoutInflater = LayoutInflater.from(context);
        adapterContext = context;
        this.adapterCallback = adapterCallback;
        promotionProducts = promoteProducts;
        achievementPerRuleCode = achievementPerCode;

        IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.list_image_size);
        requestManager = Glide.with(context);

        normalTypeface = TypefaceUtils.getNormalTypeface(context);
        lightTypeface = TypefaceUtils.getLightTypeface(context);
        mediumTypeface = TypefaceUtils.getMediumTypeface(context);
    }

    @Override
    public ItemPromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Typefaces are set only when the holder is created, because a recycled holder keeps them
        // across binds.
        ItemPromotionBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_promotion, parent, false);

        binding.txtArticleCode.setTypeface(normalTypeface);
        binding.txtArticleName.setTypeface(mediumTypeface);
        binding.txtArticlePrice.setTypeface(lightTypeface);
        binding.txtArticlePriceTag.setTypeface(lightTypeface);
        binding.txtArticleNowPrice.setTypeface(mediumTypeface);
        binding.txtArticleTagNowPrice.setTypeface(mediumTypeface);

        return  new ItemPromotionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemPromotionViewHolder holder, int position) {
        ItemPromotionBinding binding = holder.getBindObject();

        PromotionArticleHolder articleHolder = promotionProducts.get(position);
        PromotionArticle article = articleHolder.getArticle();

        binding.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(article.getPrecioCi(), adapterContext));
        binding.txtArticleNowPrice.setText(MoneyFormatter.displayLocalizedPrice(article.getSpecialPrice(), adapterContext));
        // Joins article code, item code and description; for example, code A1, item 22 and
        // description Box give A1-22 / Box.
        binding.txtArticleCode.setText(article.getCode() + "-" + article.getItemCode() + " / " + articleHolder.getDescription());

        String imageUrl = article.getFcLink();
        // Without an image link, any Glide request still attached to this recycled view is cleared
        // first, so a late result cannot replace the empty_image placeholder.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.clear(binding.mgvArticleImage);
            binding.mgvArticleImage.setImageResource(R.drawable.empty_image);
        } else {
            requestManager.load(imageUrl).override(IMAGE_SIZE, IMAGE_SIZE).into(binding.mgvArticleImage);
        }

        binding.txtMaxDisclaimer.setText(adapterContext.getString(R.string.max_selection_disclaimer));
        binding.txtMaxDisclaimer.setVisibility(articleHolder.showMaxDisclaimer() ? View.VISIBLE : View.GONE);

        // Binding variables give the layout this adapter, the article holder and the row position
        // as index, which is the index that add and remove expect.
        binding.setPresenter(this);
        binding.setProduct(articleHolder);
        binding.setIndex(position);
    }

    @Override
    public int getItemCount() {
        return (promotionProducts == null) ? 0 : promotionProducts.size();
    }

    /**
     * Takes one unit off the article at index, but only while its rule code has an entry and its
     * quantity is above zero. The cof value goes back into the remaining amount, so remaining 4
     * with cof 3 becomes 7. Every row with the same rule code then has its disclaimer hidden.
     */
    public void remove(int index) {

        PromotionArticleHolder articleHolder = promotionProducts.get(index);

        System.out.println("This is the rule "+articleHolder.getRuleCode());

        if (this.achievementPerRuleCode.get(articleHolder.getRuleCode()) != null) {

            double limit = this.achievementPerRuleCode.get(articleHolder.getRuleCode());
            if (articleHolder.getQuantity() > 0) {

                articleHolder.setQuantity(articleHolder.getQuantity() - 1);
                if (adapterCallback != null) {
                    adapterCallback.onUpdateTotals();
                }
                this.achievementPerRuleCode.put(articleHolder.getRuleCode(),(limit + articleHolder.getCofValue()));
                notifyItemChanged(index);

                updateDisclaimerForCode(articleHolder.getRuleCode(), false);
            }

        }
    }

    /**
     * Adds one unit to the article at index when its rule code has a remaining amount.
     * getMaxArticlesToAdd judges from that amount whether another unit fits; if none fits, every
     * row of the rule code shows the disclaimer and nothing else changes. Otherwise the quantity
     * rises, the callback fires and the cof value is taken off the amount, so 10 with cof 3 leaves
     * 7.
     */
    public void add(int index) {
        PromotionArticleHolder articleHolder = promotionProducts.get(index);
        Double limit = this.achievementPerRuleCode.get(articleHolder.getRuleCode());

        if (limit == null) {
            return;
        }

        PromotionArticleHolder.MaxHolder maxArticles = articleHolder.getMaxArticlesToAdd(limit);

        if (maxArticles.getMaxItem() <= 0) {
            articleHolder.setShowMaxDisclaimer(true);
            updateDisclaimerForCode(articleHolder.getRuleCode(), true);
        } else {
            articleHolder.setQuantity(articleHolder.getQuantity() + 1);
            if (adapterCallback != null) {
                adapterCallback.onUpdateTotals();
            }
            this.achievementPerRuleCode.put(articleHolder.getRuleCode(), (limit - articleHolder.getCofValue()));
            // A local message hides only this row's disclaimer; otherwise the notice is cleared on
            // every row that shares the rule code.
            if (maxArticles.isLocalMessage()) {
                articleHolder.setShowMaxDisclaimer(false);
                notifyItemChanged(index);
            } else {
                updateDisclaimerForCode(articleHolder.getRuleCode(), false);
            }
        }

    }

    /**
     * Returns a new list of the holders whose quantity is above zero, in adapter order.
     */
    public ArrayList<PromotionArticleHolder> getItemsWithSelection() {
        ArrayList<PromotionArticleHolder> result = new ArrayList<>();
        for (PromotionArticleHolder promotionArticleHolder: promotionProducts) {
            if (promotionArticleHolder.getQuantity() > 0) {
                result.add(promotionArticleHolder);
            }
        }
        return result;
    }

    /**
     * Sets the disclaimer flag on every row whose rule code equals code, ignoring case, and asks
     * each such row to rebind; a null or empty code does nothing.
     */
    public void updateDisclaimerForCode(String code, boolean showDisclaimer) {
        if (TextUtils.isEmpty(code)) {
            return;
        }

        int length = promotionProducts.size();
        for (int i = 0; i < length; ++i) {
            if (promotionProducts.get(i).getRuleCode().equalsIgnoreCase(code)) {
                promotionProducts.get(i).setShowMaxDisclaimer(showDisclaimer);
                notifyItemChanged(i);
            }
        }

    }

}
