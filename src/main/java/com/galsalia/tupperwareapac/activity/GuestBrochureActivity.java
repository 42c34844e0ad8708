/*
 * Guest reading screen built on the shared brochure reader, with data binding whose presenter is
 * this activity, so the layout's buttons call onAddToWishList, onCloseWishList and openPagePicker.
 * For each page shown, the products loader runs for the page range and the brochure type. The
 * results go into a single WishListArticlesAdapter, which is created on the first load and then
 * has its contents swapped. The quantities picked with the row buttons live on the
 * ArticleWishListHolder objects themselves. AddToWishListTask merges them by product code with
 * what is already stored, writes through WishListDAO, then subtracts what it saved and recounts
 * the badge.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.Loader;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.dao.WishList;
import com.galsalia.tupperwareapac.dao.impl.WishListDAO;
import com.galsalia.tupperwareapac.databinding.ActivityBrochureGuestBinding;
import com.galsalia.tupperwareapac.databinding.ItemArticleAddToWishListBinding;
import com.galsalia.tupperwareapac.loaders.SpreadArticlesWishListLoader;
import com.galsalia.tupperwareapac.loaders.payload.SpreadWishListArticlesPayload;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Guest counterpart of BrochureActivity. The products of the page shown are listed in a bottom
 * sheet, where quantities are picked and added to the wish list. The wish list icon shows how many
 * products the list holds and opens WishListActivity for the brochure's weeks.
 */
public class GuestBrochureActivity extends BrochureReaderActivity<SpreadWishListArticlesPayload> {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = GuestBrochureActivity.class.getSimpleName();

    /**
     * Kept so the products recycler can be reached when each page's products arrive.
     */
    private ActivityBrochureGuestBinding binding;

    /**
     * Null until the first page's products arrive; after that the same adapter is reused.
     */
    private WishListArticlesAdapter wishListArticlesAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before setUpReader, because setUpReader receives views from
        // this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brochure_guest);
        // Lets the layout's click bindings call this activity's public methods.
        binding.setPresenter(this);
        setUpReader(savedInstanceState, binding.includedToolbar, binding.viewPagerBrochure, binding.recyclerMinSpreads,
                binding.bottomSheetPagePicker, binding.bottomSheetShoppingCart, binding.recyclerShoppingCart,
                binding.txtWishExpandTitle, binding.buttonWishListAddItem, binding.buttonWishListCloseList);
    }

    // ------------------------ ACTION BAR

    @Override
    protected int getMenuResource() {
        return R.menu.menu_brochure_guest;
    }

    @Override
    protected int getBadgeItemId() {
        return R.id.action_wish_list;
    }

    @Override
    protected void onBadgeItemSelected() {
        openWishList();
    }

    // ------------------------ PRESENTER

    public void onCloseWishList() {
        // Closes the sheet without adding anything; the picked quantities stay on the rows.
        productsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Adds the products picked on this page to the wish list.
     */
    public void onAddToWishList() {
        // Before the first load there is no adapter, so the empty list leads to the toast.
        List<ArticleWishListHolder> selectedArticles = wishListArticlesAdapter == null ?
                new ArrayList<ArticleWishListHolder>() : wishListArticlesAdapter.getSelectedArticles();

        if (selectedArticles.isEmpty()) {
            Toast.makeText(this, R.string.select_at_least_one_article, Toast.LENGTH_SHORT).show();
        } else {
            // The holders are passed by reference; the task copies their quantities in its
            // constructor, on the main thread.
            new AddToWishListTask(selectedArticles, this).execute();
        }
    }

    // ------------------------ PAGE PRODUCTS

    @Override
    protected Loader<SpreadWishListArticlesPayload> createPageArticlesLoader(int firstPage, int lastPage) {
        // The brochure type is passed along with the page range.
        return new SpreadArticlesWishListLoader(this, firstPage, lastPage, brochure.getType());
    }

    @Override
    protected void onPageArticlesLoaded(SpreadWishListArticlesPayload data) {
        // A failed load shows an empty list and a count of 0.
        List<ArticleWishListHolder> articleHolders = data.wasSuccessful() ?
                data.getArticleHolders() : new ArrayList<ArticleWishListHolder>();
        if (wishListArticlesAdapter == null) {
            wishListArticlesAdapter = new WishListArticlesAdapter(articleHolders, this);
            binding.recyclerShoppingCart.setAdapter(wishListArticlesAdapter);
        } else {
            // The adapter switches to the new page's holders; quantities picked on the page just
            // left stay on the old holders and are no longer shown.
            wishListArticlesAdapter.refreshContent(articleHolders);
        }
        txtProductsTitle.setText(getString(R.string.brochure_page_products, articleHolders.size()));
    }

    // ------------------------ UTIL

    private void openWishList() {
        Intent intent = new Intent(this, WishListActivity.class);
        // The brochure's week range and year go to the wish list screen as extras.
        intent.putExtra(WishListActivity.EXTRA_START_WEEK, brochure.getStartWeek());
        intent.putExtra(WishListActivity.EXTRA_END_WEEK, brochure.getEndWeek());
        intent.putExtra(WishListActivity.EXTRA_YEAR, brochure.getYear());
        startActivity(intent);
    }

    @Override
    protected int countBadgeItems() throws SQLException {
        // Counts stored rows, not summed quantities: two products with quantities 3 and 1 give a
        // badge of 2.
        List<WishList> wishListItems = DatabaseHelper.getInstance(this).getWishListDAO().getWishListItems();
        return wishListItems == null ? 0 : wishListItems.size();
    }

    /**
     * Stores the picked quantities off the main thread. A product already in the wish list gets
     * the picked quantity added to its stored one.
     */
    private class AddToWishListTask extends AsyncTask<Void, Void, Boolean> {
        private List<ArticleWishListHolder> _selectedArticles;
        /**
         * Copy of the quantities taken when the task is built, so taps during the save don't
         * change what is stored, and onPostExecute subtracts exactly the amounts saved.
         */
        private int[] _quantities;
        private Context context;

        AddToWishListTask(List<ArticleWishListHolder> selectedArticles, Context context) {
            this._selectedArticles = selectedArticles;
            this._quantities = new int[selectedArticles.size()];
            for (int i = 0; i < _quantities.length; i++) {
                _quantities[i] = selectedArticles.get(i).getQuantity();
            }
            this.context = context;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                WishListDAO wishListDAO = DatabaseHelper.getInstance(context).getWishListDAO();

                // Stored rows keyed by product code; if two stored rows share a code, the later
                // one wins.
                HashMap<String, WishList> storedItems = new HashMap<>();
                List<WishList> wishListItems = wishListDAO.getWishListItems();
                if (wishListItems != null) {
                    for (WishList wishList : wishListItems) {
                        storedItems.put(wishList.getCode(), wishList);
                    }
                }

                List<ArticleWishListHolder> wishListReference = new ArrayList<>();
                for (int i = 0; i < _selectedArticles.size(); i++) {
                    ArticleWishListHolder articleHolder = _selectedArticles.get(i);
                    WishList stored = storedItems.get(articleHolder.getArticle().getCode());
                    // Example: a product stored with quantity 2 and picked with 3 becomes a holder
                    // with the stored id and 5; a product not stored becomes a new holder with
                    // quantity 3 and no id.
                    wishListReference.add(stored == null ?
                            new ArticleWishListHolder(articleHolder.getArticle(), _quantities[i]) :
                            new ArticleWishListHolder(stored.get_id(), articleHolder.getArticle(), stored.getQuantity() + _quantities[i]));
                }

                // Counts as success only when the DAO reports more than 0 rows; an SQLException
                // also ends as failure.
                return wishListDAO.updateWishListReference(wishListReference) > 0;
            } catch (SQLException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // On failure the picks are left in place, so adding can be tried again.
            if (!success) {
                Toast.makeText(GuestBrochureActivity.this, R.string.error_adding_items, Toast.LENGTH_SHORT).show();
                return;
            }

            Toast.makeText(GuestBrochureActivity.this,
                    getString(R.string.brochure_wish_list_added, _selectedArticles.size()), Toast.LENGTH_SHORT).show();

            // The stored quantities are taken off what is picked on the page.
            for (int i = 0; i < _selectedArticles.size(); i++) {
                ArticleWishListHolder articleHolder = _selectedArticles.get(i);
                // Example: 3 was saved and the user tapped + once during the save, so 4 − 3 = 1
                // stays; max keeps the value from going negative if − was tapped instead.
                articleHolder.setQuantity(Math.max(0, articleHolder.getQuantity() - _quantities[i]));
            }
            // The list, the sheet and the badge are all updated after the quantities are reduced.
            wishListArticlesAdapter.notifyDataSetChanged();
            productsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            updateBadgeCount();
        }
    }

    /**
     * Products of the page shown, each with the quantity picked for the wish list.
     */
    public static class WishListArticlesAdapter extends RecyclerView.Adapter<WishListArticlesAdapter.ArticleViewHolder> {

        /**
         * Pixel size from the list_image_size dimension; Glide decodes each image at this size.
         */
        private final int IMAGE_SIZE;
        private LayoutInflater layoutInflater;
        private Context adapterContext;
        /**
         * Glide.with(context) ties the image requests to the context's lifecycle.
         */
        private RequestManager requestManager;
        private List<ArticleWishListHolder> articles;

        WishListArticlesAdapter(List<ArticleWishListHolder> articleHolderList, Context context) {
            this.articles = articleHolderList;
            this.layoutInflater = LayoutInflater.from(context);
            this.adapterContext = context;
            this.IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.list_image_size);
            this.requestManager = Glide.with(context);
        }

        @Override
        public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemArticleAddToWishListBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_article_add_to_wish_list, parent, false);
            dataBinding.txtArticleCode.setTypeface(TypefaceUtils.getLightTypeface(adapterContext));
            dataBinding.txtArticleName.setTypeface(TypefaceUtils.getMediumTypeface(adapterContext));
            dataBinding.txtArticlePrice.setTypeface(TypefaceUtils.getNormalTypeface(adapterContext));
            dataBinding.txtComboArticleName.setTypeface(TypefaceUtils.getLightTypeface(adapterContext));
            return new ArticleViewHolder(dataBinding);
        }

        @Override
        public void onBindViewHolder(ArticleViewHolder holder, int position) {
            ArticleWishListHolder articleHolder = articles.get(position);
            ItemArticleAddToWishListBinding binding = holder.getBindObject();
            binding.setHolder(articleHolder);
            // The adapter is the row's presenter, so the row buttons call add and remove with the
            // bound index.
            binding.setPresenter(this);
            binding.setIndex(position);

            GuestArticle article = articleHolder.getArticle();
            binding.txtArticleCode.setText(article.getCode());
            // Guest prices follow the product detail: the Indian flavor uses the Ci price, the
            // others the minor price.
            binding.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(
                    FlavorUtil.isIndianFlavor() ? article.getPrecioCi() : article.getMinorPrice(), adapterContext));

            GuestArticle comboArticle = articleHolder.getComboArticle();
            if (comboArticle != null) {
                binding.layoutComboArticle.setVisibility(View.VISIBLE);
                // A combo shows the combo product's code and name joined by a space.
                binding.txtComboArticleName.setText(comboArticle.getCode() + " " + comboArticle.getName());
            } else {
                binding.layoutComboArticle.setVisibility(View.GONE);
            }

            String fcLink = article.getFcLink();
            if (TextUtils.isEmpty(fcLink)) {
                // Clearing the pending request keeps a recycled row from getting a previous
                // product's image after the placeholder is set.
                Glide.clear(binding.mgvArticleImage);
                binding.mgvArticleImage.setImageResource(R.drawable.empty_image);
            } else requestManager.load(fcLink)
                    .override(IMAGE_SIZE, IMAGE_SIZE)
                    .error(R.drawable.empty_image)
                    .into(binding.mgvArticleImage);
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows.
            return articles == null ? 0 : articles.size();
        }

        public void refreshContent(List<ArticleWishListHolder> articleHolderList) {
            articles = articleHolderList;
            notifyDataSetChanged();
        }

        /**
         * Returns the same holder objects that have a quantity above 0, so later changes to them
         * show in the list.
         */
        public List<ArticleWishListHolder> getSelectedArticles() {
            List<ArticleWishListHolder> selectedArticles = new ArrayList<>();
            for (ArticleWishListHolder articleHolder : articles) {
                if (articleHolder.getQuantity() > 0)
                    selectedArticles.add(articleHolder);
            }
            return selectedArticles;
        }

        /**
         * Quantity never goes below 0.
         */
        public void remove(int position) {
            // Quantity stays at 0 or above; the row is rebound either way.
            ArticleWishListHolder articleHolder = articles.get(position);
            if (articleHolder.getQuantity() > 0) {
                articleHolder.setQuantity(articleHolder.getQuantity() - 1);
            }
            notifyItemChanged(position);
        }

        /**
         * No upper limit; notifyItemChanged rebinds the row so the new quantity shows.
         */
        public void add(int position) {
            ArticleWishListHolder articleHolder = articles.get(position);
            articleHolder.setQuantity(articleHolder.getQuantity() + 1);
            notifyItemChanged(position);
        }

        /**
         * getBindObject gives onBindViewHolder the row's binding.
         */
        class ArticleViewHolder extends BindViewHolder<ItemArticleAddToWishListBinding> {
            ArticleViewHolder(ItemArticleAddToWishListBinding binding) {
                super(binding);
            }
        }
    }
}
