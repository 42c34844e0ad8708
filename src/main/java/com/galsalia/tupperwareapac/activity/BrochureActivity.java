package com.galsalia.tupperwareapac.activity;

import android.content.Context;
import android.content.DialogInterface;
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
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter;
import com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter;
import com.galsalia.tupperwareapac.adapters.pager.SpreadsAdapter;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.databinding.ActivityBrochureBinding;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.loaders.SpreadArticlesLoader;
import com.galsalia.tupperwareapac.loaders.SpreadsLoader;
import com.galsalia.tupperwareapac.loaders.payload.SpreadArticlesPayload;
import com.galsalia.tupperwareapac.loaders.payload.SpreadsPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.task.ShareDoubleSpreadTask;
import com.galsalia.tupperwareapac.utils.BitmapUtils;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Leafs through a downloaded brochure. The products of the page shown are listed in a bottom
 * sheet, where quantities are picked and added to the offline cart. The cart icon shows how many
 * products the cart holds; tapping it, or "go to order" after adding, ends with RESULT_GO_TO_CART
 * so the caller opens the cart.
 */
public class BrochureActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<SpreadsPayload>,
        MinSpreadsRecyclerAdapter.AdapterCallback {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = BrochureActivity.class.getSimpleName();

    public static final String EXTRA_BROCHURE = "EXTRA_BROCHURE";
    /**
     * Result that asks the caller to show the offline cart.
     */
    public static final int RESULT_GO_TO_CART = 123;

    private static final String STATE_CURRENT_SPREAD_ID = "STATE_CURRENT_SPREAD_ID";

    // Loader ids
    private static final int LOADER_ID_SPREADS = 201;
    private static final int LOADER_ID_SPREAD_ARTICLES = 202;
    private static final String ARG_PAGE_INDEX_1 = "ARG_PAGE_INDEX_1";
    private static final String ARG_PAGE_INDEX_2 = "ARG_PAGE_INDEX_2";

    private ActivityBrochureBinding binding;
    private BottomSheetBehavior<View> pagePickerBehavior;
    private BottomSheetBehavior<View> shoppingCartBehavior;

    private Brochure brochure;
    private SpreadsAdapter spreadsAdapter;
    private ShoppingCartRecyclerAdapter shoppingCartAdapter;
    private long currentSpreadId = -1;
    private int cartCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brochure);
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

        binding.txtCartExpandTitle.setTypeface(TypefaceUtils.getMediumTypeface(this));
        binding.buttonAddItem.setTypeface(TypefaceUtils.getLightTypeface(this));
        binding.buttonCloseList.setTypeface(TypefaceUtils.getLightTypeface(this));

        pagePickerBehavior = BottomSheetBehavior.from((View) binding.bottomSheetPagePicker);
        pagePickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        shoppingCartBehavior = BottomSheetBehavior.from((View) binding.bottomSheetShoppingCart);
        // The title bar of the products sheet opens and closes it.
        binding.txtCartExpandTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoppingCartBehavior.setState(shoppingCartBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ?
                        BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        binding.txtCartExpandTitle.setText(getString(R.string.brochure_page_products, 0));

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
        updateCartCount();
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
        } else if (shoppingCartBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            shoppingCartBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    // ------------------------ ACTION BAR

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_brochure, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_shopping_cart);
        Drawable icon = item.getIcon();
        if (icon instanceof LayerDrawable) {
            BitmapUtils.setBadgeCount(this, (LayerDrawable) icon, cartCount, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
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
            case R.id.action_shopping_cart:
                goToCart();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // ------------------------ PRESENTER

    public void openPagePicker() {
        shoppingCartBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        pagePickerBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void onCloseShoppingCart() {
        shoppingCartBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Saves the products picked on this page in the offline cart.
     */
    public void onAddProducts() {
        List<ArticleHolder> selectedArticles = shoppingCartAdapter == null ?
                new ArrayList<ArticleHolder>() : shoppingCartAdapter.getSelectedArticles();

        if (selectedArticles.isEmpty()) {
            Toast.makeText(this, R.string.select_at_least_one_article, Toast.LENGTH_SHORT).show();
        } else {
            new AddToOrderTask(selectedArticles, this).execute();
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

    private final LoaderManager.LoaderCallbacks<SpreadArticlesPayload> spreadArticlesCallbacks =
            new LoaderManager.LoaderCallbacks<SpreadArticlesPayload>() {
                @Override
                public Loader<SpreadArticlesPayload> onCreateLoader(int id, Bundle args) {
                    return new SpreadArticlesLoader(BrochureActivity.this, args.getInt(ARG_PAGE_INDEX_1),
                            args.getInt(ARG_PAGE_INDEX_2), brochure.getType());
                }

                @Override
                public void onLoadFinished(Loader<SpreadArticlesPayload> loader, SpreadArticlesPayload data) {
                    List<ArticleHolder> articleHolders = data.wasSuccessful() ?
                            data.getArticleHolders() : new ArrayList<ArticleHolder>();
                    showPageArticles(articleHolders);
                }

                @Override
                public void onLoaderReset(Loader<SpreadArticlesPayload> loader) {
                    // The list keeps the last page's products until the next load.
                }
            };

    private void showPageArticles(List<ArticleHolder> articleHolders) {
        if (shoppingCartAdapter == null) {
            shoppingCartAdapter = new ShoppingCartRecyclerAdapter(articleHolders, this);
            binding.recyclerShoppingCart.setAdapter(shoppingCartAdapter);
        } else {
            shoppingCartAdapter.refreshContent(articleHolders);
        }
        binding.txtCartExpandTitle.setText(getString(R.string.brochure_page_products, articleHolders.size()));
    }

    // ------------------------ UTIL

    private void goToCart() {
        setResult(RESULT_GO_TO_CART);
        finish();
    }

    private void updateCartCount() {
        try {
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(this);
            cartCount = DatabaseHelper.getInstance(this).getOrderDetailDAO()
                    .getCountArticles(sessionHelper.getUserName(), sessionHelper.getYear(), sessionHelper.getTip(), TYPE_CAR.OFFLINE);
        } catch (SQLException e) {
            cartCount = 0;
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
     * Saves the selected products as unsynced offline cart lines off the main thread, then offers
     * to keep adding or go to the order.
     */
    private class AddToOrderTask extends AsyncTask<Void, Void, Boolean> {
        private List<ArticleHolder> _selectedArticles;
        private Context context;

        AddToOrderTask(List<ArticleHolder> selectedArticles, Context context) {
            this._selectedArticles = selectedArticles;
            this.context = context;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(context);
                List<OrderDetail> articlesArray = new ArrayList<>();
                String user = sessionHelper.getUserName();
                for (ArticleHolder articleHolder : _selectedArticles) {
                    OrderDetail orderDetail = new OrderDetail();
                    orderDetail.setUser(user);
                    orderDetail.setSync(false);
                    orderDetail.setQuantity(articleHolder.getQuantity());
                    orderDetail.setArticleId(articleHolder.getArticle().get_id());
                    orderDetail.setArticleCode(articleHolder.getArticle().getCode());
                    orderDetail.setPaymentInstrument(articleHolder.getArticle().getPaymentInstrument());
                    orderDetail.setYear(sessionHelper.getYear());
                    orderDetail.setTip(sessionHelper.getTip());
                    orderDetail.setType_car(1);
                    articlesArray.add(orderDetail);
                }
                DatabaseHelper.getInstance(context).getOrderDetailDAO().saveList(articlesArray, user, false, true);
                return true;
            } catch (SQLException sqlException) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (!success) {
                Toast.makeText(BrochureActivity.this, R.string.error_adding_items, Toast.LENGTH_SHORT).show();
                return;
            }

            // The page starts over with nothing picked.
            for (ArticleHolder articleHolder : _selectedArticles) {
                articleHolder.setQuantity(0);
                articleHolder.setAddToCart(false);
            }
            shoppingCartAdapter.notifyDataSetChanged();
            shoppingCartBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            updateCartCount();

            AlertDialog dialog = new AlertDialog.Builder(BrochureActivity.this)
                    .setCancelable(true)
                    .setMessage(getString(R.string.confirmation_add_to_cart, _selectedArticles.size()))
                    .setNeutralButton(R.string.continue_add, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Nothing to do here.
                        }
                    })
                    .setPositiveButton(R.string.goto_sales, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            goToCart();
                        }
                    }).create();
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.colorAccent));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.calendar_text_color));
        }
    }
}
