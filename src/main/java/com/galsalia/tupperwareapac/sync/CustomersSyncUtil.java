package com.galsalia.tupperwareapac.sync;

import android.content.Context;
import android.support.v4.util.LongSparseArray;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.model.request.SyncCustomersRequest;
import com.galsalia.tupperwareapac.model.response.GetClientsResponse;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Utility that handles the logic associated with the customers synchronization logic.
 */

public class CustomersSyncUtil {
    private static final String LOG_TAG = CustomersSyncUtil.class.getSimpleName();

    private Context utilContext;

    public CustomersSyncUtil(Context context) {
        utilContext = context;
    }

    /**
     * Synchronize the clients with the server: upload the changes on the app,
     * download the new customers.
     *
     * @return true if it was successful, false otherwise
     */
    public boolean syncCustomers() {
        // upload customers
        boolean result = uploadCustomers();
        // Upload runs first, and a failed upload skips the download, so pending local edits reach
        // the server before getCustomers overwrites local rows with server data.
        if (!result) {
            return false;
        }
        // get customers
        return getCustomers();
    }

    /**
     * Forces a synchronization in the Customers with the server.
     *
     * @return true if the synchronization was successful
     */
    public boolean forceCustomerUpdate() {
        // same as syncCustomers, so return that one.
        return syncCustomers();
    }

    /**
     * Syncs with the local database by getting the list of clients on the server, and
     * comparing against the local changes made previously.
     *
     * @return true if the get-customers part was successful, and also the synchronization.
     */
    private boolean getCustomers() {
        try {
            BaseService apiInterface = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper session = CurrentSessionHelper.getInstance(utilContext);
            Call<GetClientsResponse> call =
                    apiInterface.getClients(session.getTupperCode());

            Response<GetClientsResponse> response = call.execute();

            if (response.isSuccessful()) {
                // A null client list returns false and deletes nothing. A non-null empty list
                // continues and deletes every synced local customer of this user.
                if (response.body().getClients() == null) {
                    // then we don't delete anything, failsafe for webservice error
                    return false;
                } else {
                    List<Customer> customers = response.body().getClients();
                    //Create map with current customers
                    String userId = session.getUserName();
                    CustomerDAO customerDAO = DatabaseHelper.getInstance(utilContext).getCustomerDAO();
                    // Only this user's synced customers can be deleted here. True marks a server
                    // id not yet seen in the response. Example: local server ids 10 and 11 and
                    // response ids 11 and 12 leave 10 true, so it is deleted; 11 is updated, and
                    // 12 is added as false and inserted.
                    List<Customer> localCustomers = customerDAO.getSyncedList(userId);
                    LongSparseArray<Boolean> customerIdsMap = new LongSparseArray<>();
                    for (Customer customer : localCustomers) {
                        customerIdsMap.put(customer.getServerId(), true);
                    }

                    if (customers != null && !customers.isEmpty()) {
                        // then we do the comparing logic here
                        for (Customer customer : customers) {
                            // update it in Map
                            customerIdsMap.put(customer.getServerId(), false);
                            // The user is set before the lookup and the write, so every stored row
                            // belongs to the session user.
                            customer.setUser(userId);

                            // try to find this customer in the db
                            Customer customerFoundByServer = customerDAO.findByServerID(customer.getServerId(), userId);
                            // The server id is tried first, then the local id. The local-id match
                            // covers a customer created on the device whose server id arrived with
                            // this response.
                            if (customerFoundByServer != null) {
                                // then this customer is already in the db -> update it
                                customerDAO.updateViaServerID(customer);
                            } else {
                                // look for this customer by localID -> this case will happen with every
                                // customer created in the app that has been recently synchronized for the first time.
                                Customer customerFoundByLocal = customerDAO.findByLocalID(customer.getLocalId(), userId);
                                if (customerFoundByLocal != null) {
                                    // that means we made a change to this customer, in offline mode,
                                    // so we don't update it by server id, but by local id
                                    customerDAO.updateViaLocalID(customer);
                                } else {
                                    // a web created customer that is a new one.
                                    customer.setStatus(2);
                                    //Force sync true on new items
                                    customer.setSync(true);
                                    customerDAO.insertOrUpdate(customer);
                                }
                            }
                        }
                    }

                    //Delete customers
                    for (int i = 0; i < customerIdsMap.size(); i++) {
                        // Keys and values are read by index because LongSparseArray has no entry
                        // iterator.
                        long customerId = customerIdsMap.keyAt(i);
                        boolean delete = customerIdsMap.valueAt(i);
                        if (delete) {
                            //Delete customer that was deleted from server
                            customerDAO.deleteWithServerID(customerId);
                        }
                    }
                    //Clean changes from user deleted
                    customerDAO.cleanUserDeletedCustomers(userId);
                    // This is reached only after a non-null server list was processed. HTTP
                    // failures and any exception, including a null body, return false.
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses the customer dao to do the sending to the server task.
     *
     * @return true if it was successful or not...
     */
    private boolean uploadCustomers() {
        try {
            BaseService apiInterface = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper session = CurrentSessionHelper.getInstance(utilContext);
            //Get list
            String userId = session.getUserName();
            CustomerDAO customerDAO = DatabaseHelper.getInstance(utilContext).getCustomerDAO();
            // A null or empty pending list returns true, so the download still runs.
            List<Customer> customers = customerDAO.getSyncList(userId);
            if (customers != null && !customers.isEmpty()) {
                //Change deleted items id to -1
                for (Customer customer : customers) {
                    // The server id is changed only on the objects being sent; nothing here writes
                    // it back to the database.
                    if (customer.getStatus() == 1) {
                        customer.setServerId(-1L);
                    }
                }
                // sync method
                SyncCustomersRequest syncCustomersRequest = new SyncCustomersRequest(session.getTupperCode(),
                        session.getDistributorId(), customers);
                Gson gson = new Gson();
                String syncRequestStr = gson.toJson(syncCustomersRequest);
                Call<BaseResponse> call = apiInterface.syncClients(
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                syncRequestStr));
                Response<BaseResponse> response = call.execute();
                if (response.isSuccessful()) {
                    // An HTTP success is not enough: the body must also report success, otherwise
                    // the download is skipped.
                    if (response.body().wasResponseSuccessful()) {
                        return true; // successful, we proceed to get customers
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                // no clients to sync, we proceed to get customers from server
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }
}
