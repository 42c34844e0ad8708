/*
 * Shows how one article of a history order has been assigned to customers. The order id, folio and
 * article code come from the launching intent or from saved state. A
 * CustomersHistoryAssignationsLoader then fetches a payload, and onLoadFinished fills the header
 * views and the assignation list. View state goes through updateViewState, which fades the header
 * out while loading or on error and in when data is shown, and passes the same state to the
 * WorkingRecyclerView. The three string fields are shared by onCreate, onSaveInstanceState and
 * onCreateLoader, so they must be set before the loader starts.
 */
package com.galsalia.tupperwareapac.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.CustomerHistoryAssignationAdapter;
import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;
import com.galsalia.tupperwareapac.databinding.ActivityHistoryOrderArticleDetailBinding;
import com.galsalia.tupperwareapac.loaders.CustomersHistoryAssignationsLoader;
import com.galsalia.tupperwareapac.loaders.payload.CustomerHistoryAssignationsPayload;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class HistoryOrderAssignationDetailActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<CustomerHistoryAssignationsPayload> {

    /**
     * Intent extra keys a caller sets to launch this screen. A missing or empty order id or
     * article code throws IllegalStateException, while a missing folio becomes "".
     */
    public static final String EXTRA_HISTORY_ORDER_ID = "EXTRA_HISTORY_ORDER_ID";
    /**
     * Instance-state keys, one per field, so that a recreated activity restores its values without
     * reading the intent again.
     */
    private static final String STATE_HISTORY_ORDER_ID = "STATE_HISTORY_ORDER_ID";

    public static final String EXTRA_HISTORY_ORDER_FOLIO = "EXTRA_HISTORY_ORDER_FOLIO";
    private static final String STATE_HISTORY_ORDER_FOLIO = "STATE_HISTORY_ORDER_FOLIO";

    public static final String EXTRA_ARTICLE_CODE = "EXTRA_ARTICLE_CODE";
    private static final String STATE_ARTICLE_CODE = "STATE_ARTICLE_CODE";

    /**
     * Identifies the single loader this activity runs; initLoader and the callbacks must use the
     * same id.
     */
    private static final int LOADER_ID_ARTICLE_CUSTOMER_RELATIONS = 196;
    private ActivityHistoryOrderArticleDetailBinding binding;

    private String orderId;
    private String orderFolio;
    private String articleCode;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation the intent is validated through the getExtra helpers; after recreation
        // the saved values are used as they are, without the emptiness checks.
        if (savedInstanceState == null) {
            orderId = getExtraHistoryOrderId();
            articleCode = getExtraArticleCode();
            orderFolio = getExtraHistoryOrderFolio();
        } else {
            orderId = savedInstanceState.getString(STATE_HISTORY_ORDER_ID);
            orderFolio = savedInstanceState.getString(STATE_HISTORY_ORDER_FOLIO);
            articleCode = savedInstanceState.getString(STATE_ARTICLE_CODE);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_order_article_detail);

        // The empty state shows the default title with a blank subtitle.
        binding.assignationWorkingRecycler.setEmptyTexts(getString(R.string.default_empty_title), "");

        Toolbar toolbar = binding.defaultToolbar.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView txtToolbarTitle = binding.defaultToolbar.txtTitle;
        txtToolbarTitle.setText(R.string.assigned_activity_label);
        txtToolbarTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        // Must run after the fields are set, since onCreateLoader reads them. On recreation
        // initLoader reuses the existing loader and delivers its last result again instead of
        // calling onCreateLoader.
        getSupportLoaderManager().initLoader(LOADER_ID_ARTICLE_CUSTOMER_RELATIONS, null, this);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_HISTORY_ORDER_ID, orderId);
        outState.putString(STATE_HISTORY_ORDER_FOLIO, orderFolio);
        outState.putString(STATE_ARTICLE_CODE, articleCode);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just finishes this activity and returns to whatever launched it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //region Loader Callbacks

    @Override
    public Loader<CustomerHistoryAssignationsPayload> onCreateLoader(int id, Bundle args) {
        // 1 = loading
        updateViewState(WorkingRecyclerView.STATE_LOADING);
        //The Indian flavor looks up by order id, the others by folio
        String lookupId = FlavorUtil.isIndianFlavor() ? orderId : orderFolio;
        return new CustomersHistoryAssignationsLoader(this, lookupId, articleCode);
    }

    @Override public void onLoadFinished(Loader<CustomerHistoryAssignationsPayload> loader, CustomerHistoryAssignationsPayload data) {
        boolean success = data.wasSuccessful();
        if (success) {
            List<CustomerHistoryArticle> articles = data.getCustomerHistoryArticles();
            // With an empty list no adapter is set here, and the final updateViewState call
            // switches the recycler to its empty state.
            if (!articles.isEmpty()) {
                CustomerHistoryAssignationAdapter adapter = new CustomerHistoryAssignationAdapter(this, articles, data.getHistoryOrderArticle());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                binding.assignationWorkingRecycler.setAdapter(adapter, layoutManager);
            }

            //Load header information
            binding.setArticle(data.getHistoryOrderArticle());

            // The count's background shows progress: with a total of 10, 10 assigned gives the
            // purple border, 4 gives the yellow border and 0 gives the grey background.
            int articlesAssigned = data.getAssignedArticles();
            if (articlesAssigned > 0) {
                if (articlesAssigned == data.getTotalOfArticles()) {
                    binding.txtArticleCount.setBackgroundResource(R.drawable.background_border_purple);
                } else {
                    binding.txtArticleCount.setBackgroundResource(R.drawable.background_border_yellow);
                }
            } else {
                binding.txtArticleCount.setBackgroundResource(R.color.background_grey);
            }
            binding.txtArticleCount.setText(Integer.toString(data.getTotalOfArticles()));
            binding.txtArticleAssignCount.setText(Integer.toString(articlesAssigned));
            // The unassigned count is total minus assigned, e.g. 10 - 4 = 6.
            binding.txtArticleWithoutAssignCount.setText(Integer.toString(data.getTotalOfArticles() - data.getAssignedArticles()));

            //Set folio text
            binding.txtAssignationHeader.setText(getString(R.string.folio_header, orderFolio));

            //Set Price
            String displayPrice = MoneyFormatter.displayLocalizedPrice(data.getHistoryOrderArticle().getPrice(), this);
            // The price is the header article's, formatted by MoneyFormatter for this context.
            binding.txtArticleRetailPrice.setText(displayPrice);

            // Glide puts the bundled empty_image drawable into the article image view; no image
            // from the payload is used.
            Glide.with(this)
                    .load(R.drawable.empty_image)
                    .into(binding.mgvArticleImage);

            // 3 = empty, 4 = filled
            updateViewState(articles.isEmpty() ? WorkingRecyclerView.STATE_EMPTY : WorkingRecyclerView.STATE_LOADED);
        } else {
            // 2 = error
            updateViewState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override public void onLoaderReset(Loader<CustomerHistoryAssignationsPayload> loader) {
        updateViewState(WorkingRecyclerView.STATE_LOADING);
    }

    //endregion

    //region View Management

    private void showHeader(final boolean show) {
        // Fade duration is the platform's short animation time.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        binding.layoutAddInformation.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            // Visibility changes only when the fade ends, so a hidden header fades to transparent
            // before GONE removes it from layout. Each call sets a new listener on the same
            // animator, replacing the previous one.
            @Override public void onAnimationEnd(Animator animation) {
                binding.layoutAddInformation.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** States: 1 loading, 2 error, 3 empty, 4 filled. */
    private void updateViewState(int state) {
        // Loading and error hide the header, while empty and loaded show it. Any other value
        // leaves the header as it is but is still passed to the recycler.
        switch (state) {
            case WorkingRecyclerView.STATE_LOADING: // No break.
            case WorkingRecyclerView.STATE_ERROR:
                showHeader(false);
                break;
            case WorkingRecyclerView.STATE_EMPTY: // No break.
            case WorkingRecyclerView.STATE_LOADED:
                showHeader(true);
                break;
        }
        binding.assignationWorkingRecycler.updateRecyclerState(state);
    }

    //endregion

    private String getExtraHistoryOrderId() {
        // A null intent or a null or empty order id throws IllegalStateException, so the screen
        // cannot start without one, even in flavors that look up by folio.
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a history order ID");
        }
        String extraOrderId = getIntent().getStringExtra(EXTRA_HISTORY_ORDER_ID);
        if (TextUtils.isEmpty(extraOrderId)) {
            throw new IllegalStateException("You need to provide a history order ID");
        }
        return extraOrderId;
    }

    /**
     * Unlike the id and article code, the folio is optional: null becomes "", and that is what the
     * header and a folio-based lookup receive.
     */
    private String getExtraHistoryOrderFolio() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a history order folio");
        }
        String extraOrderFolio = getIntent().getStringExtra(EXTRA_HISTORY_ORDER_FOLIO);
        return extraOrderFolio == null ? "" : extraOrderFolio;
    }

    /**
     * Same rules as the order id: a null intent or a null or empty code throws
     * IllegalStateException.
     */
    private String getExtraArticleCode() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide an article code");
        }
        String extraArticleCode = getIntent().getStringExtra(EXTRA_ARTICLE_CODE);
        if (TextUtils.isEmpty(extraArticleCode)) {
            throw new IllegalStateException("You need to provide an article code");
        }
        return extraArticleCode;
    }
}
