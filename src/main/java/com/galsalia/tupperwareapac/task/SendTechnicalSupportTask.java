/*
 * Posts a technical support request as JSON in the background and tells the caller on the main
 * thread whether the server accepted it. doInBackground reduces every outcome to RESULT_OK or
 * RESULT_ERROR, and onPostExecute maps those codes to the two TaskCallback methods.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.TechnicalSupportRequest;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class SendTechnicalSupportTask extends AsyncTask<Void, Void, Integer> {

    private static final String LOG_TAG = "SendTechnicalSupportTask";

    /**
     * Codes passed only between doInBackground and onPostExecute.
     */
    private static final int RESULT_OK = 0;
    private static final int RESULT_ERROR = 1;

    private TechnicalSupportRequest request;
    private TaskCallback taskCallback;
    private Context taskContext;

    public interface TaskCallback {

        void onSuccessSending();

        void onErrorSending();
    }

    public SendTechnicalSupportTask(TechnicalSupportRequest request, Context context,
            TaskCallback taskCallback) {
        this.request = request;
        this.taskContext = context;
        this.taskCallback = taskCallback;
    }

    @Override
    protected Integer doInBackground(Void... strings) {
        try {
            String jsonRequest = new Gson().toJson(request);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json"), jsonRequest);

            Response<BaseResponse> response = TupperwareApiSingleton
                    .getApiInterfaceInstance()
                    .sendTechnicalSupportRequest(body)
                    .execute();

            // Success needs both a 2xx status and a body that reports success; any exception,
            // including from a null body, ends in RESULT_ERROR.
            return response.isSuccessful() && response.body().wasResponseSuccessful() ?
                    RESULT_OK : RESULT_ERROR;

        } catch (Exception ex) {
        }

        return RESULT_ERROR;
    }

    @Override
    protected void onPostExecute(Integer result) {
        // With a null callback the result is dropped silently.
        if (taskCallback != null) {
            if (result == RESULT_OK) {
                taskCallback.onSuccessSending();
            } else {
                taskCallback.onErrorSending();
            }
        }
    }
}
