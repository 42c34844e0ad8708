/*
 * Shows every history order for one month in a WorkingRecyclerView with a header row, loading them
 * through a support Loader keyed by that month. The month comes from the launching intent on first
 * creation and from the saved state afterwards, so it survives recreation. It also sets the
 * toolbar title to the localized month name. Loader callbacks switch the recycler between loading,
 * empty, error and loaded states, and reload clicks restart the loader. Tapping an order opens
 * HistoryOrderActivity with that order's label and id.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.MonthHistoryOrdersAdapter;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.databinding.ActivityMonthHistoryOrdersBinding;
import com.galsalia.tupperwareapac.loaders.MonthHistoryOrdersLoader;
import com.galsalia.tupperwareapac.loaders.payload.MonthHistoryOrdersPayload;
import com.galsalia.tupperwareapac.utils.MonthLocalizationUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

/**
 * Activity that displays all orders from a month, creates an adapter and fill the values from the dao
 */

public class MonthHistoryOrdersActivity extends BaseActivity implements WorkingRecyclerView.RecyclerCallback,
        MonthHistoryOrdersAdapter.AdapterCallback,
        LoaderManager.LoaderCallbacks<MonthHistoryOrdersPayload> {

    /**
     * The caller must put an int here; getMonthExtra treats a missing value, read as -1, as an
     * error.
     */
    public static final String EXTRA_MONTH = "EXTRA_MONTH";

    /**
     * Written in onSaveInstanceState and read in onCreate when the activity is recreated.
     */
    private static final String STATE_MONTH = "STATE_MONTH";

    private static final int LOADER_ID_MONTH_ORDERS = 124;

    /**
     * This field must be set before initLoader runs, because onCreateLoader passes it to
     * MonthHistoryOrdersLoader.
     */
    private int month;

    private ActivityMonthHistoryOrdersBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_month_history_orders);
        binding.monthHistoryOrdersRecycler.setCallbackListener(this);
        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // After recreation the saved value is used instead of the intent, so the intent is only
        // read on first launch.
        if(savedInstanceState == null)
            month = getMonthExtra();
        else
            month = savedInstanceState.getInt(STATE_MONTH);
        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(MonthLocalizationUtil.getMonthName(this, month));
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
        // Placed after the month is resolved. If a loader already exists, its last result is
        // redelivered without a new load.
        getSupportLoaderManager().initLoader(LOADER_ID_MONTH_ORDERS, null, this);
        Typeface typeface = TypefaceUtils.getLightTypeface(this);
        binding.txtHeaderAmount.setTypeface(typeface);
        binding.txtHeaderEarnings.setTypeface(typeface);
        binding.txtHeaderOrder.setTypeface(typeface);
        binding.txtHeaderQuantity.setTypeface(typeface);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // Unlike the messages screen, Up here only finishes this activity, which returns to
            // whatever started it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_MONTH, month);
    }

    private int getMonthExtra() {
        // Both checks throw from onCreate, so starting this screen without the extra fails at
        // once. A month of 0 is accepted; only -1 is rejected.
        if(getIntent() == null)
            throw new IllegalArgumentException("You need to provide a month to the activity");
        int monthExtra = getIntent().getIntExtra(EXTRA_MONTH, -1);
        if(monthExtra == -1)
            throw new IllegalArgumentException("You need to provide a month to the activity");
         else {
            return monthExtra;
        }
    }

    @Override
    public Loader<MonthHistoryOrdersPayload> onCreateLoader(int id, Bundle args) {
        // loading state
        binding.monthHistoryOrdersRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new MonthHistoryOrdersLoader(this, month);
    }

    @Override
    public void onLoadFinished(Loader<MonthHistoryOrdersPayload> loader, MonthHistoryOrdersPayload data) {
        if(data.wasSuccessful()) {
            List<HistoryOrder> ordersList = data.getOrdersList();
            // A null list and an empty list both lead to the empty state instead of an empty
            // adapter.
            if(ordersList == null || ordersList.isEmpty())
                // empty state
                binding.monthHistoryOrdersRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            else {
                // Each successful delivery builds a fresh adapter, and this activity serves as
                // both context and click callback.
                MonthHistoryOrdersAdapter monthOrdersAdapter = new MonthHistoryOrdersAdapter(ordersList, this, this);
                binding.monthHistoryOrdersRecycler.setAdapter(monthOrdersAdapter, new LinearLayoutManager(this));
                // results state
                binding.monthHistoryOrdersRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else
            // error state
            binding.monthHistoryOrdersRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
    }

    @Override
    public void onLoaderReset(Loader<MonthHistoryOrdersPayload> loader) {
        // Only the visible state is reset; the previous adapter stays attached.
        binding.monthHistoryOrdersRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // Restarting runs onCreateLoader again with the current month and shows the loading state
        // first.
        getSupportLoaderManager().restartLoader(LOADER_ID_MONTH_ORDERS, null, this);
    }

    @Override
    public void onHistoryOrderClicked(HistoryOrder historyOrder) {
        Intent orderIntent = new Intent(this, HistoryOrderActivity.class);
        // The extra keys are written here as string literals.
        orderIntent.putExtra("EXTRA_HISTORY_ORDER_FOLIO", historyOrder.getOrderLabel());
        orderIntent.putExtra("EXTRA_HISTORY_ORDER_ID", historyOrder.getOrderId());
        startActivity(orderIntent);
    }
}
