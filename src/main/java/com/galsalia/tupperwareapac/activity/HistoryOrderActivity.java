/*
 * Shows the articles of one past order in a list, with a folio header and a totals footer. The
 * order ID and folio come from the launching intent on first creation and from saved state after
 * that. onSaveInstanceState writes both back, so a recreated activity skips the intent checks. The
 * loader fetches the articles for the ID, and every state change passes through updateViewState,
 * which fades the footer and folio in only when content has loaded. Tapping an article opens its
 * assignation detail, carrying the ID, the folio and the article code.
 */
package com.galsalia.tupperwareapac.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.HistoryOrderArticlesAdapter;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.databinding.ActivityHistoryOrderBinding;
import com.galsalia.tupperwareapac.loaders.HistoryOrderArticlesLoader;
import com.galsalia.tupperwareapac.loaders.payload.HistoryOrderArticlesLoaderPayload;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

/**
 * Presents the articles of a previously placed order.
 */
public class HistoryOrderActivity extends BaseActivity implements HistoryOrderArticlesAdapter.AdapterCallback,
        LoaderManager.LoaderCallbacks<HistoryOrderArticlesLoaderPayload> {

    /**
     * Public intent keys; they are also reused to pass the same values on to the assignation
     * detail screen.
     */
    public static final String EXTRA_HISTORY_ORDER_ID = "EXTRA_HISTORY_ORDER_ID";
    public static final String EXTRA_HISTORY_ORDER_FOLIO = "EXTRA_HISTORY_ORDER_FOLIO";
    /**
     * Bundle keys that keep the ID and folio across recreation, so the intent is not read or
     * checked again.
     */
    private static final String STATE_HISTORY_ORDER_ID = "STATE_HISTORY_ORDER_ID";
    private static final String STATE_HISTORY_ORDER_FOLIO = "STATE_HISTORY_ORDER_FOLIO";

    private static final int LOADER_ID_HISTORY_ARTICLES = 194;

    private ActivityHistoryOrderBinding binding;

    private String orderHistoryId;
    private String orderHistoryFolio;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a fresh start reads the intent, and this throws if the order ID is missing or
        // empty.
        if (savedInstanceState == null) {
            orderHistoryId = getExtraHistoryOrderId();
            orderHistoryFolio = getExtraHistoryOrderFolio();
        } else {
            orderHistoryId = savedInstanceState.getString(STATE_HISTORY_ORDER_ID);
            orderHistoryFolio = savedInstanceState.getString(STATE_HISTORY_ORDER_FOLIO);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_order);

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
        binding.txtOrderFolio.setTypeface(lightTypeface);
        binding.txtTotalArticles.setTypeface(lightTypeface);
        binding.txtTotalOrderCost.setTypeface(lightTypeface);
        binding.txtTotalArticlesTag.setTypeface(lightTypeface);
        binding.txtTotalOrderCostTag.setTypeface(lightTypeface);
        binding.txtTagTotalAchievements.setTypeface(lightTypeface);
        binding.txtTotalAchievement.setTypeface(lightTypeface);

        //For achievements is Indian flavor
        if (!FlavorUtil.isIndianFlavor()) {
            binding.txtTotalAchievement.setVisibility(View.GONE);
            binding.txtTagTotalAchievements.setVisibility(View.GONE);
        }

        // Setting up the toolbar.
        setSupportActionBar(binding.defaultToolbar.toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.order_detail);
        txtTitle.setTypeface(lightTypeface);

        // Folio header text; it shows an empty folio when the intent carried none.
        binding.txtOrderFolio.setText(getString(R.string.folio_header, orderHistoryFolio));

        // The loader needs orderHistoryId, so it starts only after the ID has been resolved above.
        getSupportLoaderManager().initLoader(LOADER_ID_HISTORY_ARTICLES, null, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_HISTORY_ORDER_ID, orderHistoryId);
        outState.putString(STATE_HISTORY_ORDER_FOLIO, orderHistoryFolio);
    }

    @Override
    public Loader<HistoryOrderArticlesLoaderPayload> onCreateLoader(int id, Bundle args) {
        // Loading state.
        updateViewState(WorkingRecyclerView.STATE_LOADING);
        // The loader is built with the resolved order ID, so the ID must be set before initLoader
        // runs.
        return new HistoryOrderArticlesLoader(this, orderHistoryId);
    }

    @Override
    public void onLoadFinished(Loader<HistoryOrderArticlesLoaderPayload> loader, HistoryOrderArticlesLoaderPayload data) {
        if (data.wasSuccessful()) {
            List<HistoryOrderArticle> historyOrderArticles = data.getHistoryOrderArticles();
            // A null list and an empty list both lead to the empty state.
            if (historyOrderArticles != null && !historyOrderArticles.isEmpty()) {

                // A fresh adapter and layout manager are attached on every successful non-empty
                // load.
                HistoryOrderArticlesAdapter adapter = new HistoryOrderArticlesAdapter(this, data
                        .getHistoryOrderArticles());
                adapter.setAdapterCallback(this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                binding.orderWorkingRecycler.setAdapter(adapter, linearLayoutManager);

                // The totals come from the payload rather than being computed from the list, and
                // the cost is formatted by MoneyFormatter for the current locale.
                binding.txtTotalArticles.setText(Integer.toString(data.getTotalOfArticles()));
                binding.txtTotalOrderCost.setText(MoneyFormatter.displayLocalizedPrice(data.getTotalCost(), this));
                if (FlavorUtil.isIndianFlavor()) {
                    // The achievement total is filled only in the Indian flavor, matching
                    // onCreate, which hides these views otherwise.
                    binding.txtTotalAchievement.setText(MoneyFormatter.displayLocalizedPrice(data.getAchievementCost(), this));
                }
                // Content state.
                updateViewState(WorkingRecyclerView.STATE_LOADED);
            } else {
                // Empty state.
                updateViewState(WorkingRecyclerView.STATE_EMPTY);
            }
        } else {
            // Error state.
            updateViewState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<HistoryOrderArticlesLoaderPayload> loader) {
        updateViewState(WorkingRecyclerView.STATE_LOADING);
    }

    /**
     * Throws when there is no intent or when the extra is null or empty, since TextUtils.isEmpty
     * covers both. The loader cannot run without this ID.
     */
    private String getExtraHistoryOrderId() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a history order ID");
        }

        final String historyOrderId = getIntent().getStringExtra(EXTRA_HISTORY_ORDER_ID);

        if (TextUtils.isEmpty(historyOrderId)) {
            throw new IllegalStateException("You need to provide a history order ID");
        }
        return historyOrderId;
    }

    /**
     * The folio is optional: a missing extra becomes "". It still throws when there is no intent
     * at all.
     */
    private String getExtraHistoryOrderFolio() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a history order folio");
        }

        final String historyOrderFolio = getIntent().getStringExtra(EXTRA_HISTORY_ORDER_FOLIO);

        return historyOrderFolio == null ? "" : historyOrderFolio;
    }

    private void showFooter(final boolean show) {
        // Uses the platform's short animation duration for both fades.
        int animationTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is changed in onAnimationEnd, so when hiding, the footer fades to zero alpha
        // before it is removed from the layout with GONE.
        binding.footerTotals.animate().setDuration(animationTime).alpha(show ? 1f : 0f)
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.footerTotals.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
        // The folio header fades together with the footer, so both appear only when content is
        // loaded.
        binding.txtOrderFolio.animate().setDuration(animationTime).alpha(show ? 1f : 0f)
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.txtOrderFolio.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * The only entry point for state changes: the footer and folio follow the state first, then
     * the recycler switches its own view.
     */
    private void updateViewState(int state) {
        // The footer and folio are shown only in the content state.
        switch (state) {
            case WorkingRecyclerView.STATE_LOADING:
            case WorkingRecyclerView.STATE_ERROR:
            case WorkingRecyclerView.STATE_EMPTY:
                showFooter(false);
                break;
            case WorkingRecyclerView.STATE_LOADED:
                showFooter(true);
                break;
            default:
                break;
        }
        // The recycler receives every state, including values the switch ignores.
        binding.orderWorkingRecycler.updateRecyclerState(state);
    }

    @Override
    public void onArticleClicked(HistoryOrderArticle article) {
        // The detail screen gets the same ID and folio keys this activity reads, plus the code of
        // the tapped article.
        Intent assignationDetailIntent = new Intent(this, HistoryOrderAssignationDetailActivity.class);
        assignationDetailIntent.putExtra(EXTRA_HISTORY_ORDER_FOLIO, orderHistoryFolio);
        assignationDetailIntent.putExtra(EXTRA_HISTORY_ORDER_ID, orderHistoryId);
        assignationDetailIntent.putExtra("EXTRA_ARTICLE_CODE", article.getArticleCode());
        startActivity(assignationDetailIntent);
    }
}
