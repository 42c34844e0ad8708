package com.galsalia.tupperwareapac.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter;
import com.galsalia.tupperwareapac.adapters.pager.SpreadsAdapter;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.dao.WishList;
import com.galsalia.tupperwareapac.dao.impl.WishListDAO;
import com.galsalia.tupperwareapac.databinding.ActivityBrochureGuestBinding;
import com.galsalia.tupperwareapac.databinding.ItemArticleAddToWishListBinding;
import com.galsalia.tupperwareapac.loaders.SpreadArticlesWishListLoader;
import com.galsalia.tupperwareapac.loaders.SpreadsLoader;
import com.galsalia.tupperwareapac.loaders.payload.SpreadWishListArticlesPayload;
import com.galsalia.tupperwareapac.loaders.payload.SpreadsPayload;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;
import com.galsalia.tupperwareapac.task.ShareDoubleSpreadTask;
import com.galsalia.tupperwareapac.utils.BitmapUtils;
import com.galsalia.tupperwareapac.utils.CommonIntents;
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
public class GuestBrochureActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<SpreadsPayload>,
        MinSpreadsRecyclerAdapter.AdapterCallback {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = GuestBrochureActivity.class.getSimpleName();

    public static final String EXTRA_BROCHURE = "EXTRA_BROCHURE";

    private static final String STATE_CURRENT_SPREAD_ID = "STATE_CURRENT_SPREAD_ID";

    // Loader ids
    private static final int LOADER_ID_SPREADS = 301;
    private static final int LOADER_ID_SPREAD_ARTICLES = 302;
    private static final String ARG_PAGE_INDEX_1 = "ARG_PAGE_INDEX_1";
    private static final String ARG_PAGE_INDEX_2 = "ARG_PAGE_INDEX_2";

    private ActivityBrochureGuestBinding binding;
    private BottomSheetBehavior<View> pagePickerBehavior;
    private BottomSheetBehavior<View> wishListBehavior;

    private Brochure brochure;
    private SpreadsAdapter spreadsAdapter;
    private WishListArticlesAdapter wishListArticlesAdapter;
    private long currentSpreadId = -1;
    private int wishListCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brochure_guest);
        binding.setPresenter(this);

        brochure = getExtraBrochure();
        if (savedInstanceState != null) {
            currentSpreadId = savedInstanceState.getLong(STATE_CURRENT_SPREAD_ID, -1);
        }

        setSupportActionBar(binding.includedToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TextView txtTitle = binding.includedToolbar.txtTitle;
        txtTitle.setText(brochure.getName());
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        binding.txtWishExpandTitle.setTypeface(TypefaceUtils.getMediumTypeface(this));
        binding.buttonWishListAddItem.setTypeface(TypefaceUtils.getLightTypeface(this));
        binding.buttonWishListCloseList.setTypeface(TypefaceUtils.getLightTypeface(this));

        pagePickerBehavior = BottomSheetBehavior.from((View) binding.bottomSheetPagePicker);
        pagePickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        wishListBehavior = BottomSheetBehavior.from((View) binding.bottomSheetShoppingCart);
        // The title bar of the products sheet opens and closes it.
        binding.txtWishExpandTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wishListBehavior.setState(wishListBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ?
                        BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        binding.txtWishExpandTitle.setText(getString(R.string.brochure_page_products, 0));

        binding.recyclerShoppingCart.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMinSpreads.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.viewPagerBrochure.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadPageArticles(position);
            }
        });

        getSupportLoaderManager().initLoader(LOADER_ID_SPREADS, null, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The wish list may have changed in WishListActivity.
        updateWishListCount();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (spreadsAdapter != null && spreadsAdapter.getCount() > 0) {
            outState.putLong(STATE_CURRENT_SPREAD_ID,
                    spreadsAdapter.getPositionReference(binding.viewPagerBrochure.getCurrentItem()).getFirstSpread().getId());
        }
    }

    @Override
    public void onBackPressed() {
        // An open sheet closes first.
        if (pagePickerBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            pagePickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (wishListBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            wishListBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    // ------------------------ ACTION BAR

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_brochure_guest, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_wish_list);
        Drawable icon = item.getIcon();
        if (icon instanceof LayerDrawable) {
            BitmapUtils.setBadgeCount(this, (LayerDrawable) icon, wishListCount, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share_page:
                sharePage();
                return true;
            case R.id.action_wish_list:
                openWishList();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // ------------------------ PRESENTER

    public void openPagePicker() {
        wishListBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        pagePickerBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void onCloseWishList() {
        wishListBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Adds the products picked on this page to the wish list.
     */
    public void onAddToWishList() {
        List<ArticleWishListHolder> selectedArticles = wishListArticlesAdapter == null ?
                new ArrayList<ArticleWishListHolder>() : wishListArticlesAdapter.getSelectedArticles();

        if (selectedArticles.isEmpty()) {
            Toast.makeText(this, R.string.select_at_least_one_article, Toast.LENGTH_SHORT).show();
        } else {
            new AddToWishListTask(selectedArticles, this).execute();
        }
    }

    // ------------------------ PAGE PICKER

    @Override
    public void onBrochureClicked(Spread spread) {
        pagePickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        int position = spreadsAdapter.getSpreadPosition(spread, true);
        if (position != -1) {
            binding.viewPagerBrochure.setCurrentItem(position);
        }
    }

    // ------------------------ LOADERS

    @Override
    public Loader<SpreadsPayload> onCreateLoader(int id, Bundle args) {
        return new SpreadsLoader(this, brochure.getId());
    }

    @Override
    public void onLoadFinished(Loader<SpreadsPayload> loader, SpreadsPayload data) {
        if (!data.wasSuccessful() || data.getSpreads() == null || data.getSpreads().isEmpty()) {
            Toast.makeText(this, R.string.brochure_pages_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The loader delivers its result again each time the screen starts; the pages are built
        // only once, so the page shown stays.
        if (spreadsAdapter != null) {
            return;
        }

        List<Spread> spreads = data.getSpreads();
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        spreadsAdapter = new SpreadsAdapter(spreads, isLandscape, getSupportFragmentManager());
        binding.viewPagerBrochure.setAdapter(spreadsAdapter);
        binding.recyclerMinSpreads.setAdapter(new MinSpreadsRecyclerAdapter(spreads, this, this));

        // After a rotation the page that holds the spread shown before is opened again.
        int position = 0;
        for (Spread spread : spreads) {
            if (spread.getId() == currentSpreadId) {
                position = Math.max(spreadsAdapter.getSpreadPosition(spread, true), 0);
                break;
            }
        }
        binding.viewPagerBrochure.setCurrentItem(position, false);
        loadPageArticles(position);
    }

    @Override
    public void onLoaderReset(Loader<SpreadsPayload> loader) {
        // Nothing to release; the pager keeps its pages until new spreads arrive.
    }

    /**
     * The products of a page are those on the first page of its first spread up to the last page
     * of its last spread.
     */
    private void loadPageArticles(int position) {
        SpreadsAdapter.PageHolder pageHolder = spreadsAdapter.getPositionReference(position);
        Spread lastSpread = pageHolder.isDoublePage() ? pageHolder.getSecondSpread() : pageHolder.getFirstSpread();

        Bundle args = new Bundle(2);
        args.putInt(ARG_PAGE_INDEX_1, pageHolder.getFirstSpread().getStartPage());
        args.putInt(ARG_PAGE_INDEX_2, lastSpread.getEndPage());
        getSupportLoaderManager().restartLoader(LOADER_ID_SPREAD_ARTICLES, args, spreadArticlesCallbacks);
    }

    private final LoaderManager.LoaderCallbacks<SpreadWishListArticlesPayload> spreadArticlesCallbacks =
            new LoaderManager.LoaderCallbacks<SpreadWishListArticlesPayload>() {
                @Override
                public Loader<SpreadWishListArticlesPayload> onCreateLoader(int id, Bundle args) {
                    return new SpreadArticlesWishListLoader(GuestBrochureActivity.this, args.getInt(ARG_PAGE_INDEX_1),
                            args.getInt(ARG_PAGE_INDEX_2), brochure.getType());
                }

                @Override
                public void onLoadFinished(Loader<SpreadWishListArticlesPayload> loader, SpreadWishListArticlesPayload data) {
                    List<ArticleWishListHolder> articleHolders = data.wasSuccessful() ?
                            data.getArticleHolders() : new ArrayList<ArticleWishListHolder>();
                    showPageArticles(articleHolders);
                }

                @Override
                public void onLoaderReset(Loader<SpreadWishListArticlesPayload> loader) {
                    // The list keeps the last page's products until the next load.
                }
            };

    private void showPageArticles(List<ArticleWishListHolder> articleHolders) {
        if (wishListArticlesAdapter == null) {
            wishListArticlesAdapter = new WishListArticlesAdapter(articleHolders, this);
            binding.recyclerShoppingCart.setAdapter(wishListArticlesAdapter);
        } else {
            wishListArticlesAdapter.refreshContent(articleHolders);
        }
        binding.txtWishExpandTitle.setText(getString(R.string.brochure_page_products, articleHolders.size()));
    }

    // ------------------------ UTIL

    private void openWishList() {
        Intent intent = new Intent(this, WishListActivity.class);
        intent.putExtra(WishListActivity.EXTRA_START_WEEK, brochure.getStartWeek());
        intent.putExtra(WishListActivity.EXTRA_END_WEEK, brochure.getEndWeek());
        intent.putExtra(WishListActivity.EXTRA_YEAR, brochure.getYear());
        startActivity(intent);
    }

    private void updateWishListCount() {
        try {
            List<WishList> wishListItems = DatabaseHelper.getInstance(this).getWishListDAO().getWishListItems();
            wishListCount = wishListItems == null ? 0 : wishListItems.size();
        } catch (SQLException e) {
            wishListCount = 0;
        }
        supportInvalidateOptionsMenu();
    }

    /**
     * A double page is shared as one joined image; a single page as its own image.
     */
    private void sharePage() {
        if (spreadsAdapter == null || spreadsAdapter.getCount() == 0) {
            return;
        }

        final SpreadsAdapter.PageHolder pageHolder = spreadsAdapter.getPositionReference(binding.viewPagerBrochure.getCurrentItem());
        if (pageHolder.isDoublePage()) {
            new ShareDoubleSpreadTask(this, pageHolder).execute();
        } else {
            new ShareSpreadTask(this, pageHolder.getFirstSpread()).execute();
        }
    }

    private Brochure getExtraBrochure() {
        Brochure extraBrochure = getIntent() == null ? null : (Brochure) getIntent().getParcelableExtra(EXTRA_BROCHURE);
        if (extraBrochure == null) {
            throw new IllegalStateException("You need to provide a brochure via: EXTRA_BROCHURE");
        }
        return extraBrochure;
    }

    /**
     * Decodes the image of a single spread off the main thread and starts the share chooser.
     */
    private static class ShareSpreadTask extends AsyncTask<Void, Void, Intent> {
        private Context context;
        private Spread spread;

        ShareSpreadTask(Context context, Spread spread) {
            this.context = context;
            this.spread = spread;
        }

        @Override
        protected Intent doInBackground(Void... params) {
            return CommonIntents.shareBitmap(context, context.getString(R.string.share_product_message),
                    BitmapFactory.decodeFile(spread.getImageFile()));
        }

        @Override
        protected void onPostExecute(Intent shareIntent) {
            context.startActivity(shareIntent);
        }
    }

    /**
     * Stores the picked quantities off the main thread. A product already in the wish list gets
     * the picked quantity added to its stored one.
     */
    private class AddToWishListTask extends AsyncTask<Void, Void, Boolean> {
        private List<ArticleWishListHolder> _selectedArticles;
        private Context context;

        AddToWishListTask(List<ArticleWishListHolder> selectedArticles, Context context) {
            this._selectedArticles = selectedArticles;
            this.context = context;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                WishListDAO wishListDAO = DatabaseHelper.getInstance(context).getWishListDAO();

                HashMap<String, WishList> storedItems = new HashMap<>();
                List<WishList> wishListItems = wishListDAO.getWishListItems();
                if (wishListItems != null) {
                    for (WishList wishList : wishListItems) {
                        storedItems.put(wishList.getCode(), wishList);
                    }
                }

                List<ArticleWishListHolder> wishListReference = new ArrayList<>();
                for (ArticleWishListHolder articleHolder : _selectedArticles) {
                    WishList stored = storedItems.get(articleHolder.getArticle().getCode());
                    wishListReference.add(stored == null ?
                            new ArticleWishListHolder(articleHolder.getArticle(), articleHolder.getQuantity()) :
                            new ArticleWishListHolder(stored.get_id(), articleHolder.getArticle(), stored.getQuantity() + articleHolder.getQuantity()));
                }

                return wishListDAO.updateWishListReference(wishListReference) > 0;
            } catch (SQLException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (!success) {
                Toast.makeText(GuestBrochureActivity.this, R.string.error_adding_items, Toast.LENGTH_SHORT).show();
                return;
            }

            Toast.makeText(GuestBrochureActivity.this,
                    getString(R.string.brochure_wish_list_added, _selectedArticles.size()), Toast.LENGTH_SHORT).show();

            // The page starts over with nothing picked.
            for (ArticleWishListHolder articleHolder : _selectedArticles) {
                articleHolder.setQuantity(0);
            }
            wishListArticlesAdapter.notifyDataSetChanged();
            wishListBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            updateWishListCount();
        }
    }

    /**
     * Products of the page shown, each with the quantity picked for the wish list.
     */
    public static class WishListArticlesAdapter extends RecyclerView.Adapter<WishListArticlesAdapter.ArticleViewHolder> {

        private final int IMAGE_SIZE;
        private LayoutInflater layoutInflater;
        private Context adapterContext;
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
                binding.txtComboArticleName.setText(comboArticle.getCode() + " " + comboArticle.getName());
            } else {
                binding.layoutComboArticle.setVisibility(View.GONE);
            }

            String fcLink = article.getFcLink();
            if (TextUtils.isEmpty(fcLink)) {
                binding.mgvArticleImage.setImageResource(R.drawable.empty_image);
            } else requestManager.load(fcLink)
                    .override(IMAGE_SIZE, IMAGE_SIZE)
                    .error(R.drawable.empty_image)
                    .into(binding.mgvArticleImage);
        }

        @Override
        public int getItemCount() {
            return articles == null ? 0 : articles.size();
        }

        public void refreshContent(List<ArticleWishListHolder> articleHolderList) {
            articles = articleHolderList;
            notifyDataSetChanged();
        }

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
            ArticleWishListHolder articleHolder = articles.get(position);
            if (articleHolder.getQuantity() > 0) {
                articleHolder.setQuantity(articleHolder.getQuantity() - 1);
            }
            notifyItemChanged(position);
        }

        public void add(int position) {
            ArticleWishListHolder articleHolder = articles.get(position);
            articleHolder.setQuantity(articleHolder.getQuantity() + 1);
            notifyItemChanged(position);
        }

        class ArticleViewHolder extends BindViewHolder<ItemArticleAddToWishListBinding> {
            ArticleViewHolder(ItemArticleAddToWishListBinding binding) {
                super(binding);
            }
        }
    }
}
