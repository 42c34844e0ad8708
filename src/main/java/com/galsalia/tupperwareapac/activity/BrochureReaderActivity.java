/*
 * Shows a downloaded brochure page by page and ties the pager to two bottom sheets and the
 * toolbar. The subclass's onCreate must call setUpReader after its layout is set; that starts the
 * spreads loader, whose first good result builds the pager and the thumbnail strip once and
 * reopens the saved spread. Every page shown (the first one, and each later page selected in the
 * pager) restarts a second loader with that page's page range. That loader's result goes to the
 * subclass through createPageArticlesLoader and onPageArticlesLoaded. The badge number is
 * recounted on resume or by updateBadgeCount, and the icon is redrawn when the menu is next
 * prepared.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter;
import com.galsalia.tupperwareapac.adapters.pager.SpreadsAdapter;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding;
import com.galsalia.tupperwareapac.loaders.SpreadsLoader;
import com.galsalia.tupperwareapac.loaders.payload.SpreadsPayload;
import com.galsalia.tupperwareapac.task.ShareDoubleSpreadTask;
import com.galsalia.tupperwareapac.utils.BitmapUtils;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.sql.SQLException;
import java.util.List;

/**
 * What BrochureActivity and GuestBrochureActivity share: a downloaded brochure's spreads in a
 * pager, the page picker, the bottom sheet that lists the page's products, the toolbar icon with
 * its badge, and sharing the page shown. A subclass lays out its screen, hands its views to
 * setUpReader, and loads, lists and keeps the page's products (P is its loader's payload).
 */
public abstract class BrochureReaderActivity<P> extends AppCompatActivity implements
        LoaderManager.LoaderCallbacks<SpreadsPayload>, MinSpreadsRecyclerAdapter.AdapterCallback {

    /**
     * Intent extra key for the Parcelable Brochure; getExtraBrochure throws IllegalStateException
     * when it is absent, so the screen cannot start without it.
     */
    public static final String EXTRA_BROCHURE = "EXTRA_BROCHURE";

    /**
     * Saved-state key for the id of the first spread on the page shown, read back in setUpReader
     * to reopen that page after recreation.
     */
    private static final String STATE_CURRENT_SPREAD_ID = "STATE_CURRENT_SPREAD_ID";

    // Loader ids
    private static final int LOADER_ID_SPREADS = 201;
    /**
     * Restarted on every page change, so only the newest page range is loading at a time.
     */
    private static final int LOADER_ID_SPREAD_ARTICLES = 202;
    /**
     * Bundle keys that carry the first and last page numbers from loadPageArticles to
     * createPageArticlesLoader.
     */
    private static final String ARG_PAGE_INDEX_1 = "ARG_PAGE_INDEX_1";
    private static final String ARG_PAGE_INDEX_2 = "ARG_PAGE_INDEX_2";

    /**
     * Set from the intent in setUpReader and never null afterwards; subclasses read its id, type,
     * weeks and year.
     */
    protected Brochure brochure;
    /**
     * Protected so subclasses can collapse the products sheet after their own actions.
     */
    protected BottomSheetBehavior<View> productsBehavior;
    protected TextView txtProductsTitle;
    private BottomSheetBehavior<View> pagePickerBehavior;
    private ViewPager viewPager;
    private RecyclerView recyclerMinSpreads;

    private SpreadsAdapter spreadsAdapter;
    /**
     * Stays -1 unless a saved state supplies an id; onLoadFinished matches it against spread ids
     * and falls back to page 0 on -1 or no match. onSaveInstanceState reads the pager directly
     * rather than this field.
     */
    private long currentSpreadId = -1;
    /**
     * Drawn onto the badge icon in onPrepareOptionsMenu; reset to 0 when counting fails.
     */
    private int badgeCount = 0;

    /** The menu of the toolbar, holding action_share_page and the item with the badge. */
    protected abstract int getMenuResource();

    /**
     * Menu item whose LayerDrawable icon carries the badge and whose tap calls
     * onBadgeItemSelected.
     */
    protected abstract int getBadgeItemId();

    protected abstract void onBadgeItemSelected();

    /** The number the badge shows. */
    protected abstract int countBadgeItems() throws SQLException;

    /**
     * Receives the first page of the shown page's first spread and the last page of its last
     * spread, as computed in loadPageArticles.
     */
    protected abstract Loader<P> createPageArticlesLoader(int firstPage, int lastPage);

    /**
     * Runs each time the products loader delivers, including a result delivered again for the same
     * range.
     */
    protected abstract void onPageArticlesLoaded(P data);

    /**
     * Called from the subclass's onCreate once its layout is set: reads the brochure, sets up the
     * toolbar, the sheets and the pager, and starts loading the spreads.
     */
    protected void setUpReader(@Nullable Bundle savedInstanceState, DefaultToolbarBinding includedToolbar,
                               ViewPager viewPager, RecyclerView recyclerMinSpreads, View bottomSheetPagePicker,
                               View bottomSheetProducts, RecyclerView recyclerProducts, TextView txtProductsTitle,
                               TextView buttonAdd, TextView buttonClose) {
        // The views are kept because the loader callbacks, the menu and the back handling reach
        // them later.
        this.viewPager = viewPager;
        this.recyclerMinSpreads = recyclerMinSpreads;
        this.txtProductsTitle = txtProductsTitle;

        // Throws IllegalStateException when no brochure was passed, before any view is touched.
        brochure = getExtraBrochure();
        if (savedInstanceState != null) {
            // Gives -1 when no spread was saved, for example when the spreads had not loaded yet.
            currentSpreadId = savedInstanceState.getLong(STATE_CURRENT_SPREAD_ID, -1);
        }

        // The built-in title is hidden because the toolbar's own txtTitle shows the brochure name
        // in its own typeface.
        setSupportActionBar(includedToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TextView txtTitle = includedToolbar.txtTitle;
        txtTitle.setText(brochure.getName());
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        txtProductsTitle.setTypeface(TypefaceUtils.getMediumTypeface(this));
        buttonAdd.setTypeface(TypefaceUtils.getLightTypeface(this));
        buttonClose.setTypeface(TypefaceUtils.getLightTypeface(this));

        pagePickerBehavior = BottomSheetBehavior.from(bottomSheetPagePicker);
        // The page picker starts hidden, while the products sheet keeps the state its layout gives
        // it.
        pagePickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        productsBehavior = BottomSheetBehavior.from(bottomSheetProducts);
        // The title bar of the products sheet opens and closes it.
        txtProductsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than expanded, including collapsed, dragging or settling, leads
                // to expanding.
                productsBehavior.setState(productsBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ?
                        BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // Shows a count of 0 until the first page's products arrive and the subclass sets the real
        // count.
        txtProductsTitle.setText(getString(R.string.brochure_page_products, 0));

        recyclerProducts.setLayoutManager(new LinearLayoutManager(this));
        recyclerMinSpreads.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadPageArticles(position);
            }
        });

        // initLoader reuses a loader that survives a configuration change, so the spreads are not
        // read again after rotation and the cached result may arrive at once.
        getSupportLoaderManager().initLoader(LOADER_ID_SPREADS, null, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge's items may have changed on another screen.
        updateBadgeCount();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before the spreads load, the adapter is null and nothing is saved, so the next start
        // falls back to the first page.
        if (spreadsAdapter != null && spreadsAdapter.getCount() > 0) {
            // For a double page the first (left) spread's id is stored; onLoadFinished maps it
            // back to the same pager position.
            outState.putLong(STATE_CURRENT_SPREAD_ID,
                    spreadsAdapter.getPositionReference(viewPager.getCurrentItem()).getFirstSpread().getId());
        }
    }

    @Override
    public void onBackPressed() {
        // An open sheet closes first.
        if (pagePickerBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            pagePickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (productsBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            productsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    // ------------------------ ACTION BAR

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The subclass's menu must contain action_share_page and the badge item, which
        // onOptionsItemSelected and onPrepareOptionsMenu look up.
        getMenuInflater().inflate(getMenuResource(), menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(getBadgeItemId());
        Drawable icon = item.getIcon();
        // Only a layered icon can carry the badge; any other icon is left as it is.
        if (icon instanceof LayerDrawable) {
            BitmapUtils.setBadgeCount(this, (LayerDrawable) icon, badgeCount, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this screen and returns to whatever started it instead of navigating to
            // a parent.
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_share_page) {
            sharePage();
            return true;
        } else if (item.getItemId() == getBadgeItemId()) {
            onBadgeItemSelected();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ------------------------ PRESENTER

    public void openPagePicker() {
        // The products sheet is collapsed first so only the picker is open over the pager.
        productsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        pagePickerBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    // ------------------------ PAGE PICKER

    @Override
    public void onBrochureClicked(Spread spread) {
        pagePickerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // -1 means the adapter has no page for that spread, and the pager then stays where it is.
        int position = spreadsAdapter.getSpreadPosition(spread, true);
        if (position != -1) {
            viewPager.setCurrentItem(position);
        }
    }

    // ------------------------ LOADERS

    @Override
    public Loader<SpreadsPayload> onCreateLoader(int id, Bundle args) {
        // Only the spreads loader uses these callbacks, so id and args are not read.
        return new SpreadsLoader(this, brochure.getId());
    }

    @Override
    public void onLoadFinished(Loader<SpreadsPayload> loader, SpreadsPayload data) {
        // On failure or an empty list, spreadsAdapter stays null, so sharing and saving the
        // position do nothing.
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
        // The orientation is read once here; the adapter keeps that value for as long as it lives.
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        spreadsAdapter = new SpreadsAdapter(spreads, isLandscape, getSupportFragmentManager());
        viewPager.setAdapter(spreadsAdapter);
        // The activity is passed as the callback, so a tapped thumbnail comes back to
        // onBrochureClicked.
        recyclerMinSpreads.setAdapter(new MinSpreadsRecyclerAdapter(spreads, this, this));

        // After a rotation the page that holds the spread shown before is opened again.
        int position = 0;
        // Example: a saved id of 57 on a spread at pager position 3 opens position 3; if no spread
        // has id 57, or the adapter returns -1, position 0 opens.
        for (Spread spread : spreads) {
            if (spread.getId() == currentSpreadId) {
                position = Math.max(spreadsAdapter.getSpreadPosition(spread, true), 0);
                break;
            }
        }
        // Without animation. When the item stays at 0, onPageSelected does not fire, so the
        // products for the opened page are requested directly below.
        viewPager.setCurrentItem(position, false);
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
        // Example: a double page of spreads 4–5 and 6–7 sends 4 and 7; a single spread 4–5 sends 4
        // and 5.
        SpreadsAdapter.PageHolder pageHolder = spreadsAdapter.getPositionReference(position);
        Spread lastSpread = pageHolder.isDoublePage() ? pageHolder.getSecondSpread() : pageHolder.getFirstSpread();

        Bundle args = new Bundle(2);
        args.putInt(ARG_PAGE_INDEX_1, pageHolder.getFirstSpread().getStartPage());
        args.putInt(ARG_PAGE_INDEX_2, lastSpread.getEndPage());
        // restartLoader discards the previous range's load, so quick swiping delivers only the
        // newest page's products.
        getSupportLoaderManager().restartLoader(LOADER_ID_SPREAD_ARTICLES, args, pageArticlesCallbacks);
    }

    /**
     * A separate callbacks object is needed because the activity itself already implements the
     * callbacks for the spreads payload, and this loader yields the subclass's type P.
     */
    private final LoaderManager.LoaderCallbacks<P> pageArticlesCallbacks = new LoaderManager.LoaderCallbacks<P>() {
        @Override
        public Loader<P> onCreateLoader(int id, Bundle args) {
            return createPageArticlesLoader(args.getInt(ARG_PAGE_INDEX_1), args.getInt(ARG_PAGE_INDEX_2));
        }

        @Override
        public void onLoadFinished(Loader<P> loader, P data) {
            onPageArticlesLoaded(data);
        }

        @Override
        public void onLoaderReset(Loader<P> loader) {
            // The list keeps the last page's products until the next load.
        }
    };

    // ------------------------ UTIL

    protected void updateBadgeCount() {
        // A database error shows an empty badge instead of failing; the menu is then invalidated
        // so onPrepareOptionsMenu redraws the icon with the new number.
        try {
            badgeCount = countBadgeItems();
        } catch (SQLException e) {
            badgeCount = 0;
        }
        supportInvalidateOptionsMenu();
    }

    /**
     * A double page is shared as one joined image; a single page as its own image.
     */
    private void sharePage() {
        // Nothing can be shared before the spreads have loaded.
        if (spreadsAdapter == null || spreadsAdapter.getCount() == 0) {
            return;
        }

        final SpreadsAdapter.PageHolder pageHolder = spreadsAdapter.getPositionReference(viewPager.getCurrentItem());
        if (pageHolder.isDoublePage()) {
            // The task receives the page holder with both spreads so it can build one image from
            // them.
            new ShareDoubleSpreadTask(this, pageHolder).execute();
        } else {
            new ShareSpreadTask(this, pageHolder.getFirstSpread()).execute();
        }
    }

    private Brochure getExtraBrochure() {
        // The extra is read as a Parcelable and cast to Brochure.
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
        /**
         * The context is the activity, held until the task finishes.
         */
        private Context context;
        private Spread spread;

        ShareSpreadTask(Context context, Spread spread) {
            this.context = context;
            this.spread = spread;
        }

        @Override
        protected Intent doInBackground(Void... params) {
            // The image file is decoded on the worker thread, and the share intent is built there
            // as well.
            return CommonIntents.shareBitmap(context, context.getString(R.string.share_product_message),
                    BitmapFactory.decodeFile(spread.getImageFile()));
        }

        @Override
        protected void onPostExecute(Intent shareIntent) {
            // Runs on the main thread once decoding is done.
            context.startActivity(shareIntent);
        }
    }
}
