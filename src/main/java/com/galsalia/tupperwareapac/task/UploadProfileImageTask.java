/*
 * Uploads an image chosen by content Uri as a multipart request on a background thread, then
 * refreshes the stored session user data from the server and reports the outcome through a local
 * broadcast. doInBackground resolves the Uri to a file path with getPathFromURI and posts the file
 * along with type and user parts. If the upload succeeds, it fetches the user data again and saves
 * it into the session helper; any non-success response or exception yields false. onPostExecute
 * then sends ACTION_SESSION_UPDATE on true or ACTION_SESSION_ERROR on false, both carrying
 * EXTRA_UPDATE_IMAGE.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.galsalia.tupperwareapac.BuildConfig;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UploadProfileImageTask extends AsyncTask<Void, Void, Boolean> {

    private static final String LOG_TAG = UploadProfileImageTask.class.getSimpleName();

    /**
     * Set to true on both the update and the error broadcast, so receivers can tell an image
     * upload result apart from other session events that share those actions.
     */
    public static final String EXTRA_UPDATE_IMAGE =
            "EXTRA_UPDATE_IMAGE";

    private Context taskContext;
    private Uri profileImageUri;

    public UploadProfileImageTask(@NonNull Context taskContext,
                                  @NonNull Uri profileImageUri) {
        this.taskContext = taskContext;
        this.profileImageUri = profileImageUri;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
            // The request body needs a filesystem path, so the content Uri is first resolved
            // through the media store DATA column.
            File file = new File(getPathFromURI(profileImageUri));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The image goes under the form field name "file" and keeps its own file name on the
            // server side.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(taskContext);

            RequestBody _user = RequestBody.create(MediaType.parse("multipart/form-data"), currentSessionHelper.getTupperCode());
            RequestBody version_name = RequestBody.create(MediaType.parse("multipart/form-data"), currentSessionHelper.getTupperCode());
            RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), BuildConfig.FILE_TYPE_PROFILE_PIC.toString());
            // execute runs the call synchronously, which is acceptable only because doInBackground
            // is on a worker thread.
            Response<?> response = service.uploadProfileImage(type, version_name, _user, body).execute();
            if (response.isSuccessful()) {
                //Fetch new session data directly from server
                Response<UserInformation> responseSessionData = service.getUserData(currentSessionHelper.getTupperCode()).execute();
                // The new user info is stored only when this second call succeeds; a failed
                // refresh reports false even though the image upload itself went through.
                if(responseSessionData.isSuccessful()) {
                    UserInformation userInformation = responseSessionData.body();
                    currentSessionHelper.setUserLoggedInfo(userInformation);
                } else {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        } catch (Exception ex) {
            // Any exception, such as a failed Uri lookup or a network error, becomes false, so
            // onPostExecute broadcasts the error action.
            return false;
        }
    }

    /**
     * Queries the content resolver for the DATA column of the Uri and returns the value in the
     * first row; the finally block closes the cursor whether the lookup returns or throws.
     */
    public String getPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = { MediaStore.Images.Media.DATA };
            cursor = taskContext.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(taskContext);
        Intent intent;
        // Both branches attach the same extra, so only the action string tells success from
        // failure.
        if (aBoolean) {
            intent = new Intent("ACTION_SESSION_UPDATE");
            intent.putExtra(EXTRA_UPDATE_IMAGE, true);
            localBroadcastManager.sendBroadcast(intent);
        } else {
            intent = new Intent("ACTION_SESSION_ERROR");
            intent.putExtra(EXTRA_UPDATE_IMAGE, true);
            localBroadcastManager.sendBroadcast(intent);
        }
    }
}
