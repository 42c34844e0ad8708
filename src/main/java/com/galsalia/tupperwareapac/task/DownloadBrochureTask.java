/*
 * Downloads a brochure for offline viewing: first its cover image, then a zip of its pages, which
 * is unpacked into the brochure's folder under the app's external files directory. Spread records
 * already stored for the brochure are given local image paths and saved back, and the brochure is
 * then stored as downloaded. Progress is published at fixed percentages from 5 to 100 and
 * forwarded to TaskCallback, and the final Boolean picks the success or error callback. The cover
 * step must succeed before the zip is requested. Any false return or exception stops the task and
 * leaves whatever was already written in place.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.dao.impl.BrochuresDAO;
import com.galsalia.tupperwareapac.dao.impl.SpreadDAO;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.FileDownloadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DownloadBrochureTask extends AsyncTask<Void, Integer, Boolean> {

    private Context taskContext;
    private Brochure taskBrochure;
    private TaskCallback taskCallback;
    private static final String LOG_TAG = DownloadBrochureTask.class.getSimpleName();

    /**
     * File name parts: the cover is saved as cover.jpg, and each spread gets a full image
     * <fileName>.jpg and a small one <fileName>_M.jpg.
     */
    private static final String BROCHURE_COVER_IMAGE_NAME = "cover";
    private static final String BROCHURE_IMAGES_EXTENSION = ".jpg";
    private static final String BROCHURE_SMALL_IMAGE_SUFFIX = "_M";
    /**
     * Progress milestones in percent, published in this order: the cover steps reach 20, and the
     * zip steps continue from 30.
     */
    private static final int PROGRESS_SERVER_CONTACT = 5;
    private static final int PROGRESS_COVER_DOWNLOADED = 15;
    private static final int PROGRESS_COVER_UPDATE = 20;
    private static final int PROGRESS_FILE_DOWNLOADED = 30;
    private static final int PROGRESS_FILE_UNZIP = 50;
    private static final int PROGRESS_SPREADS_FETCH = 75;
    private static final int PROGRESS_SPREADS_SAVE = 100;

    public DownloadBrochureTask(Context  context, Brochure brochure, TaskCallback callback){
        this.taskContext = context.getApplicationContext();
        this.taskBrochure = brochure;
        this.taskCallback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {

            Response<ResponseBody> responseBody;

            boolean coverDownloadSuccess = downloadCoverImage();
            // Without a cover the zip is never fetched.
            if(!coverDownloadSuccess) { return false; }

            responseBody = TupperwareApiSingleton.getApiInterfaceInstance().downloadFileWithDynamicUrl(taskBrochure.getZipUrl()).execute();
            if (responseBody.isSuccessful()){

                // Folder <external files>/brochures/<brochure id>, built the same way in
                // downloadCoverImage, so the cover and the unzipped contents sit side by side.
                String brochureFolderPath = taskContext.getExternalFilesDir(null) + File.separator + "brochures" + File.separator + taskBrochure.getId();
                File folder = new File(brochureFolderPath);
                if (!folder.exists()){
                    folder.mkdirs();
                }

                String zipFilePath = brochureFolderPath + File.separator + taskBrochure.getId() + ".zip";
                File zipFile = new File(zipFilePath);
                // Any earlier zip at this path is deleted before the new body is written.
                if (zipFile.exists()){
                    zipFile.delete();
                }

                boolean downloadResult = FileDownloadUtil.writeResponseBodyToDisk(responseBody.body(), zipFilePath);

                publishProgress(PROGRESS_FILE_DOWNLOADED);

                if (!downloadResult){
                    Log.d(LOG_TAG, "Error writing to disk the zip file...");
                    return false;
                } else {

                    SpreadDAO spreadDAO = DatabaseHelper.getInstance(taskContext).getSpreadDAO();
                    // Spread rows are read from the local database before unzipping. Only spreads
                    // already known for this brochure get paths; the zip's file list is not
                    // consulted.
                    List<Spread> fetchedSpreads = spreadDAO.getBrochureSpreads(taskBrochure.getId());
                    FileDownloadUtil.unzip(zipFile, folder);

                    publishProgress(PROGRESS_FILE_UNZIP);

                    List<Spread> finalSpreads = new ArrayList<>();
                    for (Spread spread : fetchedSpreads){
                        String spreadFileName = spread.getFileName();
                        // Paths are built under <external files>/brochures/ from the spread's file
                        // name; for example, the name p01 gives brochures/p01.jpg and
                        // brochures/p01_M.jpg.
                        spread.setImageFile(taskContext.getExternalFilesDir(null) + File.separator + "brochures" + File.separator + spreadFileName + BROCHURE_IMAGES_EXTENSION);
                        spread.setSmallImageFile(taskContext.getExternalFilesDir(null) + File.separator + "brochures" + File.separator + spreadFileName + BROCHURE_SMALL_IMAGE_SUFFIX + BROCHURE_IMAGES_EXTENSION);
                        finalSpreads.add(spread);
                    }

                    publishProgress(PROGRESS_SPREADS_FETCH);

                    // Spreads are saved before the brochure is flagged as downloaded, so the flag
                    // is set only after its pages are stored.
                    spreadDAO.insertBulk(finalSpreads, true);
                    BrochuresDAO brochuresDAO = DatabaseHelper.getInstance(taskContext).getBrochuresDao();
                    taskBrochure.setDownloaded(true);
                    brochuresDAO.insertOrUpdate(taskBrochure);
                    publishProgress(PROGRESS_SPREADS_SAVE);
                    return true;
                }
            } else {
                return false;
            }

        } catch (Exception e){
            return false;
        }
    }

    /**
     * Downloads the cover into the brochure folder, records its path on the brochure and saves the
     * brochure. Returns false on a non-2xx response, a failed disk write or any exception.
     */
    private boolean downloadCoverImage(){
        try {

            Response<ResponseBody> coverResponseBody = TupperwareApiSingleton.getApiInterfaceInstance().downloadFileWithDynamicUrl(taskBrochure.getUrlCover()).execute();
            if (coverResponseBody.isSuccessful()){
                String brochureFolderPath = taskContext.getExternalFilesDir(null) + File.separator + "brochures" + File.separator + taskBrochure.getId();
                File folder = new File(brochureFolderPath);
                if (!folder.exists()){
                    folder.mkdirs();
                }

                String coverFilePath = brochureFolderPath + File.separator + BROCHURE_COVER_IMAGE_NAME + BROCHURE_IMAGES_EXTENSION;
                File coverFile = new File(coverFilePath);

                if (coverFile.exists()){
                    coverFile.delete();
                }
                publishProgress(PROGRESS_SERVER_CONTACT);

                boolean coverDownloadResult = FileDownloadUtil.writeResponseBodyToDisk(coverResponseBody.body(), coverFilePath);

                publishProgress(PROGRESS_COVER_DOWNLOADED);

                if (!coverDownloadResult){
                    Log.d(LOG_TAG, "Error writing to disk the cover file...");
                    return false;
                } else {
                    // The brochure is persisted here with its local cover, and that write stays
                    // even if the zip step later fails.
                    taskBrochure.setLocalCover(coverFilePath);
                    DatabaseHelper.getInstance(taskContext).getBrochuresDao().insertOrUpdate(taskBrochure);
                    publishProgress(PROGRESS_COVER_UPDATE);
                    return true;
                }
            } else {
                return false;
            }

        } catch (Exception e){
            return false;
        }
    }


    @Override
    protected void onProgressUpdate(Integer... values) {
        if(taskCallback !=  null) {
            taskCallback.onDownloadStatusUpdate(values[0]);
        }
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // The result is delivered without a null check, so this task requires a non-null callback.
        if (aBoolean){
            taskCallback.onBrochureDownloadSuccess(taskBrochure);
        }else{
            taskCallback.onBrochureDownloadError();
        }
    }

    public interface TaskCallback {
        void onBrochureDownloadSuccess(Brochure brochure);
        void onDownloadStatusUpdate(int progress);
        void onBrochureDownloadError();
    }
}
