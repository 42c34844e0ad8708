/*
 * Carries a calendar fetch result in one of two shapes, chosen by which overload of
 * buildSuccessPayload is called: a nested SparseArray of event lists, or a flat list of
 * EventsCalendar entries. Only the field for that overload is set and the other stays null, so a
 * consumer must read the shape its loader produced. The error factory leaves both fields null.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import android.util.SparseArray;

import com.galsalia.tupperwareapac.model.CalendarEvent;
import com.galsalia.tupperwareapac.model.EventsCalendar;

import java.util.ArrayList;
import java.util.List;

public class CalendarFetchPayload {

    /**
     * Two levels of int keys: the outer SparseArray maps a key to an inner SparseArray, which maps
     * a second key to an ArrayList of events.
     */
    private SparseArray<SparseArray<ArrayList<CalendarEvent>>> events;
    private List<EventsCalendar> eventsCalendarList;
    private boolean wasSuccessful;

    public static CalendarFetchPayload buildSuccessPayload(SparseArray<SparseArray<ArrayList<CalendarEvent>>> events) {
        return new CalendarFetchPayload(events);
    }

    public static CalendarFetchPayload buildSuccessPayload(List<EventsCalendar> eventsCalendarList) {
        return new CalendarFetchPayload(eventsCalendarList);
    }

    public static CalendarFetchPayload buildErrorPayload() {
        return new CalendarFetchPayload(false);
    }

    private CalendarFetchPayload(SparseArray<SparseArray<ArrayList<CalendarEvent>>> events) {
        this.events = events;

        this.wasSuccessful = true;
    }

    private CalendarFetchPayload(List<EventsCalendar> eventsCalendarList) {
        this.eventsCalendarList = eventsCalendarList;

        this.wasSuccessful = true;
    }

    private CalendarFetchPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public SparseArray<SparseArray<ArrayList<CalendarEvent>>> getEvents() {
        return events;
    }

    public List<EventsCalendar> getEventsCalendarList() {
        return eventsCalendarList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
