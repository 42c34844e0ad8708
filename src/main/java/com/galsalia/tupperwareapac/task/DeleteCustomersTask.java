/*
 * Deletes a customer on a background thread and, when connectivity allows, pushes the change to
 * the server. It then tells the caller which list position to remove. The customer's article
 * assignation for the current session user is removed first. The customer row is then marked
 * deleted by its local id instead of being erased. The adapter position is carried through
 * unchanged to onSuccessCustomerDelete.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.sync.CustomersSyncUtil;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

public class DeleteCustomersTask extends AsyncTask<Void, Void, Boolean> {

    private long customerId;
    private int position;
    private Context taskContext;
    private TaskCallback taskCallback;

    public DeleteCustomersTask(long customerId, int position, Context context, TaskCallback callback){
        this.customerId = customerId;
        this.position = position;
        // The application context keeps the task from holding on to an Activity while it runs.
        this.taskContext = context.getApplicationContext();
        this.taskCallback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {

            DatabaseHelper.getInstance(taskContext).getCustomerArticlesDAO().deleteCustomerAssignation(CurrentSessionHelper.getInstance(taskContext).getUserName(), customerId);
            DatabaseHelper.getInstance(taskContext).getCustomerDAO().markDeletedWithLocalID(customerId);
            // Offline, the deletion stays only in the local database; no later sync is scheduled
            // here.
            if (ConnectivityUtils.canDownload(taskContext)){
                CustomersSyncUtil syncUtil = new CustomersSyncUtil(taskContext);
                syncUtil.forceCustomerUpdate();
            }
            return true;

        } catch (Exception e){
            // A failure in either DAO call or in the sync yields false, but steps already done are
            // not rolled back.
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (taskCallback != null) {
            if (aBoolean) {
                taskCallback.onSuccessCustomerDelete(position);
            } else {
                taskCallback.onErrorCustomerDelete();
            }
        }
    }

    /**
     * Lets a recreated screen reattach to a running task so the result reaches the live callback.
     */
    public void updateTaskCallback(TaskCallback callback){
        this.taskCallback = callback;
    }

    public interface TaskCallback {
        void onErrorCustomerDelete();
        void onSuccessCustomerDelete(int adapterPosition);
    }
}
