/*
 * Sends a join request to the server and sorts the outcome into success, a rejected petition or a
 * network failure. The request is serialised to JSON either as given or, when the flavour check
 * fails, after being copied into an IndonesiaJoinTupperwareRequest, so the payload shape depends
 * on the build flavour. doInBackground packs the outcome and a server message into a JoinResponse,
 * which onPostExecute maps to one TaskCallback method. updateCallback lets a new screen take over
 * the results of a running task.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.IndonesiaJoinTupperwareRequest;
import com.galsalia.tupperwareapac.model.request.JoinTupperwareRequest;
import com.galsalia.tupperwareapac.model.response.JoinNetworkResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class JoinTupperwareTask extends AsyncTask<Void, Void, JoinTupperwareTask.JoinResponse> {

    private static final String LOG_TAG = JoinTupperwareTask.class.getSimpleName();
    private TaskCallback taskCallback;
    private JoinTupperwareRequest joinTupperwareRequest;

    /**
     * Result codes carried in JoinResponse; the switch in onPostExecute handles exactly these
     * three.
     */
    private static final int RESULT_OK = 0;
    private static final int RESULT_PETITION_ERROR = 1;
    private static final int RESULT_NETWORK_ERROR = 2;


    public JoinTupperwareTask(@NonNull JoinTupperwareRequest request, @NonNull TaskCallback callback) {
        this.taskCallback = callback;
        this.joinTupperwareRequest = request;
    }

    @Override
    protected JoinResponse doInBackground(Void... params) {

        try {

            RequestBody requestBody;

            // The Indian flavour sends the request object itself; every other flavour sends the
            // Indonesia-specific shape.
            if(FlavorUtil.isIndianFlavor())
            {
                final Gson gson = new Gson();
                String json = gson.toJson(joinTupperwareRequest);

                requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            } else {

                IndonesiaJoinTupperwareRequest indonesiaTupperwareRequest = new IndonesiaJoinTupperwareRequest();
                indonesiaTupperwareRequest.setValuesFromJoinRequest(joinTupperwareRequest);
                final Gson gson = new Gson();
                String json = gson.toJson(indonesiaTupperwareRequest);
                requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            }

            Response<JoinNetworkResponse> response = TupperwareApiSingleton.getApiInterfaceInstance().sendJoinTupperwareRequest(requestBody).execute();
            // Success needs both a 2xx status and the body's own success flag. A 2xx whose flag is
            // false goes to the petition-error branch with the body's message.
            if (response.isSuccessful() && response.body().wasResponseSuccessful()){
                return new JoinResponse(RESULT_OK, response.body().getMessage());
            } else {
                // On a non-2xx response Retrofit leaves body null, so the message is parsed from
                // the error body. If that parse yields null, the message becomes an empty string.
                JoinNetworkResponse body = response.body() != null ? response.body()
                        : new Gson().fromJson(response.errorBody().string(), JoinNetworkResponse.class);
                return new JoinResponse(RESULT_PETITION_ERROR, body != null ? body.getMessage() : "");
            }
        } catch (Exception e){
            // Any exception, including an error body that is not valid JSON, counts as a network
            // error.
            return new JoinResponse(RESULT_NETWORK_ERROR, "");
        }
    }

    @Override
    protected void onPostExecute(JoinResponse joinResponse) {
        super.onPostExecute(joinResponse);
        // Without a callback the result is dropped.
        if (taskCallback == null)
            return;

        switch (joinResponse.getResult()){
            case RESULT_OK: taskCallback.onSuccessfulJoin(joinResponse.getMessage()); break;
            case RESULT_PETITION_ERROR: taskCallback.onPetitionError(joinResponse.getMessage()); break;
            case RESULT_NETWORK_ERROR: taskCallback.onNetworkError(); break;
        }
    }

    public interface TaskCallback{
        void onSuccessfulJoin(String message);
        void onPetitionError(String error);
        void onNetworkError();
    }

    /**
     * Immutable holder that carries the outcome code and message from doInBackground to
     * onPostExecute.
     */
    public static class JoinResponse{
        private int result;
        private String message;

        public JoinResponse(int result, String message) {
            this.result = result;
            this.message = message;
        }

        public int getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Replaces the callback, for example after an Activity is recreated, so that onPostExecute
     * reports to the current one.
     */
    public void updateCallback(@NonNull TaskCallback callback) {
        this.taskCallback = callback;
    }
}
