/*
 * Shows the current order's lines for one cart type, loaded in the background. The user can change
 * quantities, delete lines and, for offline carts only, open article assignation. Edits are
 * written straight to the database through the DAOs, then the adapter is updated in place and
 * local broadcasts tell other screens to refresh totals and assignations. An
 * ACTION_UPDATE_ARTICLES broadcast received while the fragment is resumed reloads the list. The
 * cart type comes from the fragment arguments and is read in onCreateView before the loader is
 * created, and UpdateOrderIntentService is started every time the fragment stops.
 */
package com.galsalia.tupperwareapac.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity;
import com.galsalia.tupperwareapac.adapters.ActualOrderAdapter;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.databinding.FragmentActualOrderBinding;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.loaders.ActualOrderLoader;
import com.galsalia.tupperwareapac.loaders.payload.ActualOrderPayload;
import com.galsalia.tupperwareapac.model.OrderDetailHolder;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.service.UpdateOrderIntentService;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.sql.SQLException;

public class ActualOrderFragment extends Fragment implements ActualOrderAdapter.AdapterCallback,
                                                            WorkingRecyclerView.RecyclerCallback,
                                                            LoaderManager.LoaderCallbacks<ActualOrderPayload> {

    //region Constantes
    public static final String ACTION_UPDATE_ARTICLES = "ACTION_UPDATE_ARTICLES";

    private static final String LOG_TAG = ActualOrderFragment.class.getSimpleName();
    /**
     * Lets onActivityResult recognise the result coming back from the assignation screen.
     */
    private static final int REQUEST_CODE_ARTICLE_ASSIGN = 123;
    private static final int LOADER_ID_ACTUAL_ORDER = 465;
    //endregion

    //region Variables de instancia
    private static ActualOrderFragment instance;

    private WorkingRecyclerView workingRecyclerView;
    // Whether the divider decoration has been added to the current recycler view
    private boolean dividerAdded;
    private FragmentActualOrderBinding binding;
    private ActualOrderAdapter actualOrderAdapter;
    /**
     * Read from the arguments in onCreateView. It is passed to the loader and decides whether
     * assignation can be opened.
     */
    private TYPE_CAR type_car;
    private Callback callback;
    //endregion

    //region Método fábrica de fragmentos

    public static ActualOrderFragment newInstance(TYPE_CAR type) {

        // The bundle's capacity of one matches the single cart-type extra stored in it.
        Bundle args = new Bundle(1);
        args.putSerializable("EXTRA_TYPE_CAR", type);

        instance = new ActualOrderFragment();
        instance.setArguments(args);

        return instance;
    }

    /**
     * Returns the last fragment created by newInstance. When none exists, it returns a new
     * fragment that has no arguments.
     */
    public static ActualOrderFragment getInstance(){
        if(instance != null) {
            return instance;
        } else {
            return new ActualOrderFragment();
        }
    }

    //endregion

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_actual_order, container, false);

        binding.setPresenter(this);
        workingRecyclerView = binding.actualOrderWorkingRecycler;
        workingRecyclerView.setCallbackListener(this);
        // Reset because each onCreateView inflates a new recycler view, and the old decoration
        // belonged to the previous one.
        dividerAdded = false;

        type_car = (TYPE_CAR) getArguments().get("EXTRA_TYPE_CAR");

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty-state text and image are configured before the loader starts, so an empty
        // result can show them.
        workingRecyclerView.setEmptyTexts(null, getString(R.string.empty_order));
        workingRecyclerView.setEmptyResource(R.drawable.empty_order);
        getLoaderManager().initLoader(LOADER_ID_ACTUAL_ORDER, null, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (ActualOrderFragment.Callback)context;
        } catch(ClassCastException e){
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName() + " must implement " + ActualOrderFragment.Callback.class.getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ACTION_UPDATE_ARTICLES triggers a reload only while the fragment is resumed, since
        // onPause unregisters the receiver.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateCallbackReceiver, new IntentFilter(ACTION_UPDATE_ARTICLES));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateCallbackReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    private BroadcastReceiver updateCallbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ActualOrderFragment.this.onReloadClicked();
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Starts UpdateOrderIntentService every time the fragment stops, for example when the user
        // leaves the screen.
        getContext().startService(new Intent(getContext(), UpdateOrderIntentService.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode){

            case REQUEST_CODE_ARTICLE_ASSIGN:
                if(resultCode == Activity.RESULT_OK){
                    // The application context is captured because the delayed runnable can run
                    // after the fragment has detached, when getContext may return null.
                    final Context appContext = getContext().getApplicationContext();
                    // The assignations broadcast goes out one second later, while this list
                    // reloads at once through onReloadClicked.
                    new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent("ACTION_UPDATE_ASSIGNATIONS"));
                            }
                        }, 1000);
                    onReloadClicked();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    //region Loader callbacks

    @Override
    public Loader<ActualOrderPayload> onCreateLoader(int id, Bundle args) {
        updateViewState(WorkingRecyclerView.STATE_LOADING);
        // Each loader is built for the current cart type, so restarts keep loading the same cart.
        return new ActualOrderLoader(getContext(), type_car);
    }

    @Override
    public void onLoadFinished(Loader<ActualOrderPayload> loader, ActualOrderPayload data) {
        if(!isAdded() || getContext() == null || loader.getId() != LOADER_ID_ACTUAL_ORDER){
            return;
        }
        if(data.wasSuccessful()) {
            // A successful load with a null or empty list shows the empty state and sends no
            // totals broadcast.
            if(data.getOrdersList() == null || data.getOrdersList().isEmpty()){
                updateViewState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                actualOrderAdapter = new ActualOrderAdapter(getContext(), this, data.getOrdersList());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                // Lets the layout manager measure itself from its items when the recycler wraps
                // its content.
                layoutManager.setAutoMeasureEnabled(true);

                workingRecyclerView.setAdapter(actualOrderAdapter, layoutManager);

                // A new adapter is set on every load, but the divider is added only once per view,
                // so reloads do not stack dividers.
                if (!dividerAdded) {
                    SimpleDividerItemDecoration divider = new SimpleDividerItemDecoration(getContext());
                    workingRecyclerView.addItemDecorator(divider);
                    dividerAdded = true;
                }
                updateViewState(WorkingRecyclerView.STATE_LOADED);
                // Announces new totals after every successful non-empty load.
                refreshTotalsCounters();
            }
        } else {
            updateViewState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<ActualOrderPayload> loader) {
        updateViewState(WorkingRecyclerView.STATE_LOADING);
    }

    //endregion

    //region ActualOrderAdapter callbacks

    @Override
    public void viewProduct(long articleId, boolean isCustom) {
        if(callback != null) {
            callback.onViewProduct(articleId, isCustom);
        }
    }

    @Override
    public void viewArticleAssignation(String articleCode, String pi) {
        // For carts other than offline, the tap is ignored.
        if(type_car == TYPE_CAR.OFFLINE){
            Intent articleAssignation = new Intent(getContext(), ArticleOrderAssignationActivity.class);
            articleAssignation.putExtra("EXTRA_ARTICLE_CODE", articleCode);
            articleAssignation.putExtra("EXTRA_ARTICLE_PI", pi);
            startActivityForResult(articleAssignation, REQUEST_CODE_ARTICLE_ASSIGN);
        }
    }

    @Override
    public void onUpdateOrderQuantity(long orderId, int quantity, int itemPosition) {
        try {
            // When updateQuantity returns false, the adapter, totals and broadcasts stay
            // unchanged. Only an SQLException marks the row as failed.
            if(DatabaseHelper.getInstance(getContext()).getOrderDetailDAO().updateQuantity(orderId, quantity, CurrentSessionHelper.getInstance(getContext()).getUserName())){
                actualOrderAdapter.updateItem(itemPosition, quantity);
                refreshTotalsCounters();
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACTION_UPDATE_TOTALS"));
            }
        } catch (SQLException e){
            actualOrderAdapter.errorUpdatingItem(itemPosition);
        }
    }

    @Override
    public void onDelete(final OrderDetailHolder itemToDelete, final int itemPosition) {

        // This preference decides between asking for confirmation and deleting at once.
        boolean askBeforeDelete = TupperwarePreferenceSingleton.getInstance(getContext()).askBeforeDelete();

        if(askBeforeDelete){
            final AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(true)
                    .setTitle(R.string.delete_confirmation_dialog_title)
                    .setMessage(R.string.delete_confirmation_dialog_message)
                    .setPositiveButton(R.string.delete_dialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteItem(itemToDelete, itemPosition);
                        }
                    })
                    .setNegativeButton(R.string.cancel_dialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create();
            alertDialog.show();

            // getButton returns the button only after show() has created it, so the color is set
            // afterwards.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));

        } else {

            deleteItem(itemToDelete, itemPosition);
        }
    }

    /**
     * Deletes the customer article references first, then the order line, and the adapter drops
     * the row only when both return true. When the reference delete returns false, an SQLException
     * is raised; the catch shows an error toast and no broadcasts are sent.
     */
    private void deleteItem(OrderDetailHolder itemToDelete, int itemPosition){

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(getContext());
            OrderDetailDAO orderDAO = db.getOrderDetailDAO();
            ArticlesByCustomerDAO articlesByCustomerDAO = db.getCustomerArticlesDAO();

            String userName = CurrentSessionHelper.getInstance(getContext()).getUserName();

            if(articlesByCustomerDAO.deleteOfArticle(userName, itemToDelete.getArticleCode(), itemToDelete.getArticlePaymentInstrument())){
                if(orderDAO.delete(itemToDelete.getOrderId(), userName)){
                    actualOrderAdapter.removeItem(itemPosition);
                }
            } else {
                throw new SQLException("Error deleting the references");
            }

            // Once the last line is removed, the list switches to the empty state instead of
            // recounting totals.
            if(actualOrderAdapter.getItemCount() == 0){
                updateViewState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                refreshTotalsCounters();
            }

            // These broadcasts also go out when the references were deleted but the order line
            // delete returned false.
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACTION_UPDATE_ASSIGNATIONS"));
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACTION_UPDATE_TOTALS"));
        } catch (SQLException e) {
            Toast.makeText(getContext(), R.string.error_delete_article, Toast.LENGTH_SHORT).show();
        }
    }



    private void updateViewState(int state){
        workingRecyclerView.updateRecyclerState(state);
    }

    //endregion

    //region WorkingRecycler callbacks

    @Override
    public void onReloadClicked() {
        // Restarting discards the previous result and runs onCreateLoader again, which shows the
        // loading state.
        getLoaderManager().restartLoader(LOADER_ID_ACTUAL_ORDER, null, this);
    }

    //endregion

    public void refreshOrder(){
        // Public entry point that reloads the order in the same way as the reload button.
        getLoaderManager().restartLoader(LOADER_ID_ACTUAL_ORDER, null, this);
    }

    /**
     * Only sends a local broadcast; listeners for ACTION_UPDATE_TOTALS do the recount.
     */
    private void refreshTotalsCounters(){
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACTION_UPDATE_TOTALS"));
    }

    /**
     * The host activity must implement this, or onAttach throws.
     */
    public interface Callback {
        void onViewProduct(long articleId, boolean isCustom);
    }

}
