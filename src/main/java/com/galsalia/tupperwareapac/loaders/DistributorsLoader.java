/*
 * Searches distributors through the remote API on a background thread, either by free-text query
 * or by state, city and district names, depending on the constructor used. Only non-empty fields
 * are sent as request parameters. deliverResult caches a successful payload together with the
 * query it answered. onStartLoading reuses that payload only while the query still matches.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.loaders.payload.DistributorsLoaderPayload;
import com.galsalia.tupperwareapac.model.response.FindDistributorsResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Async Task Loader for Distributors search.
 */
public class DistributorsLoader extends AsyncTaskLoader<DistributorsLoaderPayload> {
    private String query;
    private String stateName;
    private String cityName;
    private String locationName;
    private static final String LOG_TAG = DistributorsLoader.class.getSimpleName();
    private DistributorsLoaderPayload loadedPayload;
    private String loadedQuery;

    /**
     * Text-search form; the location fields stay null and are never sent.
     */
    public DistributorsLoader(@NonNull Context context, String query) {
        super(context);
        this.query = query;
    }

    /**
     * Location form; query stays null, so onStartLoading never reuses a cached result for this
     * loader.
     */
    public DistributorsLoader(@NonNull Context context, String stateName, String cityName, String locationName) {
        super(context);
        this.stateName = stateName;
        this.cityName = cityName;
        this.locationName = locationName;

    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else if (loadedQuery == null || query == null || !loadedQuery.equalsIgnoreCase(query)) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public DistributorsLoaderPayload loadInBackground() {
        try {
            final HashMap<String, String> params = new HashMap<>();
            // TextUtils.isEmpty treats null and "" alike, so blank fields are left out instead of
            // being sent empty.
            if (!TextUtils.isEmpty(query)) {
                params.put("searchValue", query);
            }

            if (!TextUtils.isEmpty(stateName)) {
                params.put("stateName", stateName);
            }

            if (!TextUtils.isEmpty(cityName)) {
                params.put("cityName", cityName);
            }

            if (!TextUtils.isEmpty(locationName)) {
                // locationName travels under the district key.
                params.put("districtName", locationName);
            }

            final Call<FindDistributorsResponse> responseCall = TupperwareApiSingleton.getApiInterfaceInstance()
                    .findDistributors(params);
            // execute blocks this background thread until the HTTP call completes.
            final Response<FindDistributorsResponse> bodyResponse = responseCall.execute();

            // Both the HTTP status and the body's own success flag must pass. A null body on a
            // successful status throws, and the catch below turns that into an error payload.
            if (bodyResponse.isSuccessful() && bodyResponse.body().wasResponseSuccessful()) {
                return DistributorsLoaderPayload.buildSuccessPayload(bodyResponse.body().getDistributorList());
            } else {
                return DistributorsLoaderPayload.buildErrorPayload();
            }
        } catch (Exception e) {

            return DistributorsLoaderPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(DistributorsLoaderPayload data) {
        if (data.wasSuccessful()) {
            this.loadedPayload = data;
            // Remembers which query the cached payload answers, for the comparison in
            // onStartLoading.
            this.loadedQuery = this.query;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
