/*
 * Shows the stored wish list in a recycler view fed by a loader, with a header built from a week
 * range and year taken from the intent or the saved state. The loader is forced to load in
 * onCreate and again when reload is tapped. Each result sets the list state, builds the adapter
 * and refreshes the menu, so the share item appears only when the adapter has items. The adapter
 * calls back here when a row is deleted or its quantity changes, and those callbacks write to the
 * database through DatabaseHelper. Sharing builds one code:name line per article and hands the
 * text to a share intent.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.WishListAdapter;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.databinding.ActivityWishListBinding;
import com.galsalia.tupperwareapac.loaders.WishListLoader;
import com.galsalia.tupperwareapac.loaders.payload.WishListLoaderPayload;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.sql.SQLException;
import java.util.List;

public class WishListActivity extends AppCompatActivity implements WishListAdapter.AdapterCallback,
        WorkingRecyclerView.RecyclerCallback, LoaderManager.LoaderCallbacks<WishListLoaderPayload> {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = WishListActivity.class.getSimpleName();

    /**
     * Required intent extras; each is read with -1 as its absent value, so -1 is rejected and
     * cannot be used as a real week or year.
     */
    public static final String EXTRA_START_WEEK = "EXTRA_START_WEEK";
    public static final String EXTRA_END_WEEK = "EXTRA_END_WEEK";
    public static final String EXTRA_YEAR = "EXTRA_YEAR";

    // States
    private static final String STATE_START_WEEK = "STATE_START_WEEK";
    private static final String STATE_END_WEEK = "STATE_END_WEEK";
    private static final String STATE_YEAR = "STATE_YEAR";

    // Loader ids
    private static final int LOADER_ID_FAVORITES = 123;

    /**
     * Kept as fields because the loader, menu and adapter callbacks use them after onCreate;
     * wishListAdapter stays null until a result with at least one item arrives.
     */
    private WorkingRecyclerView workingRecyclerView;

    private WishListAdapter wishListAdapter;

    private int startWeek;
    private int endWeek;
    private int year;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWishListBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_wish_list);

        setSupportActionBar(binding.includedToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView txtTitle = binding.includedToolbar.txtTitle;
        txtTitle.setText(R.string.wish_list);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        workingRecyclerView = binding.listWorkingRecycler;
        workingRecyclerView.setCallbackListener(this);
        workingRecyclerView.setEmptyResource(R.drawable.empty_products);
        workingRecyclerView.setEmptyTexts(getString(R.string.empty_wish_list_title),
                getString(R.string.empty_wish_list_message));

        // WishListLoader takes only the context, so starting it before the week fields are set
        // does not affect it; forceLoad makes it load again even when initLoader reuses an
        // existing loader.
        getSupportLoaderManager().initLoader(LOADER_ID_FAVORITES, null, this).forceLoad();

        if (savedInstanceState == null) {
            this.startWeek = getExtraStartWeek();
            this.endWeek = getExtraEndWeek();
            this.year = getExtraYear();
        } else {
            this.startWeek = savedInstanceState.getInt(STATE_START_WEEK);
            this.endWeek = savedInstanceState.getInt(STATE_END_WEEK);
            this.year = savedInstanceState.getInt(STATE_YEAR);
        }

        // Fills the tag_from_to_week_integer template with the start week, end week and year, in
        // that order.
        binding.txtCurrentWeek.setText(getString(R.string.tag_from_to_week_integer,
                startWeek, endWeek, year));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_START_WEEK, startWeek);
        outState.putInt(STATE_END_WEEK, endWeek);
        outState.putInt(STATE_YEAR, year);
    }

    // ------------------------ ACTION BAR

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_favorites, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_share);
        // The share item shows only after a result has built an adapter with at least one item;
        // onLoadFinished calls supportInvalidateOptionsMenu so this check runs again after each
        // load.
        item.setVisible(wishListAdapter != null && wishListAdapter.getItemCount() > 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share:
                shareWishList();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // ------------------------ LOADER

    @Override
    public Loader<WishListLoaderPayload> onCreateLoader(int id, Bundle args) {
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new WishListLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<WishListLoaderPayload> loader, WishListLoaderPayload data) {
        // On success an empty list shows the empty image and texts set in onCreate; otherwise a
        // new adapter, layout manager and divider decoration are attached.
        if (data.wasSuccessful()) {
            List<ArticleWishListHolder> favoriteList = data.getFavoriteList();
            if (favoriteList.isEmpty()) {
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {

                wishListAdapter = new WishListAdapter(favoriteList, this, this);
                LinearLayoutManager llm = new LinearLayoutManager(this);
                workingRecyclerView.setAdapter(wishListAdapter, llm);

                workingRecyclerView.addItemDecorator(new SimpleDividerItemDecoration(this));
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }

        // Runs for every outcome, so onPrepareOptionsMenu decides again whether the share item is
        // visible.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onLoaderReset(Loader<WishListLoaderPayload> loader) {
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    // ------------------------ WORKING RECYCLER

    @Override
    public void onReloadClicked() {
        // restartLoader drops the current loader and calls onCreateLoader again, which puts the
        // list back into its loading state before the new load.
        getSupportLoaderManager().restartLoader(LOADER_ID_FAVORITES, null, this).forceLoad();
    }

    // ------------------------ UTIL

    public void shareWishList() {
        // Called from the share item, which onPrepareOptionsMenu shows only when wishListAdapter
        // is non-null; an empty article list shows a toast instead of sharing.
        List<ArticleWishListHolder> wishListArticles = wishListAdapter.getWishListArticles();
        if (wishListArticles.isEmpty()) {
            Toast.makeText(this, R.string.empty_wish_list_share_text, Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0, length = wishListArticles.size(); i < length; i++) {
            ArticleWishListHolder item = wishListArticles.get(i);
            GuestArticle article = item.getArticle();
            builder.append(article.getCode()).append(":").append(article.getName());

            // A newline goes after every item except the last, so two articles A1 Bowl and B2 Lid
            // give the line A1:Bowl, a newline, then B2:Lid with no trailing newline.
            if (i != length - 1) {
                builder.append("\n");
            }
        }

        // The joined lines are inserted into the share_wish_list_text template and sent through a
        // share intent built by CommonIntents.
        String text = getString(R.string.share_wish_list_text, builder.toString());
        Intent shareIntent = CommonIntents.makeShareTextIntentCompat(this, text);
        startActivity(shareIntent);
    }

    // ------------------------ CALLBACK LISTENER

    @Override
    public void onWishListItemDeleted(final String articleCode) {
        // The database delete runs on an AsyncTask thread; a SQLException from it is caught and
        // ignored, and nothing here waits for it to finish.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    DatabaseHelper
                            .getInstance(WishListActivity.this)
                            .getWishListDAO()
                            .removeWishListItem(articleCode);
                } catch (SQLException ignored) { }
                return null;
            }
        }.execute();

        // The state comes from the adapter's count at this point, not from the database, since the
        // delete above may not have run yet; 0 items shows the empty view, and any other count
        // shows the list.
        int itemCount = wishListAdapter.getItemCount();
        workingRecyclerView.updateRecyclerState(itemCount == 0 ? WorkingRecyclerView.STATE_EMPTY : WorkingRecyclerView.STATE_LOADED);
    }

    @Override
    public void onUpdateWishListItem(long id, int quantity, int position) {
        // updateQuantity runs on the calling thread; a true result applies the new quantity to the
        // adapter row at position, while a false result or a SQLException both call
        // errorUpdatingItem for that row.
        try {
            if (DatabaseHelper.getInstance(this).getWishListDAO().updateQuantity(id, quantity)) {
                wishListAdapter.updateItem(position, quantity);
            } else {
                wishListAdapter.errorUpdatingItem(position);
            }
        } catch (SQLException e) {
            wishListAdapter.errorUpdatingItem(position);
        }
    }


    // ----------------------------- BACK IMPLEMENTATION

    private int getExtraStartWeek() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a startWeek via: EXTRA_START_WEEK");
        }
        int startWeek = getIntent().getIntExtra(EXTRA_START_WEEK, -1);
        if (startWeek == -1) {
            throw new IllegalStateException("You need to provide a startWeek via: EXTRA_START_WEEK");
        }
        return startWeek;
    }

    private int getExtraEndWeek() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a endWeek via: EXTRA_END_WEEK");
        }
        int endWeek = getIntent().getIntExtra(EXTRA_END_WEEK, -1);
        if (endWeek == -1) {
            throw new IllegalStateException("You need to provide a endWeek via: EXTRA_END_WEEK");
        }
        return endWeek;
    }


    private int getExtraYear() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a year via: EXTRA_YEAR");
        }
        int year = getIntent().getIntExtra(EXTRA_YEAR, -1);
        if (year == -1) {
            throw new IllegalStateException("You need to provide a year via: EXTRA_YEAR");
        }
        return year;
    }
}
