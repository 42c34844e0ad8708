/*
 * Loads every unit reference from the local database on a background thread and keeps the last
 * successful payload, so a restarted loader hands it back without querying again. onStartLoading
 * either redelivers that cached payload or calls forceLoad, which runs loadInBackground, and
 * deliverResult caches only successful payloads.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.RestOfUnitsPayload;

public class RestOfUnitsLoader extends AsyncTaskLoader<RestOfUnitsPayload>
{
    private static final String LOG_TAG = RestOfUnitsLoader.class.getSimpleName();

    private RestOfUnitsPayload loadedPayload;

    public RestOfUnitsLoader( Context context )
    {
        super( context );
    }

    @Override
    protected void onStartLoading()
    {
        // Failed payloads are never cached, so after an error the next start queries the database
        // again.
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
    public RestOfUnitsPayload loadInBackground()
    {
        try
        {
            return RestOfUnitsPayload.buildSuccessPayload( DatabaseHelper.getInstance( getContext() ).getUnitReferenceDAO().getAllUnitReferences() );
        }
        catch ( Exception e )
        {
            return RestOfUnitsPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult( RestOfUnitsPayload data )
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
        cancelLoad();
    }
}
