/*
 * Downloads a PDF from a given URL into the shared public Downloads directory and reports success
 * or failure through DownloadCallbacks. The ".pdf" extension is appended to the given name in the
 * constructor, and the boolean returned when the body is written to disk decides which callback
 * runs.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.FileDownloadUtil;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DownloadPDFTask extends AsyncTask<Void, Integer, Boolean> {

    private String pdfURL, pdfName;
    private DownloadCallbacks downloadCallbacks;
    private static final String LOG_TAG = DownloadPDFTask.class.getSimpleName();

    public DownloadPDFTask(@NonNull DownloadCallbacks downloadCallbacks, @NonNull String pdfURL, @NonNull String pdfName){
        this.downloadCallbacks = downloadCallbacks;
        this.pdfURL = pdfURL;
        this.pdfName = pdfName + ".pdf";
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            Response<ResponseBody> downloadRequest = TupperwareApiSingleton.getApiInterfaceInstance().downloadFileWithDynamicUrl(pdfURL).execute();
            // For example, the name "catalog" is saved as <Downloads>/catalog.pdf, and no existing
            // file is deleted first.
            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + pdfName;
            return FileDownloadUtil.writeResponseBodyToDisk(downloadRequest.body(), filePath);
        }
        catch (Exception e) {
            // Any exception during the request or the write becomes false, so onPDFDownloadError
            // runs.
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if(downloadCallbacks != null) {
            if(aBoolean) {
                downloadCallbacks.onPDFDownloaded();
            }
            else {
                downloadCallbacks.onPDFDownloadError();
            }
        }
    }

    public interface DownloadCallbacks {
        void onPDFDownloaded();
        void onPDFDownloadError();
    }
}
