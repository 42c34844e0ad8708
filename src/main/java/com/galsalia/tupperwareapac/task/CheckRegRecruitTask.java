/*
 * Validates a prospective recruit against the server and reports one of three outcomes through
 * TaskCallback. The request is built from the constructor values plus a fixed "0" argument,
 * serialised with Gson and sent as an application/json body in a blocking call. The callbacks are
 * invoked from doInBackground, so they run on the background thread, not in onPostExecute; the
 * Boolean result is never consumed.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.request.ValidateRecruitRequest;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class CheckRegRecruitTask extends AsyncTask<Void,Void,Boolean> {
    private TaskCallback taskCallback;
    private String phone,card, cveTupper, xml;
    private Context taskContext;

    /**
     * dni is stored as card and cve as cveTupper.
     */
    public CheckRegRecruitTask(Context context, TaskCallback taskCallback, String phone, String dni, String cve, String xml){
        this.taskContext = context;
        this.phone = phone;
        this.card = dni;
        this.taskCallback = taskCallback;
        this.cveTupper = cve;
        this.xml = xml;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {

            BaseService apiService = TupperwareApiSingleton.getApiInterfaceInstance();

            ValidateRecruitRequest request = new ValidateRecruitRequest(cveTupper, card, xml, phone, "0");
            Gson gson = new Gson();
            String json = gson.toJson(request);

            Response<BaseResponse> response = apiService.validateRecruit(RequestBody.create(MediaType.parse("application/json"), json)).execute();

            if(response.isSuccessful()){
                // A response type of 0 means the recruit is valid; any other type is treated as a
                // duplicate, and the server message is passed on.
                if(response.body().getType() == 0) {
                    taskCallback.onRecruitValidateSuccess();
                }
                else {
                    taskCallback.onRecruitValidateDuplicate(response.body().getMessage());
                }
                return true;
            }
            else{
                // An unsuccessful HTTP status goes to onRecruitValidateError, which carries no
                // message.
                if(taskCallback != null) {
                    taskCallback.onRecruitValidateError();
                }
                return false;
            }

        } catch (Exception e){
            // Any exception, including a network failure, is reported through
            // onRecruitValidateDuplicate with a localised string resource, not through
            // onRecruitValidateError.
            if (taskCallback != null){
                taskCallback.onRecruitValidateDuplicate(taskContext.getResources().getString(R.string.error_getting_history_items_message));
            }
            e.printStackTrace();
            return false;
        }

    }

    public interface TaskCallback{
        void onRecruitValidateSuccess();
        void onRecruitValidateError();
        void onRecruitValidateDuplicate(String message);
    }
}
