/*
 * Lets the user pick articles from the three pages of a view pager, narrow them with a search box
 * and add them to an order after a stock check. Search text is lowercased and sent as a local
 * broadcast, with a flag telling receivers whether the query is null. addToCart gathers the
 * selections of pages 0 to 2 into selectedArticles, shows a progress dialog and restarts the stock
 * loader, which is built from that list. When the loader finishes, each page's adapter marks
 * out-of-stock items, and an empty result runs AddToOrderTask, which writes one OrderDetail per
 * article in the background and then offers to keep adding or to go back with a result. Leaving
 * with selections still pending asks for confirmation first.
 */
package com.galsalia.tupperwareapac.activity;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.ProductListPagerAdapter;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.databinding.ActivityProductListBinding;
import com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.loaders.ProductStockStatusLoader;
import com.galsalia.tupperwareapac.loaders.payload.ProductStockStatusPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.fragment.AddToOrderFragment;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity implements SearchView.OnQueryTextListener, LoaderManager.LoaderCallbacks<ProductStockStatusPayload> {

    /**
     * Action and extras of the local broadcast built in sendQueryUpdate; EXTRA_IS_QUERY_NULL is
     * true when the search was cleared, because a null string extra and a missing one read back
     * the same way.
     */
    public static final String ACTION_UPDATE_QUERY = "actionUpdateQuery";
    public static final String EXTRA_BROADCAST_QUERY = "broadcastQuery";
    public static final String EXTRA_IS_QUERY_NULL = "isQueryNull";
    /**
     * Id passed to restartLoader in addToCart; each restart builds a fresh
     * ProductStockStatusLoader over the current selectedArticles.
     */
    public static final int LOADER_ID_PRODUCT_STOCK = 666;

    /**
     * Tags used to find the progress dialog again before showing or dismissing it, and to show the
     * out-of-stock result dialog.
     */
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
    private static final String FRAG_TAG_RESULT_OUT_OF_STOCK = "FRAG_TAG_RESULT_OUT_OF_STOCK";

    /**
     * Replaced by a new list in addToCart and handleExit, never cleared in place, so an
     * AddToOrderTask already holding the previous list keeps its own articles; onCreateLoader
     * reads this field.
     */
    ArrayList<ArticleHolder> selectedArticles = new ArrayList<>();
    /**
     * Last lowercased search text; null before any typing and after the search view collapses, so
     * the next text change always broadcasts.
     */
    private  String query;
    @SuppressWarnings("NullableProblems")
    private ActivityProductListBinding binding;
    private ProductListPagerAdapter viewPagerAdapter;

    /**
     * Order type taken from the launching intent in onCreate and stamped on every saved order line
     * by AddToOrderTask.
     */
    @SuppressWarnings("NullableProblems")
    private TYPE_CAR type_car;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate and bind
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list);
        binding.setPresenter(this);

        // Set action bar
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (BuildVersionUtils.isLollipopOrUp()) {
            // setElevation exists only from API 21, hence the version check; zero removes the
            // toolbar shadow.
            binding.toolbar.setElevation(0);
        }

       // getSerializableExtra returns null when the caller passed no such extra, and that null
       // flows on to AddToOrderTask.
       type_car=(TYPE_CAR)getIntent().getSerializableExtra(AddToOrderActivity.EXTRA_TYPE_CAR);

        // Set typeface
        TextView txtTitle = binding.txtTitle;
        txtTitle.setText(R.string.add_to_order);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        // Set view pager
        loadPagerAdapter(null);

        // Set tab layout after view pager is set
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setupWithViewPager(binding.productListViewPager);
            }
        });

        // Set add to cart button
        binding.btnAddToCart.setTypeface(TypefaceUtils.getLightTypeface(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        // Set search view
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search_articles_hint));

        // Get searchable info from manifest
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Looks up the searchable configuration declared for this activity's own component and
        // hands it to the search view.
        SearchableInfo searchableInfo = searchManager.getSearchableInfo(getComponentName());
        searchView.setSearchableInfo(searchableInfo);

        // Set on action expand listener
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Do nothing
                return true;
            }

            // Collapsing clears the filter: receivers get a null query with the null flag set, and
            // resetting query makes the next typed text broadcast even if it matches the old one,
            // e.g. "bowl", collapse, "bowl" again sends twice.
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Empty search
                sendQueryUpdate(null);
                query = null;
                return true;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The result is set before the exit check, so it stays set even if the user cancels
            // the confirmation; the back button path sets no result.
            setResult(AddToOrderFragment.ACTIVITY_RESULT_PRODUCTS_ADDED);
            handleExit();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        handleExit();
    }

    //	Pager
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView run its default submit action; filtering already happens
        // on every text change.
        return false;
    }

    private void loadPagerAdapter(ArrayList<String> queryArticles) {
        viewPagerAdapter = new ProductListPagerAdapter(getSupportFragmentManager(), this, queryArticles);
        binding.productListViewPager.setAdapter(viewPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so the pages 0 to 2 read
        // by index in addToCart, handleExit and onLoadFinished are retained whichever page is
        // showing.
        binding.productListViewPager.setOffscreenPageLimit(3);
    }

    public void addToCart() {
        selectedArticles = new ArrayList<>();
        // Concatenates the selections of pages 0, 1 and 2 in that order into one fresh list.
        selectedArticles.addAll(viewPagerAdapter.getFragment(0).getSelectedArticles());
        selectedArticles.addAll(viewPagerAdapter.getFragment(1).getSelectedArticles());
        selectedArticles.addAll(viewPagerAdapter.getFragment(2).getSelectedArticles());

        if (selectedArticles.isEmpty()) {
            Toast.makeText(this, R.string.select_at_least_one_article, Toast.LENGTH_SHORT).show();
        } else {
            // The dialog stays up until onLoadFinished or onLoaderReset closes it.
            openProgressDialog();

            // restartLoader, unlike initLoader, discards any earlier loader for this id, so every
            // tap checks the list just gathered instead of redelivering an old payload.
            getSupportLoaderManager().restartLoader(LOADER_ID_PRODUCT_STOCK, null, this);
        }
    }

////////////////////////	Filters
    @Override
    public boolean onQueryTextChange(String newText) {
        // Report query update if query text is really different
        String newQuery = newText.toLowerCase();
        // Lowercasing plus a case-insensitive compare suppresses repeats: with query "bowl",
        // typing "BOWL" yields "bowl" and sends nothing, while "bowls" is stored and broadcast.
        if (query == null || !query.equalsIgnoreCase(newQuery)) {
            query = newQuery;
            sendQueryUpdate(query);
        }

        return true;
    }

////////////////////////	Loader to obtain out of stock status of every item
    @Override
    @NonNull
    public Loader<ProductStockStatusPayload> onCreateLoader(int id, @Nullable Bundle args) {
        // The application context outlives this activity across recreation; the list passed is the
        // one built by the latest addToCart.
        return new ProductStockStatusLoader(this.getApplicationContext(), selectedArticles);
    }

    /**
     * Every page whose adapter exists gets the out-of-stock items; pages without an adapter yet
     * are skipped. An empty, non-null list means all articles are in stock and the save task
     * starts, while a null or non-empty list shows the out-of-stock dialog; the progress dialog
     * closes in both cases.
     */
    @Override
    public void onLoadFinished(@NonNull Loader<ProductStockStatusPayload> loader, ProductStockStatusPayload payload) {
        // Set out of stock status
        if (viewPagerAdapter.getFragment(0).getAdapter() != null) viewPagerAdapter.getFragment(0).getAdapter().updateItemsOutOfStock(payload.getItems());
        if (viewPagerAdapter.getFragment(1).getAdapter() != null) viewPagerAdapter.getFragment(1).getAdapter().updateItemsOutOfStock(payload.getItems());
        if (viewPagerAdapter.getFragment(2).getAdapter() != null) viewPagerAdapter.getFragment(2).getAdapter().updateItemsOutOfStock(payload.getItems());

        // No item is out of stock: add them to cart
        if (payload.getItems() != null && payload.getItems().size() == 0) {
            // Saves the same selectedArticles list the loader just checked.
            new AddToOrderTask(selectedArticles, type_car,ProductListActivity.this).execute();
        } else {
            // Show out of stock title
            OrderDeliveryResultDialogFragment.newInstance(
                    false,
                    "",
                    getApplicationContext().getString(R.string.items_out_of_stock),
                    getApplicationContext().getString(R.string.ok))
                    .show(getSupportFragmentManager(), FRAG_TAG_RESULT_OUT_OF_STOCK);
        }

        // Close progress dialog
        closeProgressDialog();
    }

    /**
     * The loader's data is no longer available: the progress dialog closes.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<ProductStockStatusPayload> loader) {
        // Close progress dialog
        closeProgressDialog();
    }

////////////////////////	Utils
    private void sendQueryUpdate(String query) {
        // Delivered in-process to receivers registered for ACTION_UPDATE_QUERY; a null query is
        // sent as a null string extra with the flag set to true.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intentUpdateQuery = new Intent(ACTION_UPDATE_QUERY);
        intentUpdateQuery.putExtra(EXTRA_BROADCAST_QUERY, query);
        intentUpdateQuery.putExtra(EXTRA_IS_QUERY_NULL, query == null);
        broadcastManager.sendBroadcast(intentUpdateQuery);
    }

    /**
     * Same three-page gathering as addToCart; any selection triggers an exit confirmation, while
     * no selection finishes at once.
     */
    private void handleExit() {
        selectedArticles = new ArrayList<>();
        selectedArticles.addAll(viewPagerAdapter.getFragment(0).getSelectedArticles());
        selectedArticles.addAll(viewPagerAdapter.getFragment(1).getSelectedArticles());
        selectedArticles.addAll(viewPagerAdapter.getFragment(2).getSelectedArticles());
        if (!selectedArticles.isEmpty()) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setCancelable(true)
                    .setTitle(R.string.exit_add_to_order_title)
                    .setMessage(R.string.exit_add_to_order_message)
                    .setPositiveButton(R.string.exit_dialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Exit finishes the activity and drops the pending selections; Cancel
                            // leaves the screen as it is.
                            ProductListActivity.this.finish();
                        }
                    })
                    .setNegativeButton(R.string.cancel_dialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Do nothing
                        }
                    })
                    .create();
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * Runs doInBackground on a worker thread and onPostExecute back on the main thread, where it
     * may show dialogs through the outer activity.
     */
    private class AddToOrderTask extends AsyncTask<Void, Void, Boolean> {
        private List<ArticleHolder> _selectedArticles;
        private TYPE_CAR type_car;
        private Context context;

        public AddToOrderTask(List<ArticleHolder> selectedArticles, TYPE_CAR type_car,Context context) {
            // Keeps the list reference it is given; because addToCart replaces the activity's
            // field with a new list, later selections do not alter this task's list.
            this._selectedArticles = selectedArticles;
            this.type_car = type_car;
            this.context=context;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean isSuccess;
            try {
                // A null or empty list skips the write but still counts as success, which
                // onPostExecute reports as no item added.
                if (_selectedArticles != null && !_selectedArticles.isEmpty()) {
                    CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(ProductListActivity.this);
                    List<OrderDetail> articlesArray = new ArrayList<>();
                    // The user name is read once and stamped on every order line.
                    String user = CurrentSessionHelper.getInstance(context).getUserName();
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
                        // OFFLINE maps to 1; any other value, null included, maps to 2.
                        orderDetail.setType_car(type_car==TYPE_CAR.OFFLINE ? 1:2);
                        articlesArray.add(orderDetail);
                    }
                    DatabaseHelper databaseHelper = DatabaseHelper.getInstance(ProductListActivity.this);
                    databaseHelper.getOrderDetailDAO().saveList(articlesArray, user, false, true);
                }
                isSuccess = true;
            } catch (SQLException sqlException) {
                isSuccess = false;
            }
            return isSuccess;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                // Returns before building a dialog when the activity is already finishing, so no
                // window is attached to a closing activity.
                if (ProductListActivity.this.isFinishing()) {
                    return;
                }
                int countTotalItems = _selectedArticles.size();
                // Example: three saved articles give the confirmation string formatted with 3; an
                // empty list gives no_item_added.
                String message = countTotalItems > 0 ? getString(R.string.confirmation_add_to_cart, countTotalItems) : getString(R.string.no_item_added);

                AlertDialog dialog = new AlertDialog.Builder(ProductListActivity.this)
                        .setCancelable(true)
                        .setMessage(message)
                        .setNeutralButton(R.string.continue_add, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Continue rebroadcasts the current query, possibly null, so the
                                // pages reapply the same filter.
                                sendQueryUpdate(query);
                            }
                        })
                        .setPositiveButton(R.string.goto_sales, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Goes back to the caller flagged as having added products.
                                setResult(AddToOrderFragment.ACTIVITY_RESULT_PRODUCTS_ADDED);
                                ProductListActivity.this.finish();
                            }
                        }).create();
                // Buttons exist only after show(), so their colors are set afterwards; -3 is
                // AlertDialog.BUTTON_NEUTRAL and -1 is BUTTON_POSITIVE.
                dialog.show();

                // Set button text color
                dialog.getButton(-3).setTextColor(ProductListActivity.this.getResources().getColor(R.color.colorAccent));
                dialog.getButton(-1).setTextColor(ProductListActivity.this.getResources().getColor(R.color.calendar_text_color));
            } else {
                // A false result from the save shows only a toast; the selections remain as they
                // were.
                Toast.makeText(ProductListActivity.this, R.string.error_adding_items, Toast.LENGTH_SHORT).show();
            }
        }
    }

//////////////////Out of Stock
    private void openProgressDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A fragment already under this tag means a dialog is showing, so the empty transaction is
        // just committed and no second dialog is stacked.
        ProgressDialogFragment oldDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if (oldDialog == null) {
            ProgressDialogFragment dialog = ProgressDialogFragment.newInstance(getString(R.string.loading));
            // show(transaction, tag) adds the fragment and commits the transaction.
            dialog.show(transaction, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            transaction.commit();
        }
    }

    private void closeProgressDialog() {
        // Any exception from finding or dismissing the dialog is swallowed, so the loader
        // callbacks carry on even when the dialog cannot be dismissed.
        try {
            ProgressDialogFragment dialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored){}
    }
}
