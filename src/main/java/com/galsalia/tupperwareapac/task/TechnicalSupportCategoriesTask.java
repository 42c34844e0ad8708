/*
 * Fetches the technical support categories for a given type from the server in the background and
 * delivers them to a TaskCallback. doInBackground packs the outcome into a
 * TechnicalSupportResponse that holds one of three result codes and, on success, the categories.
 * onPostExecute switches on that code to choose the callback. updateCallback swaps the callback
 * while the task runs, so the result goes to whichever callback is set when onPostExecute runs.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.galsalia.tupperwareapac.model.response.TechnicalSupportCategoriesResponse;
import com.galsalia.tupperwareapac.model.response.TechnicalSupportCategory;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.ArrayList;

import retrofit2.Response;

public class TechnicalSupportCategoriesTask
        extends AsyncTask<Void, Void, TechnicalSupportCategoriesTask.TechnicalSupportResponse> {

    private static final String LOG_TAG = "TechnicalSupportCategoriesTask";

    public interface TaskCallback {
        void onSuccessfulCategoriesFetch(
                ArrayList<TechnicalSupportCategory> technicalSupportCategories);

        void onErrorCategoriesFetch();

        void onNetworkErrorCategoriesFetch();
    }

    /**
     * OK means both the status and the body report success, ERROR means the server answered but
     * refused, and NETWORK_ERROR covers any exception.
     */
    private static final int RESULT_OK = 1;
    private static final int RESULT_ERROR = -1;
    private static final int RESULT_NETWORK_ERROR = -2;

    private int categoriesType;
    private TaskCallback taskCallback;

    public TechnicalSupportCategoriesTask(int categoriesType, @NonNull TaskCallback callback) {
        this.categoriesType = categoriesType;
        this.taskCallback = callback;
    }

    /**
     * Holds the result code and the categories; the list is set only for RESULT_OK and otherwise
     * stays null.
     */
    class TechnicalSupportResponse {
        private int result;
        private ArrayList<TechnicalSupportCategory> technicalSupportCategories;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public ArrayList<TechnicalSupportCategory> getTechnicalSupportCategories() {
            return technicalSupportCategories;
        }

        public void setTechnicalSupportCategories(
                ArrayList<TechnicalSupportCategory> technicalSupportCategories) {
            this.technicalSupportCategories = technicalSupportCategories;
        }
    }

    @Override
    protected TechnicalSupportResponse doInBackground(Void... strings) {
        TechnicalSupportResponse technicalSupportResponse = new TechnicalSupportResponse();
        try {
            Response<TechnicalSupportCategoriesResponse> response = TupperwareApiSingleton
                    .getApiInterfaceInstance()
                    .getTechnicalSupportCategories(categoriesType)
                    .execute();

            if (response.isSuccessful() && response.body().wasResponseSuccessful()) {
                technicalSupportResponse.setResult(RESULT_OK);
                technicalSupportResponse.setTechnicalSupportCategories(response.body().getCategories());
            } else {
                technicalSupportResponse.setResult(RESULT_ERROR);
            }
        } catch (Exception ex) {
            // Any exception is reported as a network error, whether it came from the call or from
            // reading the body, such as a null body on a 2xx status.
            technicalSupportResponse.setResult(RESULT_NETWORK_ERROR);
        }
        return technicalSupportResponse;
    }

    @Override
    protected void onPostExecute(TechnicalSupportResponse result) {
        if (taskCallback != null) {
            switch (result.getResult()) {
                case RESULT_OK:
                    taskCallback.onSuccessfulCategoriesFetch(result.getTechnicalSupportCategories());
                    break;
                case RESULT_ERROR:
                    taskCallback.onErrorCategoriesFetch();
                    break;
                case RESULT_NETWORK_ERROR:
                    taskCallback.onNetworkErrorCategoriesFetch();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * onPostExecute reads the field only when it runs, so a callback set before then receives the
     * result and the replaced one does not.
     */
    public void updateCallback(@NonNull TaskCallback callback) {
        this.taskCallback = callback;
    }
}
