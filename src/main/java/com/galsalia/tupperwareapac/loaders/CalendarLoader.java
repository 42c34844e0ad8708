/*
 * Fetches the session's calendar of tip date ranges from the remote API and turns each range into
 * an EventsCalendar entry tagged with a display color. The request takes its year and distributor
 * id from the session helper at load time. parseEventsCalendar pairs each returned reference with
 * a color from generateRandomColorReference, which builds a shuffled list with at least as many
 * entries as there are references. As in the other loaders, only successful payloads are stored in
 * loadedPayload, so onStartLoading delivers a good result again and reloads on first start or
 * after a failure.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.loaders.payload.CalendarFetchPayload;
import com.galsalia.tupperwareapac.model.CalendarEvent;
import com.galsalia.tupperwareapac.model.EventsCalendar;
import com.galsalia.tupperwareapac.model.TipDatesReference;
import com.galsalia.tupperwareapac.model.response.CalendarFetchResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Response;

public class CalendarLoader extends AsyncTaskLoader<CalendarFetchPayload> {

    private static final String LOG_TAG = CalendarLoader.class.getSimpleName();
    /**
     * Holds the last successful payload. onStartLoading checks no request values against it, so a
     * stored result is delivered again even if the session's year or distributor id has changed
     * since.
     */
    private CalendarFetchPayload loadedPayload;

    public CalendarLoader(Context context) {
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
    public CalendarFetchPayload loadInBackground() {
        try {
            BaseService apiService = TupperwareApiSingleton.getApiInterfaceInstance();

            CurrentSessionHelper currentSession =  CurrentSessionHelper.getInstance(getContext());
            // Year and distributor id are read from the session each time a load runs, not when
            // the loader is built.
            Call<CalendarFetchResponse> call = apiService.getCalendarEvents(
                    currentSession.getYear(),
                    currentSession.getDistributorId());
            Response<CalendarFetchResponse> response = call.execute();
            // A null response falls through to the error return at the end; an unsuccessful status
            // returns an error payload directly.
            if(response != null) {
                if(response.isSuccessful()) {
                    CalendarFetchResponse data = response.body();
                    return CalendarFetchPayload.buildSuccessPayload(
                            parseEventsCalendar(data.getTipDatesReferences()));
                } else {
                    return CalendarFetchPayload.buildErrorPayload();
                }
            }
        } catch (Exception ex) {
            // Any exception inside the request or the color mapping is reported as an error
            // payload rather than thrown.
            return CalendarFetchPayload.buildErrorPayload();
        }
        return CalendarFetchPayload.buildErrorPayload();
    }

    private ArrayList<CalendarEvent> parseCalendarEvents(List<TipDatesReference> tipDatesReferences) {
        ArrayList<CalendarEvent> calendarEvents = new ArrayList<>();
        if(tipDatesReferences != null && !tipDatesReferences.isEmpty()) {

            ArrayList<Integer> colorRefs = generateRandomColorReference(tipDatesReferences.size());
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.US);
            int size = tipDatesReferences.size();
            for(int i = 0; i < size; i++) {
                TipDatesReference tipDate = tipDatesReferences.get(i);
                int colorRef = ContextCompat.getColor(getContext(), colorRefs.get(i));

                String weekLabel = getContext().getString(R.string.week_tag, tipDate.getWeekBegin());
                Date startDate = tipDate.getConvertedStartDate();
                Date endDate = tipDate.getConvertedEndDate();
                Calendar auxCalendar = Calendar.getInstance();
                auxCalendar.setTime(startDate);

                CalendarEvent calendarEvent = new CalendarEvent(
                        weekLabel, sdf.format(startDate), auxCalendar, startDate,  colorRef, true);
                calendarEvents.add(calendarEvent);
                Calendar incrementCalendar = Calendar.getInstance();
                incrementCalendar.setTime(startDate);
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(endDate);
                incrementCalendar.add(Calendar.DATE, 1);
                while(!incrementCalendar.after(endCalendar)) {
                    Calendar copyCalendar = Calendar.getInstance();
                    copyCalendar.setTime(incrementCalendar.getTime());
                    calendarEvent = new CalendarEvent(
                        weekLabel,
                        sdf.format(incrementCalendar.getTime()),
                        copyCalendar,
                        copyCalendar.getTime(),
                        colorRef, false);
                    calendarEvents.add(calendarEvent);
                    incrementCalendar.add(Calendar.DATE, 1);
                }
            }
        }
        return calendarEvents;
    }

    private ArrayList<EventsCalendar> parseEventsCalendar(List<TipDatesReference> tipDatesReferences) {
        ArrayList<EventsCalendar> calendarEvents = new ArrayList<>();
        // A null or empty reference list gives an empty success list rather than an error.
        if(tipDatesReferences != null && !tipDatesReferences.isEmpty()) {

            // The color list has at least as many entries as there are references, so
            // colorRefs.get(i) stays in range for every i below size.
            ArrayList<Integer> colorRefs = generateRandomColorReference(tipDatesReferences.size());
            int size = tipDatesReferences.size();
            for(int i = 0; i < size; i++) {
                TipDatesReference tipDate = tipDatesReferences.get(i);
                // The list holds color resource ids; ContextCompat resolves each one to a packed
                // color int through the loader's context.
                int colorRef = ContextCompat.getColor(getContext(), colorRefs.get(i));
                // Each reference keeps the color at its own index, so all of the days in one range
                // share a single color.
                calendarEvents.add(new EventsCalendar(tipDate, colorRef));
            }
        }
        return calendarEvents;
    }

    /**
     * Returns color resource ids from the twelve-color palette, repeated whole until the list has
     * at least amount entries, then shuffled. Example: amount 5 gives 12 entries, amount 13 gives
     * 24, and amount 0 still gives 12. When amount is 12 or less the list holds each palette color
     * once, so no two references share a color.
     */
    private ArrayList<Integer> generateRandomColorReference(int amount) {
        ArrayList<Integer> eventsColorResource = new ArrayList<>();

        eventsColorResource.add(R.color.tupper_yellow);
        eventsColorResource.add(R.color.tupper_lime);
        eventsColorResource.add(R.color.tupper_green);
        eventsColorResource.add(R.color.tupper_teal);
        eventsColorResource.add(R.color.tupper_plum);
        eventsColorResource.add(R.color.tupper_magenta);
        eventsColorResource.add(R.color.tupper_red);
        eventsColorResource.add(R.color.tupper_orange);
        eventsColorResource.add(R.color.tupper_brown);
        eventsColorResource.add(R.color.tupper_purple);
        eventsColorResource.add(R.color.tupper_turquoise);
        eventsColorResource.add(R.color.tupper_blue);

        // Starts from one full copy of the palette, so even an amount of zero returns twelve
        // entries.
        ArrayList<Integer> refsSource = new ArrayList<>();
        refsSource.addAll(eventsColorResource);
        // Whole palettes are appended until the size reaches amount, so the length is always a
        // multiple of twelve.
        while(refsSource.size() < amount) {
            refsSource.addAll(eventsColorResource);
        }
        Random auxRandom = new Random();
        // Fisher-Yates shuffle: walking down from the last index, each position i swaps with a
        // uniformly chosen j in 0..i, so every ordering is equally likely. Example: at i = 11,
        // nextInt(12) might return 4, and entries 4 and 11 trade places; index 0 is never visited
        // because only itself is left to swap with.
        for(int i = refsSource.size()-1; i > 0; i--) {
            int j = auxRandom.nextInt(i+1);
            int aux = refsSource.get(j);
            refsSource.set(j, refsSource.get(i));
            refsSource.set(i, aux);
        }
        return refsSource;
    }

    private SparseArray<SparseArray<ArrayList<CalendarEvent>>> mapEventsToMonths (ArrayList<CalendarEvent> events) {
        SparseArray<SparseArray<ArrayList<CalendarEvent>>> mappedEvents = new SparseArray<>();
        for(CalendarEvent evt : events) {
            Calendar evtDate = evt.getDate();
            int year = evtDate.get(Calendar.YEAR);
            int month = evtDate.get(Calendar.MONTH);
            if(mappedEvents.get(year) == null) {
                SparseArray<ArrayList<CalendarEvent>> arrayArraysEvents = new SparseArray<>();
                ArrayList<CalendarEvent> auxArray = new ArrayList<>();
                auxArray.add(evt);
                arrayArraysEvents.put(month, auxArray);
                mappedEvents.put(year, arrayArraysEvents);
            } else {
                SparseArray<ArrayList<CalendarEvent>> arrayArraysEvents = mappedEvents.get(year);
                if(arrayArraysEvents.get(month) == null) {
                    ArrayList<CalendarEvent> auxArray = new ArrayList<>();
                    auxArray.add(evt);
                    arrayArraysEvents.put(month, auxArray);
                } else {
                    arrayArraysEvents.get(month).add(evt);
                }
            }
        }
        return mappedEvents;
    }

    @Override
    public void deliverResult(CalendarFetchPayload data) {
        if (data.wasSuccessful()) {
            // Only a successful payload replaces the cache; an error still reaches the client, and
            // the next start reloads.
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancels a request that is still running when the loader stops.
        cancelLoad();
    }
}
