/*
 * Shows one customer's past orders in a WorkingRecyclerView, with a footer giving the order count
 * and total value. The customer name comes from the arguments set by newInstance on first creation
 * and from saved state after that. onCreateLoader reads that name, so onCreate must have run
 * before initLoader is called in onActivityCreated. Each load result moves the screen into a
 * WorkingRecyclerView state through updateViewState, which fades the footer in only when a list
 * has loaded. The reload button restarts the loader, and tapping an order opens
 * HistoryOrderActivity for that order.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HistoryOrderActivity;
import com.galsalia.tupperwareapac.adapters.CustomerHistoryOrdersAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentCustomerOrdersBinding;
import com.galsalia.tupperwareapac.loaders.CustomerHistoryOrdersLoader;
import com.galsalia.tupperwareapac.loaders.payload.CustomerHistoryOrdersPayload;
import com.galsalia.tupperwareapac.model.CustomerHistoryOrder;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class CustomerOrdersFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback,
        CustomerHistoryOrdersAdapter.AdapterCallback, LoaderManager.LoaderCallbacks<CustomerHistoryOrdersPayload> {

    /**
     * onReloadClicked restarts this same id, so the LoaderManager replaces the existing loader
     * instead of adding a second one.
     */
    private static final int LOADER_ID_CUSTOMER_ORDERS = 124;
    private FragmentCustomerOrdersBinding binding;

    /**
     * The argument key and the saved-state key are separate: onCreate reads the argument only on
     * first creation and the saved-state key otherwise.
     */
    private static final String FRAG_ARG_CUSTOMER_NAME = "FRAG_ARG_CUSTOMER_NAME";
    private static final String STATE_CUSTOMER_NAME = "STATE_CUSTOMER_NAME";

    private String customerName;
    private CustomerHistoryOrdersAdapter customerHistoryAdapter;

    /**
     * A null or empty name is accepted here, but getFragArgCustomerName then throws in onCreate on
     * first creation.
     */
    public static CustomerOrdersFragment newInstance(String customerName) {
        Bundle arguments = new Bundle(1);
        arguments.putString(FRAG_ARG_CUSTOMER_NAME, customerName);
        CustomerOrdersFragment fragment = new CustomerOrdersFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public CustomerOrdersFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence, and the restored name is not validated again.
        if (savedInstanceState == null) {
            // Get state from arguments
            customerName = getFragArgCustomerName();
        }
        else {
            customerName = savedInstanceState.getString(STATE_CUSTOMER_NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onActivityCreated, the loader callbacks and the
        // footer animation listener all reach their views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_orders, container, false);
        // Reload clicks from the recycler's error view come back to onReloadClicked.
        binding.customerOrdersWorkingRecycler.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtTotalOrderCost.setTypeface(lightTypeface);
        binding.txtTotalOrders.setTypeface(lightTypeface);
        binding.txtTagTotalOrders.setTypeface(lightTypeface);
        binding.txtTagTotalOrderCost.setTypeface(lightTypeface);

        // If a loader with this id already exists, for example after a configuration change,
        // initLoader reuses it and onCreateLoader is not called; otherwise a new load starts.
        getLoaderManager().initLoader(LOADER_ID_CUSTOMER_ORDERS, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CUSTOMER_NAME, customerName);
    }

    /**
     * A missing bundle and a null or empty name (TextUtils.isEmpty treats null as empty) both
     * throw, so a fragment built without newInstance fails at creation.
     */
    private String getFragArgCustomerName() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a customer name");
        }
        String fragArgCustomerName = getArguments().getString(FRAG_ARG_CUSTOMER_NAME);
        if (TextUtils.isEmpty(fragArgCustomerName)) {
            throw new IllegalStateException("You need to provide a customer name");
        }
        return fragArgCustomerName;
    }

    /**
     * LOADING, ERROR and EMPTY hide the footer and only LOADED shows it. An unlisted state leaves
     * the footer as it is, but it is still forwarded to the recycler.
     */
    private void updateViewState(int state) {
        switch (state) {
            case WorkingRecyclerView.STATE_LOADING:
            case WorkingRecyclerView.STATE_ERROR:
            case WorkingRecyclerView.STATE_EMPTY:
                // Hide footer
                showFooter(false);
                break;
            case WorkingRecyclerView.STATE_LOADED:
                // Show footer
                showFooter(true);
                break;
        }
        binding.customerOrdersWorkingRecycler.updateRecyclerState(state);
    }

    /**
     * Fades the footer's alpha to 1 or 0 over the platform's short animation time. Visibility
     * changes only in onAnimationEnd, so a hidden footer becomes GONE and gives up its layout
     * space only after the fade finishes.
     */
    private void showFooter(final boolean show) {
        int animTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        binding.footerCustomerAssignation.animate()
                .setDuration(animTime)
                .alpha(show ? 1f : 0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.footerCustomerAssignation.setVisibility(show
                                ? View.VISIBLE
                                : View.GONE);
                    }
                });
    }

    @Override
    public Loader<CustomerHistoryOrdersPayload> onCreateLoader(int id, Bundle args) {
        // The loading state is set before the loader is returned, which hides the footer while the
        // orders are being fetched.
        updateViewState(WorkingRecyclerView.STATE_LOADING);
        return new CustomerHistoryOrdersLoader(getContext(), customerName);
    }

    @Override
    public void onLoadFinished(Loader<CustomerHistoryOrdersPayload> loader, CustomerHistoryOrdersPayload payload) {
        // A failed payload shows the error state, whose reload button leads to onReloadClicked.
        if (payload.wasSuccessful()) {
            List<CustomerHistoryOrder> historyOrders = payload.getHistoryOrders();
            // A null list and an empty list both count as empty.
            if (historyOrders == null || historyOrders.isEmpty()) {
                updateViewState(WorkingRecyclerView.STATE_EMPTY);
            }
            else {
                // Setup the list
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                // A new adapter is built on each successful load, with this fragment as its
                // callback, so taps reach onHistoryOrderClicked.
                this.customerHistoryAdapter = new CustomerHistoryOrdersAdapter(historyOrders, getContext(), this);
                // Setup the working recycler
                binding.customerOrdersWorkingRecycler.setAdapter(this.customerHistoryAdapter, layoutManager);

                // Update totals
                double valueOfOrders = payload.getValueOfOrders();
                // The count is the list size, while the cost is taken from the payload's total
                // rather than summed here.
                int numberOfOrders = historyOrders.size();
                binding.txtTotalOrders.setText(Integer.toString(numberOfOrders));
                binding.txtTotalOrderCost.setText(MoneyFormatter.displayLocalizedPrice(valueOfOrders, getContext()));

                // The totals are written before this call, so the footer fades in already filled.
                updateViewState(WorkingRecyclerView.STATE_LOADED);
            }
        }
        else {
            updateViewState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<CustomerHistoryOrdersPayload> loader) {
        // When the loader's data is reset, the screen returns to the loading state and the footer
        // is hidden.
        updateViewState(WorkingRecyclerView.STATE_LOADING);
    }

    // RECYCLER CALLBACKS =============================================================================================

    @Override
    public void onReloadClicked() {
        // restartLoader discards the current loader and calls onCreateLoader again, which puts the
        // screen back into the loading state.
        getLoaderManager().restartLoader(LOADER_ID_CUSTOMER_ORDERS, null, this);
    }

    @Override
    public void onHistoryOrderClicked(CustomerHistoryOrder historyOrder) {
        Intent intent = new Intent(getContext(), HistoryOrderActivity.class);
        // The extra keys are literal strings that HistoryOrderActivity has to read under the same
        // names.
        intent.putExtra("EXTRA_HISTORY_ORDER_ID", historyOrder.getOrderId());
        intent.putExtra("EXTRA_HISTORY_ORDER_FOLIO", historyOrder.getOrderFolio());
        startActivity(intent);
    }
}
