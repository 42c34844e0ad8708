/*
 * Fetches team leader data from the remote API for the session's tupper code and a given month and
 * year. The blocking Retrofit call runs on the loader's background thread. deliverResult caches a
 * successful payload together with the month and year it was requested for, and onStartLoading
 * redelivers it only while both still equal this loader's. A failing HTTP status, a body reporting
 * failure, or a thrown exception each produce an error payload.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.loaders.payload.TeamLeaderLoaderPayload;
import com.galsalia.tupperwareapac.model.response.TeamLeadResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import retrofit2.Response;

public class TeamLeaderLoader extends AsyncTaskLoader<TeamLeaderLoaderPayload>
{
    private static final String LOG_TAG = UnitWeekLoader.class.getSimpleName();

    private int month;
    private int year;

    private TeamLeaderLoaderPayload loadedPayload;
    /**
     * Set from month and year in deliverResult only when a successful payload is stored, so the
     * cache can be matched against the requested period.
     */
    private int loadedMonth;
    private int loadedYear;

    public TeamLeaderLoader( Context context, int month, int year )
    {
        super( context );
        this.month = month;
        this.year = year;
    }

    @Override
    protected void onStartLoading()
    {
        if ( loadedPayload != null && loadedPayload.wasSuccessful() && loadedMonth == month && loadedYear == year )
        {
            deliverResult( loadedPayload );
        }
        else
        {
            forceLoad();
        }
    }

    @Override
    public TeamLeaderLoaderPayload loadInBackground()
    {
        try
        {
            return loadFromNetwork();
        }
        catch ( Exception e )
        {
            return TeamLeaderLoaderPayload.buildErrorPayload();
        }
    }

    private TeamLeaderLoaderPayload loadFromNetwork()
    {
        try
        {
            String tupperCode = CurrentSessionHelper.getInstance( getContext() ).getTupperCode();
            Response<TeamLeadResponse> response = TupperwareApiSingleton.getApiInterfaceInstance().getTeamLeader( tupperCode, month, year ).execute();

            // Both the HTTP status and the body's own success flag must pass. A 2xx response whose
            // body reports failure still ends as an error payload.
            if ( response.isSuccessful() && response.body().wasResponseSuccessful() )
            {
                return TeamLeaderLoaderPayload.buildSuccessPayload( response.body() );
            }
            else
            {
                return TeamLeaderLoaderPayload.buildErrorPayload();
            }
        }
        catch ( Exception e )
        {
            return TeamLeaderLoaderPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult( TeamLeaderLoaderPayload data )
    {
        if ( data.wasSuccessful() )
        {
            this.loadedPayload = data;
            this.loadedMonth = this.month;
            this.loadedYear = this.year;
        }

        super.deliverResult( data );
    }

    @Override
    protected void onStopLoading()
    {
        cancelLoad();
    }
}
