/*
 * Shows the customers from CustomersLoader in a WorkingRecyclerView that switches among loading,
 * loaded, empty and error states, and the adapter's row callbacks come back to this fragment.
 * Adding, editing and importing start activities for result, and a RESULT_OK answer to any of them
 * restarts the loader; the contacts import first goes through a runtime READ_CONTACTS request.
 * Deletes go through a tagged child worker fragment that calls back onSuccessCustomerDelete or
 * onErrorCustomerDelete, and a success also restarts the loader. The binding created in
 * onCreateView must exist before onActivityCreated and the loader callbacks touch it.
 */
package com.galsalia.tupperwareapac.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddCustomerActivity;
import com.galsalia.tupperwareapac.activity.ContactsListActivity;
import com.galsalia.tupperwareapac.activity.CustomerOrderDetailActivity;
import com.galsalia.tupperwareapac.adapters.CustomerListAdapter;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.databinding.DialogAddContactBinding;
import com.galsalia.tupperwareapac.databinding.FragmentCustomersListBinding;
import com.galsalia.tupperwareapac.fragment.worker.DeleteCustomersWorkerFragment;
import com.galsalia.tupperwareapac.loaders.CustomersLoader;
import com.galsalia.tupperwareapac.loaders.payload.CustomersPayload;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.task.DeleteCustomersTask;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

/**
 * Lists the session user's customers. A row opens the customer's detail, and its swipe actions
 * edit or delete it. New customers are typed in by hand or imported from the phone contacts; both
 * screens answer RESULT_OK when something was saved, which reloads the list.
 */
public class CustomerListFragment extends Fragment implements CustomerListAdapter.AdapterCallback,
        WorkingRecyclerView.RecyclerCallback, LoaderManager.LoaderCallbacks<CustomersPayload>,
        DeleteCustomersTask.TaskCallback {

    /**
     * Identifies the single customers loader, so restartLoader replaces it instead of starting a
     * second one.
     */
    private static final int LOADER_ID_CUSTOMERS = 412;
    /**
     * Request codes for the two add flows and the permission request; each case in
     * onActivityResult and onRequestPermissionsResult matches one of them.
     */
    private static final int REQUEST_CODE_ADD_CUSTOMER = 413;
    private static final int REQUEST_CODE_IMPORT_CONTACTS = 414;
    private static final int REQUEST_CODE_CONTACTS_PERMISSION = 415;

    /**
     * Tag under which the delete worker is added to the child fragment manager; deleteCustomer and
     * onActivityCreated both look it up by this tag, so they share one worker.
     */
    private static final String FRAG_TAG_DELETE_WORKER = "FRAG_TAG_DELETE_WORKER";

    /**
     * Set in onCreateView and used by every later callback, the loader ones included, so none of
     * them may run before the view exists.
     */
    private FragmentCustomersListBinding binding;
    /**
     * Replaced by a new adapter on each non-empty load and null until the first one, which makes
     * onSuccessCustomerDelete ignore results that arrive before any list was shown.
     */
    private CustomerListAdapter customerListAdapter;
    /**
     * Kept so the add-customer choice dialog can be dismissed when an option is picked or the view
     * is destroyed; null once dismissed through this fragment.
     */
    private AlertDialog addContactDialog;

    public static CustomerListFragment newInstance() {
        return new CustomerListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is bound with this fragment as presenter, so handlers declared in it reach
        // its public methods; the recycler's reload request reaches onReloadClicked through the
        // callback listener.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customers_list, container, false);
        binding.setPresenter(this);
        binding.customersWorkingRecyclerView.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        binding.txtCustomersHeader.setTypeface(lightTypeface);
        binding.txtCustomersHint.setTypeface(lightTypeface);

        // The empty and error views get their texts and images before the first load, since the
        // state switches in the loader callbacks may show either.
        binding.customersWorkingRecyclerView.setEmptyTexts(null, getString(R.string.no_customers));
        binding.customersWorkingRecyclerView.setEmptyResource(R.drawable.empty_customers);
        binding.customersWorkingRecyclerView.setErrorTexts(getString(R.string.default_error_title),
                getString(R.string.error_getting_customers));
        binding.customersWorkingRecyclerView.setErrorResource(R.drawable.ic_error_outline_grey_48dp);

        // A retained worker kept across recreation reports to this new instance.
        DeleteCustomersWorkerFragment worker = (DeleteCustomersWorkerFragment)
                getChildFragmentManager().findFragmentByTag(FRAG_TAG_DELETE_WORKER);
        if (worker != null) {
            worker.setTaskCallback(this);
        }

        // initLoader reuses a loader that survived recreation and hands back its last result
        // instead of reloading; onCreateLoader runs only when no loader with this id exists yet.
        getLoaderManager().initLoader(LOADER_ID_CUSTOMERS, null, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The choice dialog is dismissed with the view so it does not stay on screen tied to a
        // destroyed layout; clearing the field keeps dismissAddContactDialog from acting on it
        // again.
        if (addContactDialog != null) {
            addContactDialog.dismiss();
            addContactDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_ADD_CUSTOMER:
            case REQUEST_CODE_IMPORT_CONTACTS:
                // Only a save reloads the list; backing out of either screen changes nothing.
                if (resultCode == Activity.RESULT_OK) {
                    getLoaderManager().restartLoader(LOADER_ID_CUSTOMERS, null, this);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_CONTACTS_PERMISSION:
                // The helper decides from grantResults whether the contacts permission was granted
                // and gets the rationale and fallback texts for the other cases; only a true
                // result opens the contacts list.
                if (PermissionsUtil.handlePermissionsResultFragment(this,
                        getString(R.string.contacts_permissions_rationale_title),
                        getString(R.string.contacts_permissions_rationale_message),
                        getString(R.string.contacts_permissions_fallback),
                        grantResults,
                        Manifest.permission.READ_CONTACTS)) {
                    openContactsList();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Asks how the new customer is added: typed in by hand or imported from the contacts.
     */
    public void onAddCustomer() {
        // The dialog's layout also takes this fragment as presenter, so its options can reach this
        // fragment's public handlers.
        DialogAddContactBinding dialogBinding = DialogAddContactBinding.inflate(LayoutInflater.from(getContext()));
        dialogBinding.setPresenter(this);
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        dialogBinding.txtAddContactTitle.setTypeface(TypefaceUtils.getNormalTypeface(getContext()));
        dialogBinding.txtAddNewCustomer.setTypeface(lightTypeface);
        dialogBinding.txtImportContacts.setTypeface(lightTypeface);
        // The shown dialog is stored so the option handlers and onDestroyView can dismiss it.
        addContactDialog = new AlertDialog.Builder(getContext())
                .setView(dialogBinding.getRoot())
                .setCancelable(true)
                .show();
    }

    public void onAddNewCustomer() {
        // Closing the choice dialog first keeps it from still showing when the user comes back
        // from the add screen.
        dismissAddContactDialog();
        startActivityForResult(new Intent(getContext(), AddCustomerActivity.class), REQUEST_CODE_ADD_CUSTOMER);
    }

    public void onImportFromContacts() {
        dismissAddContactDialog();
        // The contacts list reads the phone's contacts, so the permission is asked for first.
        if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.READ_CONTACTS)) {
            openContactsList();
        } else {
            // Without the permission, the request goes through the helper with
            // REQUEST_CODE_CONTACTS_PERMISSION, and the answer arrives in
            // onRequestPermissionsResult, which opens the list when granted.
            PermissionsUtil.askPermissionsFragment(this,
                    getString(R.string.contacts_permissions_request_title),
                    getString(R.string.contacts_permissions_request_message),
                    REQUEST_CODE_CONTACTS_PERMISSION,
                    Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * Shared by the already-granted path in onImportFromContacts and the permission result path.
     */
    private void openContactsList() {
        startActivityForResult(new Intent(getContext(), ContactsListActivity.class), REQUEST_CODE_IMPORT_CONTACTS);
    }

    private void dismissAddContactDialog() {
        if (addContactDialog != null) {
            addContactDialog.dismiss();
            addContactDialog = null;
        }
    }

    // ADAPTER CALLBACKS ===========================================================================

    @Override
    public void onEditItem(Customer customer) {
        // The customer's local id tells AddCustomerActivity which record to edit; the add request
        // code is reused, so a saved edit also restarts the loader in onActivityResult.
        Intent intent = new Intent(getContext(), AddCustomerActivity.class);
        intent.putExtra(AddCustomerActivity.EXTRA_CUSTOMER_ID, customer.getLocalId());
        startActivityForResult(intent, REQUEST_CODE_ADD_CUSTOMER);
    }

    /**
     * The ask-before-delete setting decides whether a confirmation comes first; cancelling it
     * deletes nothing.
     */
    @Override
    public void onDeleteItem(final int position, final Customer customer) {
        // The preference is read on every delete request, so a changed setting applies to the next
        // delete at once.
        if (TupperwarePreferenceSingleton.getInstance(getContext()).askBeforeDelete()) {
            new AlertDialog.Builder(getContext())
                    .setCancelable(true)
                    .setMessage(getString(R.string.delete_customer_confirmation_message, customer.getFullName()))
                    .setPositiveButton(R.string.delete_dialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Position and customer are captured as finals so the button's
                            // listener can pass them on after the dialog closes.
                            deleteCustomer(position, customer);
                        }
                    })
                    .setNegativeButton(R.string.cancel_dialog, null)
                    .show();
        } else {
            deleteCustomer(position, customer);
        }
    }

    @Override
    public void onClickItem(Customer customer) {
        // The detail screen is not started for result, so coming back from it does not reload the
        // list.
        Intent intent = new Intent(getContext(), CustomerOrderDetailActivity.class);
        intent.putExtra(CustomerOrderDetailActivity.EXTRA_CUSTOMER_ID, customer.getLocalId());
        intent.putExtra(CustomerOrderDetailActivity.EXTRA_CUSTOMER_NAME, customer.getFullName());
        startActivity(intent);
    }

    private void deleteCustomer(int position, Customer customer) {
        // Reuses the tagged worker if one exists, otherwise adds a new one; either way the
        // callback is set again, so the result reaches this instance even when an earlier instance
        // created the worker.
        DeleteCustomersWorkerFragment worker = (DeleteCustomersWorkerFragment)
                getChildFragmentManager().findFragmentByTag(FRAG_TAG_DELETE_WORKER);
        if (worker == null) {
            worker = DeleteCustomersWorkerFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(worker, FRAG_TAG_DELETE_WORKER).commit();
        }
        worker.setTaskCallback(this);
        // The adapter position goes with the request and comes back as onSuccessCustomerDelete's
        // argument, which reloads instead of using it.
        worker.requestCustomerDelete(customer.getLocalId(), position);
    }

    // DELETE CALLBACKS ============================================================================

    @Override
    public void onSuccessCustomerDelete(int adapterPosition) {
        // No adapter means this instance never showed a list, so there is nothing to refresh.
        if (customerListAdapter == null) {
            return;
        }
        // Positions taken before an earlier delete finished may be stale, so the list is reread.
        getLoaderManager().restartLoader(LOADER_ID_CUSTOMERS, null, this);
    }

    @Override
    public void onErrorCustomerDelete() {
        // The worker may report after the fragment is detached, when getContext() returns null and
        // no toast can be made.
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.error_deleting_customer, Toast.LENGTH_SHORT).show();
        }
    }

    // LOADER CALLBACKS ============================================================================

    @Override
    public Loader<CustomersPayload> onCreateLoader(int id, Bundle args) {
        // onCreateLoader runs on the first init and on each restart, so the loading state shows
        // for every reload.
        binding.customersWorkingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new CustomersLoader(getContext());
    }

    /**
     * A failed payload shows the error state, and a null or empty list the empty state.
     */
    @Override
    public void onLoadFinished(Loader<CustomersPayload> loader, CustomersPayload data) {
        if (!data.wasSuccessful()) {
            binding.customersWorkingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
            return;
        }
        List<Customer> customers = data.getCustomers();
        if (customers == null || customers.isEmpty()) {
            binding.customersWorkingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            return;
        }
        // The adapter copies the list, so removing a row never touches the loader's cached payload.
        customerListAdapter = new CustomerListAdapter(getContext(), null, this);
        customerListAdapter.setCustomerList(customers);
        binding.customersWorkingRecyclerView.setAdapter(customerListAdapter, new LinearLayoutManager(getContext()));
        binding.customersWorkingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
    }

    @Override
    public void onLoaderReset(Loader<CustomersPayload> loader) {
        // The old payload is gone on reset, so the loading state shows until a new result arrives.
        binding.customersWorkingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // Restarting runs onCreateLoader again, which switches the view back to loading before the
        // new result.
        getLoaderManager().restartLoader(LOADER_ID_CUSTOMERS, null, this);
    }
}
