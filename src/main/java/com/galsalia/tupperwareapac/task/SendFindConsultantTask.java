/*
 * Posts a join request, serialized with Gson into a JSON body, on a worker thread. The outcome
 * maps to one of three result codes, which onPostExecute turns into one TaskCallback method on the
 * UI thread. The callback field is read at delivery time, so updateCallback can swap the receiver
 * while the request is running.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.IndonesiaJoinTupperwareRequest;
import com.galsalia.tupperwareapac.model.response.ExternalBaseResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class SendFindConsultantTask extends AsyncTask<Void, Void, Integer> {

    private static final String LOG_TAG = "SendFindConsultantTask";

    private static final int RESULT_OK = 0;
    private static final int RESULT_ERROR = 1;
    private static final int RESULT_NETWORK_ERROR = 2;

    private TaskCallback taskCallback;
    private IndonesiaJoinTupperwareRequest request;

    public interface TaskCallback {

        void onSendSuccessful();

        void onSendError();

        void onSendNetworkError();

    }

    public SendFindConsultantTask(IndonesiaJoinTupperwareRequest request, TaskCallback taskCallback) {
        this.request = request;
        this.taskCallback = taskCallback;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {

            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();

            Gson gson = new Gson();
            String json = gson.toJson(request);

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), json);

            Call<ExternalBaseResponse> sendRequestCall = baseService.sendFindConsultantRequest(body);
            Response<ExternalBaseResponse> sendRequestCallResponse = sendRequestCall.execute();
            // With an HTTP success status the body's flag picks RESULT_OK or RESULT_ERROR; an
            // error status falls through to RESULT_NETWORK_ERROR, the same code as a thrown
            // exception.
            if(sendRequestCallResponse.isSuccessful()) {
                if(sendRequestCallResponse.body().wasResponseSuccessful()) {
                   return RESULT_OK;
                } else  {
                    return RESULT_ERROR;
                }
            }

            return RESULT_NETWORK_ERROR;

        } catch (Exception e){
            return RESULT_NETWORK_ERROR;
        }
    }

    @Override
    protected void onPostExecute(Integer integer) {
        // Without a callback the result is dropped.
        if(taskCallback == null) {
            return;
        }
        switch (integer) {
            case RESULT_OK:
                taskCallback.onSendSuccessful();
                break;
            case RESULT_ERROR:
                taskCallback.onSendError();
                break;
            case RESULT_NETWORK_ERROR:
                taskCallback.onSendNetworkError();
                break;
        }
    }

    /**
     * Replaces the receiver of the result; a callback set before the task finishes is the one
     * onPostExecute calls.
     */
    public void updateCallback(@NonNull TaskCallback callback) {
        this.taskCallback = callback;
    }
}
