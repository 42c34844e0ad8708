/*
 * Lists the customers produced by CustomersWithProductLoader in a WorkingRecyclerView and opens
 * CustomerOrderDetailActivity for a tapped customer. The load starts in onActivityCreated. It is
 * restarted by the reload button and by two local broadcasts, "ACTION_UPDATE_ASSIGNATIONS" and
 * "ACTION_UPDATE_ARTICLES". The receivers for those broadcasts are registered only between
 * onResume and onPause. Each load result sets the recycler to the empty, loaded or error state,
 * and creating or resetting the loader sets it to loading.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.CustomerOrderDetailActivity;
import com.galsalia.tupperwareapac.adapters.CustomersAdapter;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.loaders.CustomersWithProductLoader;
import com.galsalia.tupperwareapac.loaders.payload.CustomersPayload;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class CustomersWithProductFragment extends Fragment
    implements WorkingRecyclerView.RecyclerCallback,
    LoaderManager.LoaderCallbacks<CustomersPayload>,
CustomersAdapter.AdapterCallback {

    private static final String LOG_TAG = "CustomersWithProductFragment";

    /**
     * onLoadFinished checks this id, and onReloadClicked restarts under it.
     */
    private static final int LOADER_ID_CUSTOMERS_WITH_PRODUCT = 934;
    private WorkingRecyclerView workingRecyclerView;
    /**
     * Records which recycler instance already has the divider decoration. Repeated loads on the
     * same view therefore do not stack dividers, while a view recreated in onCreateView gets its
     * own divider.
     */
    private WorkingRecyclerView decoratedRecyclerView;

    public static CustomersWithProductFragment newInstance() {
        return new CustomersWithProductFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is cast straight to WorkingRecyclerView, so the layout's root element
        // has to be that view.
        workingRecyclerView =
                (WorkingRecyclerView) inflater.inflate(R.layout.fragment_customers, container, false);
        workingRecyclerView.setCallbackListener(this);
        return workingRecyclerView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty text and image are set before initLoader, so they are in place if the very
        // first result is empty.
        workingRecyclerView.setEmptyTexts(null, getString(R.string.empty_customers_with_assignation));
        workingRecyclerView.setEmptyResource(R.drawable.empty_customers);
        getLoaderManager().initLoader(LOADER_ID_CUSTOMERS_WITH_PRODUCT, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register receivers
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());

        IntentFilter syncUpdatesFilter = new IntentFilter("ACTION_UPDATE_ASSIGNATIONS");
        broadcastManager.registerReceiver(updateCustomersReceiver, syncUpdatesFilter);

        IntentFilter updateCallbacksFilter = new IntentFilter("ACTION_UPDATE_ARTICLES");
        broadcastManager.registerReceiver(updateCallbackReceiver, updateCallbacksFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregister receivers
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
        broadcastManager.unregisterReceiver(updateCustomersReceiver);
        broadcastManager.unregisterReceiver(updateCallbackReceiver);
    }

    //Loader CallBack===============================================================================
    @Override
    public Loader<CustomersPayload> onCreateLoader(int id, Bundle args) {
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new CustomersWithProductLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<CustomersPayload> loader, CustomersPayload payload) {
        // Drops results that arrive after the fragment has detached, when the context needed for
        // the adapter and layout manager is gone.
        if (!isAdded() || getContext() == null) {
            return;
        }
        if (loader.getId() == LOADER_ID_CUSTOMERS_WITH_PRODUCT) {
            if (payload.wasSuccessful()) {
                List<Customer> customers = payload.getCustomers();
                // An empty list shows the empty text and image set in onActivityCreated.
                if (customers.isEmpty()) {
                    workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
                }
                else {
                    // A new adapter is built on every successful load, with this fragment as its
                    // callback, so taps reach onCustomerClicked.
                    CustomersAdapter adapter = new CustomersAdapter(getContext(), customers, this);
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    workingRecyclerView.setAdapter(adapter, manager);
                    // The divider is added only the first time a given recycler loads, then that
                    // recycler is recorded.
                    if (decoratedRecyclerView != workingRecyclerView) {
                        SimpleDividerItemDecoration itemDecoration = new SimpleDividerItemDecoration(getContext());
                        workingRecyclerView.addItemDecorator(itemDecoration);
                        decoratedRecyclerView = workingRecyclerView;
                    }
                    workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                }
            }
            else {
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<CustomersPayload> loader) {
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    //Recyclerview callback===============================================================================
    @Override
    public void onReloadClicked() {
        // Used both by the reload button and by the two broadcast receivers; onCreateLoader
        // switches the view back to loading.
        getLoaderManager().restartLoader(LOADER_ID_CUSTOMERS_WITH_PRODUCT, null, this);
    }

    //Adapter callback===============================================================================
    @Override
    public void onCustomerClicked(Customer customer) {
        Intent customerOrderDetailIntent = new Intent(getContext(), CustomerOrderDetailActivity.class);
        // The customer's local id and full name travel as literal-keyed extras that
        // CustomerOrderDetailActivity has to read under the same names.
        customerOrderDetailIntent.putExtra("EXTRA_CUSTOMER_ID", customer.getLocalId());
        customerOrderDetailIntent.putExtra("EXTRA_CUSTOMER_NAME", customer.getFullName());
        startActivity(customerOrderDetailIntent);
    }

    /**
     * Reloads on "ACTION_UPDATE_ARTICLES" without checking the context, relying on being
     * registered only while the fragment is resumed.
     */
    private BroadcastReceiver updateCallbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReloadClicked();
        }
    };

    /**
     * Reloads on "ACTION_UPDATE_ASSIGNATIONS", but only while a context is still available.
     */
    public BroadcastReceiver updateCustomersReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getContext() != null) {
                onReloadClicked();
            }
        }
    };
}
