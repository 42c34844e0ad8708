/*
 * Loads the unit summary for a given week and year, choosing its source by comparing that period
 * with the session's current week and year. The current week is read from two local DAOs: the week
 * resume and its unit information list. Any other week is fetched from the remote API and stamped
 * with the requested week and year. deliverResult caches successful payloads with their period,
 * and onStartLoading reuses them only for that same period.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.UnitInformation;
import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.dao.UnitWeekResumeDAO;
import com.galsalia.tupperwareapac.dao.impl.UnitInformationDAO;
import com.galsalia.tupperwareapac.loaders.payload.UnitWeekLoaderPayload;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;

import retrofit2.Response;

public class UnitWeekLoader extends AsyncTaskLoader<UnitWeekLoaderPayload>
{
    private static final String LOG_TAG = UnitWeekLoader.class.getSimpleName();

    private int week;
    private int year;

    private UnitWeekLoaderPayload loadedPayload;
    /**
     * Copied from week and year in deliverResult, and only when a successful payload is stored.
     */
    private int loadedWeek;
    private int loadedYear;

    public UnitWeekLoader( Context context, int week, int year )
    {
        super( context );
        this.week = week;
        this.year = year;
    }

    @Override
    protected void onStartLoading()
    {
        // A cached payload for week 10 is reused only by a loader asking for week 10 of the same
        // year. A failed last attempt or a different period triggers forceLoad.
        if ( loadedPayload != null && loadedPayload.wasSuccessful() && loadedWeek == week && loadedYear == year )
        {
            deliverResult( loadedPayload );
        }
        else
        {
            forceLoad();
        }
    }

    @Override
    public UnitWeekLoaderPayload loadInBackground()
    {
        try
        {
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance( getContext() );

            if ( this.week == sessionHelper.getWeek() && this.year == sessionHelper.getYear() )
            {
                // Since this week is the current one, update it from DB to have most recent information
                return loadFromDatabase();
            }

            // Any other week is loaded from network
            return loadFromNetwork();
        }
        catch ( Exception e )
        {
            // Exceptions from the session helper or from loadFromDatabase, including SQLException,
            // end here as an error payload.
            return UnitWeekLoaderPayload.buildErrorPayload();
        }
    }

    private UnitWeekLoaderPayload loadFromDatabase() throws SQLException
    {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance( getContext() );

        UnitWeekResumeDAO resumeDAO = databaseHelper.getUnitWeekResumeDAO();
        UnitInformationDAO unitInformationDAO = databaseHelper.getUnitInformationDAO();

        // The resume and its unit information rows are read separately with the same week and
        // year, then joined on the resume object before it is wrapped.
        UnitWeekResume unitWeekResume = resumeDAO.getUnitWeekResumes( this.week, this.year );

        // Get & Set Unit information
        unitWeekResume.setUnitInformationHolders( unitInformationDAO.getUnitInformation( this.week, this.year ) );

        return UnitWeekLoaderPayload.buildSuccessPayload( unitWeekResume );
    }

    private UnitWeekLoaderPayload loadFromNetwork()
    {
        try
        {
            String tupperCode = CurrentSessionHelper.getInstance( getContext() ).getTupperCode();
            // execute() blocks until the response arrives, which is why this runs only on the
            // loader's background thread.
            Response<UnitWeekResume> response = TupperwareApiSingleton.getApiInterfaceInstance().getUnitInformation( tupperCode, this.week, this.year ).execute();

            // Both the HTTP status and the body's own success flag must pass before the body is
            // used.
            if ( response.isSuccessful() && response.body().wasResponseSuccessful() )
            {
                UnitWeekResume unitWeekResume = response.body();
                unitWeekResume.setWeek( this.week ); // so we can query it later
                unitWeekResume.setYear( this.year ); // so we can query it later

                for ( UnitInformation unitInformation : unitWeekResume.getUnitInformationHolders() )
                {
                    unitInformation.setWeek( this.week ); // so we can query it later
                    unitInformation.setYear( this.year ); // so we can query it later
                }

                return UnitWeekLoaderPayload.buildSuccessPayload( unitWeekResume );
            }
            else
            {
                return UnitWeekLoaderPayload.buildErrorPayload();
            }
        }
        catch ( Exception e )
        {
            return UnitWeekLoaderPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult( UnitWeekLoaderPayload data )
    {
        if ( data.wasSuccessful() )
        {
            this.loadedPayload = data;
            this.loadedWeek = this.week;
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
