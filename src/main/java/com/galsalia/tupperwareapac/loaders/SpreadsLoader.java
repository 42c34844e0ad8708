/*
 * Loads the spreads of one brochure from the local database on a background thread and caches the
 * last successful payload. onStartLoading redelivers that cache without checking the brochure id,
 * since the id is set only in the constructor. Otherwise forceLoad runs loadInBackground.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.loaders.payload.SpreadsPayload;

import java.sql.SQLException;
import java.util.List;

public class SpreadsLoader extends AsyncTaskLoader<SpreadsPayload>
{
    private static final String LOG_TAG = SpreadsLoader.class.getSimpleName();
    private long brochureId;

    private SpreadsPayload loadedPayload;

    public SpreadsLoader( Context context, long brochureId )
    {
        super( context );
        this.brochureId = brochureId;
    }

    @Override
    protected void onStartLoading()
    {
        if ( loadedPayload != null && loadedPayload.wasSuccessful() )
        {
            deliverResult( loadedPayload );
        }
        else
        {
            forceLoad();
        }
    }

    @Override
    public SpreadsPayload loadInBackground()
    {
        try
        {
            List<Spread> spreads = DatabaseHelper.getInstance( getContext() ).getSpreadDAO().getBrochureSpreads( brochureId );
            return new SpreadsPayload( spreads );
        }
        catch ( SQLException e )
        {
            // A SQLException becomes an unsuccessful payload, which deliverResult passes on
            // without caching, so the next start retries the query.
            return new SpreadsPayload( false );
        }
    }

    @Override
    public void deliverResult( SpreadsPayload data )
    {
        if ( data.wasSuccessful() )
        {
            this.loadedPayload = data;
        }

        super.deliverResult( data );
    }

    @Override
    protected void onStopLoading()
    {
        // Stopping cancels a background load that is still running; the cached payload stays for
        // the next start.
        cancelLoad();
    }
}
