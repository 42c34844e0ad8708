/*
 * Refreshes guest data from the remote API and returns guest brochures from the local database. It
 * first downloads guest articles, replacing the stored ones. It then downloads brochures, stores
 * them through BrochuresSyncUtil, and reads back the local brochures whose ids the server
 * returned. If either download fails, it falls back to the guest brochures already stored locally;
 * a failed payload comes only from a database error on that fallback or on the final read.
 * loadedPayload caches successful results for redelivery on restart.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.BrochuresDAO;
import com.galsalia.tupperwareapac.dao.impl.GuestArticlesDAO;
import com.galsalia.tupperwareapac.loaders.payload.GuestBrochuresPayload;
import com.galsalia.tupperwareapac.model.BrochuresResponse;
import com.galsalia.tupperwareapac.model.GuestArticlesResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.sync.BrochuresSyncUtil;

import java.sql.SQLException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A loader used to retrieve all brochures for a guest
 * <p>
 * Returns a {@link GuestBrochuresPayload}. If not successful an error payload is returned
 */
public class GuestBrochuresLoader extends AsyncTaskLoader<GuestBrochuresPayload> {

    private static final String LOG_TAG = GuestBrochuresLoader.class.getSimpleName();
    private GuestBrochuresPayload loadedPayload;

    public GuestBrochuresLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public GuestBrochuresPayload loadInBackground() {
        try {

            // Articles are downloaded first; if that fails, brochures are not downloaded at all
            // and the stored guest brochures are returned.
            if (!downloadGuestArticles()) {
                List<Brochure> localData = getLocalBrochures();
                // getLocalBrochures returns null only on SQLException, so null here means the
                // fallback read itself failed.
                if (localData == null) {
                    return new GuestBrochuresPayload(false);
                }
                return new GuestBrochuresPayload(localData);
            }

            final com.galsalia.tupperwareapac.model.Brochure[] brochures = downloadBrochures();
            // Null means the download failed. An empty array, from a successful response with no
            // brochures, skips this fallback and leads to an id lookup with no ids.
            if (brochures == null) {
                List<Brochure> localData = getLocalBrochures();
                if (localData == null) {
                    return new GuestBrochuresPayload(false);
                }
                return new GuestBrochuresPayload(localData);
            }
            final BrochuresDAO dao = DatabaseHelper.getInstance(getContext()).getBrochuresDao();
            // Server ids are copied in server order into a primitive array for the local lookup;
            // brochures 12 and 7 give [12, 7].
            long[] ids = new long[brochures.length];
            int i = 0;
            for (com.galsalia.tupperwareapac.model.Brochure brochure : brochures) {
                ids[i++] = brochure.getId();
            }
            // Reads back the rows just saved by downloadBrochures, so only brochures in the latest
            // response are returned.
            final List<com.galsalia.tupperwareapac.dao.Brochure> localBrochures = dao.getListOfBrochuresWithIds(ids);
            return new GuestBrochuresPayload(localBrochures);
        } catch (SQLException e) {
            return new GuestBrochuresPayload(false);
        }
    }

    /**
     * Returns the downloaded brochures after saving them locally, or null on any failure or
     * exception; a non-null result means the server answered successfully.
     */
    public com.galsalia.tupperwareapac.model.Brochure[] downloadBrochures() {
        try {
            final Call<BrochuresResponse> responseCall = TupperwareApiSingleton.getApiInterfaceInstance()
                    .getGuestBrochures();
            final Response<BrochuresResponse> bodyResponse = responseCall.execute();
            if (bodyResponse == null) {
                return null;
            } else if (bodyResponse.isSuccessful()) {
                final BrochuresResponse body = bodyResponse.body();
                final BrochuresSyncUtil util = new BrochuresSyncUtil(getContext());
                // Brochures must be stored before returning, because loadInBackground then reads
                // them back from the database by id.
                util.addBrochuresBaseObjects(body.getBrochures(), true);
                // A missing brochure array becomes an empty array, so the caller does not mistake
                // it for a failed download.
                return body.getBrochures() == null ? new com.galsalia.tupperwareapac.model.Brochure[0] : body.getBrochures();
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Replaces the stored guest articles with the server's list. Returns true on success, false on
     * an unsuccessful response or any exception.
     */
    public boolean downloadGuestArticles() {
        try {
            final Call<GuestArticlesResponse> responseCall = TupperwareApiSingleton.getApiInterfaceInstance()
                    .getGuestArticles();
            final Response<GuestArticlesResponse> bodyResponse = responseCall.execute();
            if (bodyResponse == null) {
                return false;
            } else if (bodyResponse.isSuccessful()) {
                final GuestArticlesResponse response = bodyResponse.body();
                final GuestArticlesDAO guestArticlesDAO = DatabaseHelper.getInstance(getContext()).getGuestArticlesDAO();
                // Stored articles are wiped before inserting, so a successful response with no
                // products leaves none stored. An exception from insertBulk after the wipe is
                // caught below and reported as false.
                guestArticlesDAO.cleanArticles();
                if (response.getProductos() != null) {
                    guestArticlesDAO.insertBulk(response.getProductos());
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Null signals a database error, which the caller keeps apart from an empty list.
     */
    private List<com.galsalia.tupperwareapac.dao.Brochure> getLocalBrochures() {
        try {
            return DatabaseHelper.getInstance(getContext()).getBrochuresDao().getGuestBrochures();
        } catch (SQLException e) {
            return null;
        }

    }

    @Override
    public void deliverResult(GuestBrochuresPayload data) {
        if (data.wasSuccessful()) {
            this.loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
