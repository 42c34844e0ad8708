/*
 * Asks the server for a web address for one of several web resources and hands it to a callback on
 * the main thread. doInBackground reads the user code and service password from the session helper
 * and wraps them in a request that generateRequestBody turns into JSON. It then picks an endpoint
 * by resourceReference: when FlavorUtil.isIndianFlavor() is true only WEB_DMIS is served,
 * otherwise WEB_KLIK, WEB_TLC or WEB_ITUP. Each endpoint helper returns the response's success
 * message, or null on failure or exception. onPostExecute turns a null or empty result into
 * onErrorLoadingPage and anything else into onPageLoaded.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.WebGeneratorRequest;
import com.galsalia.tupperwareapac.model.response.WebGeneratorResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class WebUrlGeneratorTask extends AsyncTask<Void, Void, String> {
    private static final String LOG_TAG = WebUrlGeneratorTask.class.getSimpleName();

    /**
     * WEB_DMIS and WEB_ITUP both equal 0, so the value alone does not pick a resource. The flavor
     * check in doInBackground decides which one 0 means.
     */
    public static final int WEB_DMIS = 0;

    public static final int WEB_KLIK = 1;
    public static final int WEB_TLC = 2;
    public static final int WEB_ITUP = 0;

    private Context taskContext;
    private TaskCallback taskCallback;
    /**
     * Holds one of the WEB_ constants. Any value that is not handled for the current flavor makes
     * doInBackground return null, which leads to the error callback.
     */
    private int resourceReference;

    public WebUrlGeneratorTask(int resourceReference, Context taskContext,
            TaskCallback taskCallback) {
        this.taskContext = taskContext;
        this.resourceReference = resourceReference;
        this.taskCallback = taskCallback;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(taskContext);
            String user = currentSessionHelper.getTupperCode();
            String linkPassword = currentSessionHelper.getServicePassword();
            WebGeneratorRequest request = new WebGeneratorRequest(user, linkPassword);
            if (FlavorUtil.isIndianFlavor()) {
                // With the flavor check true, only 0 is handled here; 1 and 2 fall through to the
                // null return below.
                switch (resourceReference) {
                    case WEB_DMIS: {
                        return getDIMAS(request);
                    }
                }
            } else {
                switch (resourceReference) {
                    case WEB_KLIK: {
                        return getKLIK(request);
                    }
                    case WEB_TLC: {
                        return getTLC(request);
                    }
                    case WEB_ITUP: {
                        return getItup(request);
                    }
                }
            }
            return null;
        } catch (Exception ex) {
            // Exceptions, for example from the session helper, become null and so reach
            // onErrorLoadingPage.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String s) {
        // With no callback registered, the result is dropped without any signal.
        if (this.taskCallback != null) {
            // TextUtils.isEmpty treats both null and "" as failure, so an empty success message
            // from the server also reports an error.
            if (TextUtils.isEmpty(s)) {
                this.taskCallback.onErrorLoadingPage();
            } else {
                this.taskCallback.onPageLoaded(s);
            }
        }
    }

    /**
     * Posts the JSON body to generateKLIK synchronously and returns getSuccessMessage from the
     * parsed body. A non-success status, or any exception such as a null body, yields null.
     */
    private String getKLIK(WebGeneratorRequest request) {
        try {
            RequestBody requestBody = generateRequestBody(request);
            BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<WebGeneratorResponse> response = service.generateKLIK(requestBody).execute();
            if (response.isSuccessful()) {
                return response.body().getSuccessMessage();
            }
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Same pattern as getKLIK, but against the generateITUP endpoint.
     */
    private String getItup(WebGeneratorRequest request) {
        try {
            RequestBody requestBody = generateRequestBody(request);
            BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<WebGeneratorResponse> response = service.generateITUP(requestBody).execute();
            if (response.isSuccessful()) {
                return response.body().getSuccessMessage();
            }
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Used for WEB_DMIS when the flavor check is true. It sends the same body to generateITUP, as
     * getItup does.
     */
    private String getDIMAS(WebGeneratorRequest request) {
        try {
            RequestBody requestBody = generateRequestBody(request);
            BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<WebGeneratorResponse> response = service.generateITUP(requestBody).execute();
            if (response.isSuccessful()) {
                return response.body().getSuccessMessage();
            }
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Same pattern as getKLIK, but against the generateTLC endpoint.
     */
    private String getTLC(WebGeneratorRequest request) {
        try {
            RequestBody requestBody = generateRequestBody(request);
            BaseService service = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<WebGeneratorResponse> response = service.generateTLC(requestBody).execute();
            if (response.isSuccessful()) {
                return response.body().getSuccessMessage();
            }
        } catch (Exception ex) {

        }
        return null;
    }

    /**
     * Serializes the request with Gson into an application/json body, creating a new Gson instance
     * on each call.
     */
    private RequestBody generateRequestBody(WebGeneratorRequest request) {
        Gson gson = new Gson();
        String jsonRequest = gson.toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonRequest);
        return requestBody;
    }

    /**
     * onPageLoaded receives a non-empty address string. Both methods are called from
     * onPostExecute, on the main thread.
     */
    public interface TaskCallback {
        void onPageLoaded(String url);

        void onErrorLoadingPage();
    }
}
