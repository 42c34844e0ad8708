/*
 * Lists orders that can be edited and copies a chosen one into the local cart. When the activity
 * exists and a connection is available, startSync opens a progress dialog and starts
 * OrdersToEditLoader. onLoadFinished or onLoaderReset then picks the recycler's error, empty or
 * loaded state, closes the dialog and clears isSyncRunning. Selecting an order runs AddToOrderTask
 * off the main thread; it stores the order's identifiers in the session, replaces the stored order
 * details for its cart type and user, and then notifies the host through Callback. onAttach
 * requires the host context to implement Callback.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.OrderToEditAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.databinding.FragmentEditToOrderBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.loaders.OrdersToEditLoader;
import com.galsalia.tupperwareapac.loaders.payload.OrdersToEditPayload;
import com.galsalia.tupperwareapac.model.OrderToEdit;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * fragment showing the orders to edit
 */
public class EditToOrderFragment extends Fragment implements OrderToEditAdapter.AdapterCallback,
        LoaderManager.LoaderCallbacks<OrdersToEditPayload> {

    /**
     * Identifies the loader in this fragment's LoaderManager, so initLoader and restartLoader act
     * on the same instance.
     */
    private static final int LOADER_ID = 546;

    /**
     * Tag used to look up the progress dialog in the child fragment manager, so opening and
     * closing find the same dialog.
     */
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";

    private FragmentEditToOrderBinding binding;

    private List<OrderToEdit> orders;

    /**
     * Set by startSync and cleared in every completion path of the loader, so refresh taps while a
     * load is pending are ignored.
     */
    private boolean isSyncRunning = false;

    /**
     * Host activity, cast in onAttach and cleared in onDetach; every use checks for null because
     * results can arrive after detachment.
     */
    private Callback callback;

    public static EditToOrderFragment newInstance() {
        final EditToOrderFragment fragment = new EditToOrderFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the refresh action appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_to_order, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a connection, the no-internet text is shown and the loader is never started, so
        // nothing loads until the user refreshes while online.
        if (!ConnectivityUtils.canDownload(getContext())) {
            // if no internet, advise the user
            binding.txtNoInternet.setVisibility(View.VISIBLE);
            return;
        }
        binding.recyclerPreOrders.setVisibility(View.VISIBLE);
        startSync(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (Callback) context;
        } catch (ClassCastException e) {
            // Rethrown with the host's class name in the message, so a host that lacks the
            // interface fails at attach time rather than on first use.
            throw new ClassCastException("Calling context:" + context.getClass().getSimpleName() +
                    " must implement " + PromotedFragment.Callback.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit_order, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh forces a new load through restartLoader; when offline, only a short toast is
        // shown and no state changes.
        if (item.getItemId() == R.id.action_refresh) {
            if (ConnectivityUtils.canDownload(getContext())) {
                startSync(true);
            } else {
                Toast.makeText(getContext(), R.string.orders_edit_no_internet, Toast.LENGTH_SHORT)
                        .show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    public Loader<OrdersToEditPayload> onCreateLoader(int id, @Nullable Bundle args) {
        // Called only when the LoaderManager holds no loader for LOADER_ID, or on restart.
        return new OrdersToEditLoader(getContext());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<OrdersToEditPayload> loader, OrdersToEditPayload data) {
        // A null list is how the payload signals a failed load; an empty list means the request
        // succeeded but returned no orders.
        orders = data.getOrders();
        if (orders == null) {
            // problem getting the data
            binding.recyclerPreOrders.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
            closeProgressDialog();
            isSyncRunning = false;
            return;
        }

        if (orders.size() == 0) {
            // sync worked fine but returned 0 orders
            binding.recyclerPreOrders.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
        } else {
            // everything fine, show the data with an adapter
            final OrderToEditAdapter adapter =
                    new OrderToEditAdapter(getContext(), orders, this);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // The adapter was given this fragment as its AdapterCallback, so a tapped row comes
            // back through onSelectOrder.
            binding.recyclerPreOrders.setAdapter(adapter, layoutManager);
            binding.recyclerPreOrders.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
        }

        // Reached for both the empty and the loaded case; the error branch does the same cleanup
        // before it returns early.
        closeProgressDialog();
        isSyncRunning = false;
    }

    /**
     * A reset leaves no data to show, so it is handled like a failed load and also ends any
     * running sync.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<OrdersToEditPayload> loader) {
        // show the error state
        binding.recyclerPreOrders.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        closeProgressDialog();
        isSyncRunning = false;
    }

    @Override
    public void onSelectOrder(OrderToEdit orderToEdit) {

        // Nothing happens while detached. The task is given the ONLINE cart type, which it stores
        // as type 2.
        if (callback != null) {
            // copy the order's items in the background
            new AddToOrderTask(getContext(), orderToEdit, TYPE_CAR.ONLINE).execute();
        }

    }

    /**
     * Goes straight to the OFFLINE cart without copying any items, and does nothing while no host
     * is attached.
     */
    public void onGoToOrder() {
        if (callback != null) {
            callback.onGoToOrder(TYPE_CAR.OFFLINE);
        }
    }

    /**
     * begins the sync to obtain the orders to edit
     *
     * @param restart true if user pressed the refresh option in the menu
     */
    private void startSync(boolean restart) {
        // Prevents overlapping loads; the flag stays true until onLoadFinished or onLoaderReset
        // clears it.
        if (isSyncRunning) {
            // skip
            return;
        }
        isSyncRunning = true;
        openProgressDialog();
        binding.recyclerPreOrders.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        // initLoader reuses an existing loader and its last result if one exists, for example
        // after a configuration change, while restartLoader discards it and starts a new load.
        if (restart) {
            getLoaderManager().restartLoader(LOADER_ID, null, EditToOrderFragment.this);
        } else {
            getLoaderManager().initLoader(LOADER_ID, null, EditToOrderFragment.this);
        }
    }

    /**
     * shows a circular progress dialog displayed over the activity, to let the user know something
     * is happening
     */
    private void openProgressDialog() {
        // The transaction is committed in either branch: show() adds the dialog and commits, and
        // otherwise it is committed empty.
        FragmentTransaction tr = getChildFragmentManager().beginTransaction();
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment)
                getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance(getString(R.string.loading));
            progressDialogFragment.show(tr, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            tr.commit();
        }
    }

    /**
     * closes the progress dialog if present
     */
    private void closeProgressDialog() {
        // dismiss commits a fragment transaction, which can throw once the fragment's state has
        // been saved; such exceptions are swallowed here.
        try {
            ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment)
                    getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
            if (progressDialogFragment != null) {
                progressDialogFragment.dismiss();
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * copies the {@link Article}s from a selected order into the local order details
     */
    private class AddToOrderTask extends AsyncTask<Void, Void, Boolean> {

        private Context taskContext;
        private TYPE_CAR type_car;
        private OrderToEdit orderToEdit;

        AddToOrderTask(Context context, OrderToEdit orderToEdit, TYPE_CAR typeCar) {
            this.taskContext = context;
            this.type_car = typeCar;
            this.orderToEdit = orderToEdit;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // The order's id, slot and reference number are written to the session first, so
                // later readers of the session see the selected order.
                CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(taskContext);
                currentSessionHelper.setOrderIdCustomer(orderToEdit.getOrderId());
                currentSessionHelper.setSlotNo(orderToEdit.getSlotNo());
                currentSessionHelper.setReferenceNumber(orderToEdit.getReferenceNumber());
                List<OrderDetail> orderDetails = new ArrayList<>();
                String ownedUserName = CurrentSessionHelper.getInstance(taskContext).getUserName();
                // Builds one OrderDetail per article, marked unsynced and tagged with the current
                // user plus the year and tip from the session.
                for (Article article : orderToEdit.getItems()) {
                    OrderDetail orderDetail = new OrderDetail();
                    orderDetail.setUser(ownedUserName);
                    orderDetail.setSync(false);
                    orderDetail.setQuantity(article.getQuantity());
                    orderDetail.setArticleId(article.get_id());
                    orderDetail.setArticleCode(article.getCode());
                    orderDetail.setPaymentInstrument(article.getPaymentInstrument());
                    orderDetail.setYear(currentSessionHelper.getYear());
                    orderDetail.setTip(currentSessionHelper.getTip());
                    // The cart type is stored as an int: OFFLINE becomes 1 and anything else
                    // becomes 2. This task is started with ONLINE, so every copied detail gets 2.
                    orderDetail.setType_car(type_car == TYPE_CAR.OFFLINE ? 1 : 2);
                    orderDetails.add(orderDetail);
                }
                OrderDetailDAO orderDetailDAO = DatabaseHelper
                        .getInstance(taskContext)
                        .getOrderDetailDAO();
                // Existing details for this cart type and user are deleted before the new list is
                // saved, so the cart holds only the selected order's items instead of a merge.
                orderDetailDAO.delete(type_car, ownedUserName);
                orderDetailDAO.saveList(orderDetails, ownedUserName, false, true);
            } catch (SQLException e) {
                // Only SQLException becomes a false result, which onPostExecute reports with a
                // toast.
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // On success the host opens the ONLINE cart if the fragment is still attached; on
            // failure a toast is shown using the task's own context.
            if (aBoolean) {
                if (callback != null) {
                    callback.onGoToOrder(TYPE_CAR.ONLINE);
                }
            } else {
                Toast.makeText(taskContext, R.string.error_adding_items, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * interface used to communicate events to the parent context
     */
    public interface Callback {
        /**
         * notifies the parent that the user moved on to the order
         *
         * @param type_car the type of cart to open
         */
        void onGoToOrder(TYPE_CAR type_car);
    }
}
