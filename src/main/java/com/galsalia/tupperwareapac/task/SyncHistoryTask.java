/*
 * Syncs achievements and then history orders through HistorySyncUtil on a background thread. It
 * records the last-update value only when both succeed, and reports the result to an optional
 * TaskCallback on the main thread.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.galsalia.tupperwareapac.sync.HistorySyncUtil;

public class SyncHistoryTask extends AsyncTask<Void, Void, Boolean> {

    private Context callingContext;
    private SyncHistoryTask.TaskCallback taskCallback;

    public interface TaskCallback {
        void onHistorySyncSuccess();
        void onHistorySyncError();
    }

    public SyncHistoryTask(Context context, SyncHistoryTask.TaskCallback callback) {
        this.callingContext = context.getApplicationContext();
        this.taskCallback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        HistorySyncUtil historySyncUtil = new HistorySyncUtil(callingContext);

        // The steps run in order and stop at the first failure, so a failed achievements sync
        // skips the orders sync, and any failure leaves the last-update value unchanged.
        if(!historySyncUtil.syncAchievements()) {
            return false;
        }
        if(!historySyncUtil.syncHistoryOrders()) {
            return false;
        }

        historySyncUtil.updateLastUpdateValue();

        return true;
    }

    @Override
    protected void onPostExecute(Boolean areBothRequestsSuccessful) {
        super.onPostExecute(areBothRequestsSuccessful);
        if (taskCallback != null) {
            if(areBothRequestsSuccessful) {
                taskCallback.onHistorySyncSuccess();
            } else {
                taskCallback.onHistorySyncError();
            }
        }
    }
}
