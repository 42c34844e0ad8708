/*
 * Shows one kind of article list (limited offer, catalogue or spares) in a WorkingRecyclerView,
 * loaded by an ArticlesLoader and optionally filtered by a search query. The static factories put
 * the list type and the out-of-stock article ids into the arguments. onActivityCreated reads them,
 * taking the type from saved state on recreation, and starts the loader. Each load shows the
 * loading state, then onLoadFinished switches to the empty, loaded or error state. While resumed,
 * a local "actionUpdateQuery" broadcast replaces the query and restarts the loader, and the host
 * can read the user's selection through getSelectedArticles.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ArticleDetailActivity;
import com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.databinding.FragmentProductListBinding;
import com.galsalia.tupperwareapac.loaders.ArticlesLoader;
import com.galsalia.tupperwareapac.loaders.payload.ArticlesPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback,
        ShoppingCartRecyclerAdapter.AdapterCallback,
        LoaderManager.LoaderCallbacks<ArticlesPayload> {

    /**
     * Loader id, scoped to this fragment's LoaderManager; initLoader and restartLoader both use
     * it, so a reload replaces the same loader instead of adding a second one.
     */
    private static final int LOADER_ID_ARTICLES = 123;

    private static final String FRAG_ARG_PRODUCT_LIST_TYPE = "FRAG_ARG_PRODUCT_LIST_TYPE";
    private static final String FRAG_ARG_PRODUCT_LIST_OUT_OF_STOCK = "FRAG_ARG_PRODUCT_LIST_OUT_OF_STOCK";
    /**
     * Saved-state key; on recreation the list type is read from here instead of from the
     * arguments.
     */
    private static final String STATE_PRODUCT_LIST_TYPE = "STATE_PRODUCT_LIST_TYPE";


    /**
     * List type values passed to ArticlesLoader and the adapter; getFragArgProductListType treats
     * -1 as "not given", so no type may use -1.
     */
    public static final int TYPE_LIMITED_OFFER = 1;
    public static final int TYPE_CATALOGUE = 2;
    public static final int TYPE_SPARES = 3;

    // Product list type to show (Limited offer, catalogue, spares)
    private int productListType;

    // Out of stock articles id list
    ArrayList<String> itemsOutOfStock;

    private WorkingRecyclerView workingRecyclerView;
    /**
     * Created on the first non-empty result and reused afterwards, with only the article list
     * replaced through refreshContent.
     */
    private ShoppingCartRecyclerAdapter articlesAdapter;

    // Whether the divider decoration has been added to the current recycler view
    private boolean dividerAdded;

    /**
     * Search filter handed to ArticlesLoader; it starts null, so the first load is unfiltered.
     */
    private String query;

    /**
     * Registered only between onResume and onPause, so query broadcasts sent while the fragment is
     * paused are not received.
     */
    private BroadcastReceiver queryUpdatesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "isQueryNull" defaults to true, so a broadcast without that extra clears the query
            // instead of reading "broadcastQuery".
            if (intent.getBooleanExtra("isQueryNull", true)) {
                query = null;
            } else {
                query = intent.getStringExtra("broadcastQuery");
            }
            // Restarting discards the current loader, so a new ArticlesLoader is built that picks
            // up the updated query.
            reloadData();
        }
    };

    /**
     * The id list is stored as given, null included, and later passed unchanged to the adapter as
     * the out-of-stock list.
     */
    public static ProductListFragment newLimitedOfferListFragment(ArrayList<String> out_of_stock_ids) {
        Bundle fragArgs = new Bundle(1);
        fragArgs.putInt(FRAG_ARG_PRODUCT_LIST_TYPE, TYPE_LIMITED_OFFER);
        fragArgs.putStringArrayList(FRAG_ARG_PRODUCT_LIST_OUT_OF_STOCK, out_of_stock_ids);


        ProductListFragment plf = new ProductListFragment();
        plf.setArguments(fragArgs);

        return plf;
    }

    public static ProductListFragment newCatalogueListFragment(ArrayList<String> out_of_stock_ids) {
        Bundle fragArgs = new Bundle(1);
        fragArgs.putInt(FRAG_ARG_PRODUCT_LIST_TYPE, TYPE_CATALOGUE);
        fragArgs.putStringArrayList(FRAG_ARG_PRODUCT_LIST_OUT_OF_STOCK, out_of_stock_ids);

        ProductListFragment plf = new ProductListFragment();
        plf.setArguments(fragArgs);

        return plf;
    }

    public static ProductListFragment newSparesListFragment(ArrayList<String> out_of_stock_ids) {
        Bundle fragArgs = new Bundle(1);
        fragArgs.putInt(FRAG_ARG_PRODUCT_LIST_TYPE, TYPE_SPARES);
        fragArgs.putStringArrayList(FRAG_ARG_PRODUCT_LIST_OUT_OF_STOCK, out_of_stock_ids);

        ProductListFragment plf = new ProductListFragment();
        plf.setArguments(fragArgs);

        return plf;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * type and ids travel in the arguments.
     */
    public ProductListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentProductListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false);

        workingRecyclerView = binding.productListWorkingRecycler;
        workingRecyclerView.setCallbackListener(this);
        // A new recycler view comes with each new view, so the flag is reset here and the divider
        // is added again on the next successful load.
        dividerAdded = false;

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with the unregister call in onPause, so the receiver is registered at most once
        // at a time.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(queryUpdatesReceiver, new IntentFilter("actionUpdateQuery"));
    }

    @Override
    public void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(queryUpdatesReceiver);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // if bundle is null, set type from fragment arguments, otherwise get last saved type from bundle
        if (savedInstanceState == null) {
            // First creation: the type comes from the factory, e.g. newSparesListFragment gives 3.
            // After recreation it comes from the value stored in onSaveInstanceState.
            productListType = getFragArgProductListType();
        } else {
            productListType = savedInstanceState.getInt(STATE_PRODUCT_LIST_TYPE, -1);
        }

        // The out-of-stock ids are always read from the arguments, which the framework keeps
        // across recreation, so they are not written to the saved state.
        itemsOutOfStock = getFragArgProductOutOfStock();

        workingRecyclerView.setErrorTexts(getString(R.string.default_error_title), getString(R.string.error_articles_search));
        workingRecyclerView.setEmptyTexts(getString(R.string.default_error_title), getString(R.string.empty_articles_message));
        workingRecyclerView.setEmptyResource(R.drawable.empty_distributors);

        // initLoader reuses an existing loader after recreation and delivers its last result;
        // onCreateLoader runs only when no loader with this id exists.
        getLoaderManager().initLoader(LOADER_ID_ARTICLES, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(STATE_PRODUCT_LIST_TYPE, productListType);
    }

    @Override
    public void onReloadClicked() {
        reloadData();
    }

    /**
     * Shared by the reload button and the query broadcast.
     */
    private void reloadData() {
        getLoaderManager().restartLoader(LOADER_ID_ARTICLES, null, this);
    }

    @Override
    public Loader<ArticlesPayload> onCreateLoader(int id, Bundle bundle) {
        // show loading view
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);

        // The query and type are captured when the loader is created; later changes reach it only
        // through restartLoader.
        return new ArticlesLoader(getContext(), query, productListType);
    }

    @Override
    public void onLoadFinished(Loader<ArticlesPayload> loader, ArticlesPayload articlesPayload) {
        // Three outcomes: failure shows the error view, success with no articles shows the empty
        // view, and anything else fills the list.
        if (articlesPayload.wasSuccessful()) {
            List<ArticleHolder> articles = articlesPayload.getArticleHolders();
            if (articles.isEmpty()) {
                // show empty view

                if (TextUtils.isEmpty(query)) {
                    workingRecyclerView.setEmptyTexts(getString(R.string.default_error_title), getString(R.string.empty_articles_message));
                } else {
                    workingRecyclerView.setEmptyTexts(getString(R.string.default_error_title), getString(R.string.empty_articles_search));
                }

                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {

                // populate recycler view with articles
                if (articlesAdapter == null) {
                    // The type and out-of-stock ids reach the adapter only here; later loads pass
                    // just the new articles through refreshContent.
                    articlesAdapter = new ShoppingCartRecyclerAdapter(articles, getContext(), productListType, itemsOutOfStock);
                } else {
                    articlesAdapter.refreshContent(articles);
                }

                articlesAdapter.setAdapterCallback(this);

                // A new auto-measuring layout manager is built on each successful load and handed
                // to setAdapter together with the adapter.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setAutoMeasureEnabled(true);

                workingRecyclerView.setAdapter(articlesAdapter, layoutManager);
                // show recycler view
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);

                // Adds the divider once per view, so repeated reloads do not stack decorations.
                if (!dividerAdded) {
                    workingRecyclerView.addItemDecorator(new SimpleDividerItemDecoration(getContext()));
                    dividerAdded = true;
                }
            }
        } else {
            // show error view
            workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<ArticlesPayload> loader) {
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    /**
     * Returns null until the first non-empty result has been loaded.
     */
    public ShoppingCartRecyclerAdapter getAdapter() {
        return articlesAdapter;
    }

    /**
     * Gets a list of selected articles
     *
     * @return list of selected articles, empty if there is no adapter yet
     */
    public List<ArticleHolder> getSelectedArticles() {
        if (articlesAdapter != null) {
            return articlesAdapter.getSelectedArticles();
        }
        return new ArrayList<>();
    }

    /*--------------------------------------------- Callback ---------------------------------------------*/

    @Override
    public void onViewArticleDetail(Article article) {
        // Opens the detail screen for the clicked article, passing its id and marking the viewer
        // as not a guest.
        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
        intent.putExtra("EXTRA_ARTICLE_ID", article.get_id());
        intent.putExtra("EXTRA_IS_GUEST", false);
        startActivity(intent);
    }

    /*--------------------------------------------- Arguments ---------------------------------------------*/

    private int getFragArgProductListType() {
        // Thrown when the fragment was built with the plain constructor instead of one of the
        // factories.
        if (getArguments() == null) {
            throw new IllegalArgumentException("You need to provide a product list type via FRAG_ARG_PRODUCT_LIST_TYPE");
        }

        int type = getArguments().getInt(FRAG_ARG_PRODUCT_LIST_TYPE, -1);
        // -1 is the default when the key is absent, so a missing type fails here instead of
        // reaching the loader.
        if (type == -1) {
            throw new IllegalArgumentException("You need to provide a product list type via FRAG_ARG_PRODUCT_LIST_TYPE");
        }

        return type;
    }

    private ArrayList<String> getFragArgProductOutOfStock() {
        if (getArguments() == null) {
            throw new IllegalArgumentException("You need to provide a product list type via FRAG_ARG_PRODUCT_LIST_OUT_OF_STOCK");
        }
        // Returns null when the key is absent, and also when a factory was given a null list.
        return getArguments().getStringArrayList(FRAG_ARG_PRODUCT_LIST_OUT_OF_STOCK);
    }

}
