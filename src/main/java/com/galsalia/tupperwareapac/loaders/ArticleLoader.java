/*
 * Loads one article's detail from the remote API on a background thread and keeps the last
 * successful result. onStartLoading either delivers the stored payload again or forces a new load.
 * loadInBackground runs the HTTP call synchronously and wraps the outcome in a success or error
 * payload. deliverResult stores only successful payloads, so a failed load is retried the next
 * time the loader starts, and stopping the loader cancels any load in flight.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.loaders.payload.ArticleLoaderPayload;
import com.galsalia.tupperwareapac.model.response.ArticleResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ArticleLoader extends AsyncTaskLoader<ArticleLoaderPayload> {

    private static final String LOG_TAG = ArticleLoader.class.getSimpleName();

    private ArticleLoaderPayload loadedPayload;
    private long id;
    private boolean isGuest;

    public ArticleLoader(Context context, long id, boolean isGuest) {
        super(context);
        this.id = id;
        this.isGuest = isGuest;
    }

    @Override
    protected void onStartLoading() {
        // A missing or failed cache forces a fresh request; otherwise the stored payload is
        // delivered again without a network call.
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public ArticleLoaderPayload loadInBackground() {
        try {
            BaseService apiService = TupperwareApiSingleton.getApiInterfaceInstance();
            HashMap<String, String> map = new HashMap<>();
            Call<ArticleResponse> call = apiService.getProductDetail(id);
            // execute blocks the calling thread, which works here because loadInBackground runs
            // off the main thread.
            Response<ArticleResponse> response = call.execute();
            if(response != null && response.isSuccessful()) {
                ArticleResponse data = response.body();
                return ArticleLoaderPayload.buildSuccessPayload(data.getArticle(), isGuest);
            }
        } catch (Exception ex) {
            return ArticleLoaderPayload.buildErrorPayload();
        }
        // Reached when the response is null or its status is not successful.
        return ArticleLoaderPayload.buildErrorPayload();
    }

    @Override
    public void deliverResult(ArticleLoaderPayload data) {
        // Error payloads still reach the client but are not stored, so the next onStartLoading
        // retries the request.
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
