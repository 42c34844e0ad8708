/*
 * Runs the customer sync from CustomersSyncUtil off the main thread and reports its boolean
 * outcome to an optional Callback on the main thread.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.galsalia.tupperwareapac.sync.CustomersSyncUtil;

public class SyncCustomersTask extends AsyncTask<Void, Void, Boolean> {

    private Context taskContext;
    private Callback taskCallback;

    public interface Callback {
        void onSuccessfulClientSync();

        void onErrorClientSync();
    }

    public SyncCustomersTask(Context context, Callback callback) {
        this.taskContext = context;
        this.taskCallback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return new CustomersSyncUtil(taskContext).syncCustomers();
    }

    @Override
    protected void onPostExecute(Boolean wasSyncSuccessful) {
        if (taskCallback != null) {
            // A true result from syncCustomers selects the success callback and a false result the
            // error callback.
            if (wasSyncSuccessful) {
                taskCallback.onSuccessfulClientSync();
            } else {
                taskCallback.onErrorClientSync();
            }
        }
    }
}
