/*
 * Sends a version-validation request and returns the parsed response. When the device is online,
 * it serializes a freshly constructed VersionValidateRequest to JSON with Gson and posts it
 * synchronously through the shared Retrofit BaseService. A missing connection, an unsuccessful
 * HTTP status or any thrown exception all produce null, so callers cannot tell these cases apart.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.model.request.VersionValidateRequest;
import com.galsalia.tupperwareapac.model.response.VersionValidationResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class VersionValidationUtil {

    private static final String LOG_TAG = VersionValidationUtil.class.getSimpleName();

    public static VersionValidationResponse isCurrentVersionValid(@NonNull Context context) throws NullPointerException {

        // Offline returns the same null as a failed call, before any request object is built.
        if(!ConnectivityUtils.isInternetConnectionAvailable(context))
            return null;

        try {
            BaseService mApi = TupperwareApiSingleton.getApiInterfaceInstance();

            VersionValidateRequest parameters = new VersionValidateRequest();

            Gson gson = new Gson();
            String params = gson.toJson(parameters);
            Call<VersionValidationResponse> responseCall = mApi.validateVersion(RequestBody.create(MediaType.parse("application/json"), params));
            // execute() blocks the calling thread until the reply arrives, and Android rejects
            // network calls on the main thread, so callers must run this in the background.
            Response<VersionValidationResponse> response = responseCall.execute();

            // Only 2xx codes return the body, and even that body may be null; any other status
            // falls through to null.
            if(response.isSuccessful()){
                return response.body();
            }

        }catch (Exception e){
            // Any failure is reported as no result
        }
        return null;
    }
}
