/*
 * Uploads a recruit record in two steps on a background thread and reports the result both to a
 * callback and through a local broadcast. doInBackground first posts the recruit's text fields, a
 * version name and the XML. If the server accepts it with type 0 and no duplicate flag, the
 * message it returns is sent as an email part together with whichever of the two photo files
 * exist. The outcome is passed to a TaskCallback method from the worker thread. The Boolean result
 * drives onPostExecute, which sends ACTION_SESSION_UPDATE or ACTION_SESSION_ERROR flagged with
 * EXTRA_UPDATE_RECRUIT.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.LocalBroadcastManager;

import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.model.request.VersionValidateRequest;
import com.galsalia.tupperwareapac.model.response.RecruitResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UploadRecruitTask extends AsyncTask<Void, Void, Boolean> {
    public static final String EXTRA_UPDATE_RECRUIT =
            "EXTRA_UPDATE_RECRUIT";
    private Recruit recruit;
    private Context taskContext;
    private TaskCallback taskCallback;

    public UploadRecruitTask(Context taskContext, TaskCallback callback, Recruit recruit) {
        this.taskContext = taskContext;
        this.recruit = recruit;
        taskCallback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
            // Both photo paths become File objects up front. A file that does not exist is left
            // out of the parts list below, so the second request carries zero, one or two images.
            File fileImage1 = new File(recruit.getPhoto1());
            File fileImage2 = new File(recruit.getPhoto2());

            RequestBody image1 = RequestBody.create(MediaType.parse("multipart/form-data"), fileImage1);
            RequestBody image2 = RequestBody.create(MediaType.parse("multipart/form-data"), fileImage2);

            List<MultipartBody.Part> imageParts = new ArrayList<>();
            if (fileImage1.exists()) {
                // Both images use the same field name "files", so the server receives them as a
                // repeated field rather than two named fields.
                MultipartBody.Part image1Part = MultipartBody.Part.createFormData("files", fileImage1.getName(), image1);
                imageParts.add(image1Part);
            }

            if (fileImage2.exists()) {
                MultipartBody.Part image2Part = MultipartBody.Part.createFormData("files", fileImage2.getName(), image2);
                imageParts.add(image2Part);
            }

            //Create RequestBody objects from Strings
            RequestBody _user = RequestBody.create(MediaType.parse("form-data"), recruit.getUser());
            RequestBody codeId = RequestBody.create(MediaType.parse("form-data"), recruit.getCodeId());
            RequestBody dateCreation = RequestBody.create(MediaType.parse("form-data"), recruit.getDateCreation());
            RequestBody field1 = RequestBody.create(MediaType.parse("form-data"), recruit.getField1());
            RequestBody field2 = RequestBody.create(MediaType.parse("form-data"), recruit.getField2());
            RequestBody field3 = RequestBody.create(MediaType.parse("form-data"), recruit.getField3());
            RequestBody field4 = RequestBody.create(MediaType.parse("form-data"), recruit.getField4());
            RequestBody field5 = RequestBody.create(MediaType.parse("form-data"), recruit.getField5());
            RequestBody field6 = RequestBody.create(MediaType.parse("form-data"), recruit.getField6());
            VersionValidateRequest versionValidateRequest = new VersionValidateRequest();
            // Built as "Android-" followed by the version name of a new VersionValidateRequest.
            // The same version_name body is sent in both requests.
            String versionNameString = "Android-" + versionValidateRequest.getVersion_name();
            RequestBody version_name = RequestBody.create(MediaType.parse("form-data"), versionNameString);
            RequestBody xml = RequestBody.create(MediaType.parse("form-data"), recruit.getXml());

            //Recruit Response
            Response<RecruitResponse> responseRecruit = service.uploadRecruitment1(codeId, _user, dateCreation, field1, field2, field3, field4, field5, field6, version_name, xml).execute();
            // Any successful HTTP response returns true, even when the server reports an error
            // type or a duplicate. Those outcomes reach the caller only through the callback.
            if (responseRecruit.isSuccessful()) {
                // Type 0 means the server accepted the record. Any other type passes the body's
                // message to onRecruitUploadError and skips the photo upload.
                if (responseRecruit.body().getType() == 0) {
                    if (responseRecruit.body().isDuplicate()) {
                        // Duplicates stop here without the second request, so no photos are sent
                        // for them.
                        taskCallback.onRecruitUploadDuplicate(recruit, responseRecruit.body().getMessage());
                    } else {
                        // The accepted response's message is forwarded as the email part of the
                        // photo request.
                        String message = responseRecruit.body().getMessage();
                        RequestBody email = RequestBody.create(MediaType.parse("form-data"), message);

                        Response<RecruitResponse> response = service.uploadRecruitment2(email, version_name, imageParts).execute();
                        if (response.isSuccessful()) {
                            taskCallback.onRecruitUploadSuccess(recruit, response.body().getMessage());
                        } else {
                            // The HTTP status message is passed here, because Retrofit does not
                            // parse a body for an unsuccessful response.
                            taskCallback.onRecruitUploadError(recruit, response.message());
                        }
                    }
                } else {
                    taskCallback.onRecruitUploadError(recruit, responseRecruit.body().getMessage());
                }
                return true;
            } else {
                taskCallback.onRecruitUploadError(recruit, responseRecruit.message());
                return false;
            }

        } catch (Exception ex) {
            // Only this path checks the callback for null. The message is empty because no server
            // text is available after an exception.
            if (taskCallback != null) {
                taskCallback.onRecruitUploadError(recruit, "");
            }
            ex.printStackTrace();
            return false;
        }

    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // Runs on the main thread after doInBackground returns, so this broadcast always follows
        // any callback already made from the worker thread.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(taskContext);
        Intent intent;
        if (aBoolean) {
            intent = new Intent("ACTION_SESSION_UPDATE");
            intent.putExtra(EXTRA_UPDATE_RECRUIT, true);
            localBroadcastManager.sendBroadcast(intent);
        } else {
            intent = new Intent("ACTION_SESSION_ERROR");
            intent.putExtra(EXTRA_UPDATE_RECRUIT, true);
            localBroadcastManager.sendBroadcast(intent);
        }

    }

    /**
     * These methods are called from doInBackground, so implementations run off the main thread and
     * must switch threads before touching views.
     */
    public interface TaskCallback {
        void onRecruitUploadSuccess(Recruit recruit, String message);

        void onRecruitUploadError(Recruit recruit, String message);

        void onRecruitUploadDuplicate(Recruit recruit, String message);
    }
}
