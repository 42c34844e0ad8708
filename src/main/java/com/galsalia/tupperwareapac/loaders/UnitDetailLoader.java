/*
 * Loads the entries of one unit from the local database on a background thread and caches the last
 * successful result together with the unit id it belongs to. onStartLoading redelivers that cache
 * only when the stored id equals unitID. For example, a payload stored for unit 7 is reused only
 * if this loader's unitID is 7; otherwise it forces a fresh query.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.UnitDetailPayload;

public class UnitDetailLoader extends AsyncTaskLoader<UnitDetailPayload>
{
    private static final String LOG_TAG = UnitDetailLoader.class.getSimpleName();

    private long unitID;

    private UnitDetailPayload loadedPayload;
    private long loadedUnitID;

    public UnitDetailLoader( Context context, long unitID )
    {
        super( context );
        this.unitID = unitID;
    }

    @Override
    protected void onStartLoading()
    {
        if ( loadedPayload != null && loadedPayload.wasSuccessful() && loadedUnitID == unitID )
        {
            deliverResult( loadedPayload );
        }
        else
        {
            forceLoad();
        }
    }

    @Override
    public UnitDetailPayload loadInBackground()
    {
        try
        {
            return UnitDetailPayload.buildSuccessPayload( DatabaseHelper.getInstance( getContext() ).getPromoteUpDAO().getUnitEntries( unitID ) );
        }
        catch ( Exception e )
        {
            // Any exception, including one from the database helper, becomes an error payload that
            // is delivered but not cached.
            return UnitDetailPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult( UnitDetailPayload data )
    {
        if ( data.wasSuccessful() )
        {
            this.loadedPayload = data;
            this.loadedUnitID = this.unitID;
        }

        super.deliverResult( data );
    }

    @Override
    protected void onStopLoading()
    {
        cancelLoad();
    }
}
