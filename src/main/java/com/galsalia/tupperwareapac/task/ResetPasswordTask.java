/*
 * Asks the server to reset a password: the user and telephone are serialized with Gson into a JSON
 * body and posted on a worker thread, and the outcome becomes one of three result codes.
 * onPostExecute maps each code to one Callback method on the UI thread, reading the callback field
 * at that moment.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.ResetPasswordRequest;
import com.galsalia.tupperwareapac.model.response.ExternalBaseResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPasswordTask extends AsyncTask<Void, Void,Integer> {

    private static final String LOG_TAG = "ResetPasswordTask";

    private String user;
    private String userTelephone;
    private Callback taskCallback;

    private static final int RESULT_OK = 1;
    private static final int RESULT_PAYLOAD_REQUEST_ERROR = 2;
    private static final int RESULT_NETWORK_ERROR = 3;

    public interface Callback {
        void onResetPasswordSuccess();
        void onResetPasswordDataError();
        void onResetPasswordNetworkError();
    }

    public ResetPasswordTask(String user,String userTelephone, Callback taskCallback) {
        this.user = user;
        this.userTelephone = userTelephone;
        this.taskCallback = taskCallback;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(user, userTelephone);
            Gson gson = new Gson();
            String payload = gson.toJson(resetPasswordRequest);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), payload);
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            Call<ExternalBaseResponse> requestResetPasswordCall = baseService.requestPasswordReset(requestBody);
            Response<ExternalBaseResponse> requestResetPasswordResponse = requestResetPasswordCall.execute();

            // Success needs both an HTTP success status and the body's own success flag; an error
            // status or a false flag gives RESULT_PAYLOAD_REQUEST_ERROR.
            if(requestResetPasswordResponse.isSuccessful() &&
                    requestResetPasswordResponse.body().wasResponseSuccessful()) {
                return RESULT_OK;
            }

            return RESULT_PAYLOAD_REQUEST_ERROR;

        } catch (Exception e){
            return RESULT_NETWORK_ERROR;
        }
    }

    @Override
    public void onPostExecute(Integer integer) {
        // Without a callback the result is dropped.
        if(taskCallback == null) {
            return;
        }
        switch (integer) {
            case RESULT_OK:
                taskCallback.onResetPasswordSuccess();
                break;
            case RESULT_PAYLOAD_REQUEST_ERROR:
                taskCallback.onResetPasswordDataError();
                break;
            case RESULT_NETWORK_ERROR:
                taskCallback.onResetPasswordNetworkError();
                break;
        }
    }

    /**
     * Replaces the receiver of the result; because onPostExecute reads the field when the task
     * finishes, a callback set before then gets the outcome.
     */
    public void updateCallback(@NonNull Callback callback) {
        this.taskCallback = callback;
    }
}
