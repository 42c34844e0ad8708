/*
 * Uploads a KYC photo or an agreement copy, picked by a content URI, on a worker thread as a
 * multipart request together with the session's tupper code and a numeric file type.
 * getPathFromURI first turns the URI into a file path. Whether or not anything is sent, the file
 * path and a synced flag are saved in CurrentSessionHelper under the reference that matches the
 * document type. When ConnectivityUtils.canDownload is false, the path is saved as unsynced and a
 * successful TaskResult is returned without uploading. onPostExecute passes a successful
 * TaskResult to onFileUploaded and otherwise calls onFileUploadError.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import com.galsalia.tupperwareapac.BuildConfig;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.networking.BaseResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SaveDocumentTask extends AsyncTask<Void, Void,SaveDocumentTask.TaskResult> {

    private static final String LOG_TAG = "SaveDocumentTask";

    /**
     * Accepted values for documentType; the upload maps DOCUMENT_KYC_PHOTO to the KYC file type
     * and every other value to the agreement copy type.
     */
    public static final int DOCUMENT_KYC_PHOTO = 1;
    public static final int DOCUMENT_AGREEMENT_TYPE = 2;

    private int documentType;
    private Context taskContext;

    private Uri documentURI;

    private TaskCallback taskCallback;

    /**
     * Source-only marker applied to the constructor's documentType parameter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DocumentType {}

    public interface TaskCallback {
        void onFileUploaded(TaskResult taskResult);
        void onFileUploadError();
    }

    /**
     * Outcome handed to the callback; the two-argument constructor marks success with the path and
     * type, and the empty one marks failure with a null path and type 0.
     */
    public class TaskResult {

        private String filePath;
        private int documentType;
        private boolean wasSuccessful;

        public TaskResult(String filePath,int documentType) {
            this.filePath = filePath;
            this.documentType = documentType;
            this.wasSuccessful = true;
        }

        public TaskResult() {
            this.wasSuccessful = false;
        }

        public String getFilePath() {
            return filePath;
        }

        public int getDocumentType() {
            return documentType;
        }

        public boolean wasSuccessful() {
            return wasSuccessful;
        }
    }

    public SaveDocumentTask(@DocumentType int documentType, Uri documentURI, TaskCallback taskCallback, Context taskContext) {
        this.documentType = documentType;
        this.documentURI = documentURI;
        this.taskContext = taskContext;
        this.taskCallback = taskCallback;
    }

    @Override
    protected TaskResult doInBackground(Void... params) {
        try {
            // getPathFromURI throws when the URI cannot be resolved, and the catch below turns
            // that into a failed result.
            String realPath = getPathFromURI(taskContext, documentURI);
            File imagePath = new File(realPath);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), imagePath);

            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", imagePath.getName(), requestFile);

            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(taskContext);

            // The same tupper code is built into two form parts, passed as separate arguments to
            // uploadProfileImage.
            RequestBody tupperCode =
                    RequestBody.create(MediaType.parse("multipart/form-data"), currentSessionHelper.getTupperCode());

            RequestBody formTupperCode =
                    RequestBody.create(MediaType.parse("multipart/form-data"), currentSessionHelper.getTupperCode());
            int typeInt = documentType == DOCUMENT_KYC_PHOTO ? BuildConfig.FILE_TYPE_KYC : BuildConfig.FILE_TYPE_AGREEMENT_COPY;

            RequestBody type =
                    RequestBody.create(MediaType.parse("multipart/form-data"), Integer.toString(typeInt));

            // When offline, the path is stored with its synced flag false and the result is
            // reported as successful.
            if(!ConnectivityUtils.canDownload(taskContext)) {
                // Any type other than DOCUMENT_AGREEMENT_TYPE, including DOCUMENT_KYC_PHOTO, is
                // stored as the KYC reference.
                if(documentType == DOCUMENT_AGREEMENT_TYPE) {
                    currentSessionHelper.setAgreementCopyReference(imagePath.getAbsolutePath());
                    currentSessionHelper.setAgreementCopySyncedReference(false);
                } else {
                    currentSessionHelper.setKYCReference(imagePath.getAbsolutePath());
                    currentSessionHelper.setKycSyncedReference(false);
                }
                return new TaskResult(imagePath.getAbsolutePath(),documentType);
            }

            BaseService baseService =
                    TupperwareApiSingleton.getApiInterfaceInstance();

            Call<BaseResponse> savePhotoCall = baseService.uploadProfileImage(
                    type,
                    formTupperCode,
                    tupperCode,
                    body);

            Response<BaseResponse> response = null;

            boolean responseSuccessful = false;
            response = savePhotoCall.execute();
            if(response.isSuccessful()) {

                responseSuccessful = true;
            }
            // The path is stored even when the upload failed; the synced flag records only whether
            // the server answered with a success status.
            if(documentType == DOCUMENT_AGREEMENT_TYPE) {
                currentSessionHelper.setAgreementCopyReference(imagePath.getAbsolutePath());
                currentSessionHelper.setAgreementCopySyncedReference(responseSuccessful);
            } else {
                currentSessionHelper.setKYCReference(imagePath.getAbsolutePath());
                currentSessionHelper.setKycSyncedReference(responseSuccessful);
            }
            // Reads the stored information back to debug-log both references and their synced
            // flags.
            UserInformation info = CurrentSessionHelper.getInstance(taskContext).getUserInformation();
            Log.d("Document","FINAL KYC: " + info.getKyc() + " is sync: " + info.isKycSynced());
            Log.d("Document","FINAL  Agreement: " + info.getAgreementCopy() + " is sync: " + info.isAgreementCopySynced());
            if(responseSuccessful) {
                return new TaskResult(imagePath.getAbsolutePath(),documentType);
            }

            // An HTTP error status gives a failed result even though the path was already stored.
            return new TaskResult();

        } catch (Exception e) {
            return new TaskResult();
        }
    }

    @Override
    protected void onPostExecute(TaskResult taskResult) {
        super.onPostExecute(taskResult);
        if(taskCallback != null) {
            if(taskResult.wasSuccessful()) {
                taskCallback.onFileUploaded(taskResult);
            } else {
                taskCallback.onFileUploadError();
            }
        }
    }

    /**
     * Reads the MediaStore DATA column of the first row returned for the URI; a null cursor, a
     * missing column or an empty result throws, and the cursor is closed in every case.
     */
    public String getPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = { MediaStore.Images.Media.DATA };
            cursor = context.getContentResolver().query(contentUri,  proj, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Replaces the receiver of the result; onPostExecute reads the field when the task finishes.
     */
    public void updateCallback(TaskCallback callback) {
        this.taskCallback = callback;
    }
}
