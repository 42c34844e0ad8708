/*
 * Describes one event on the calendar screen: title, message, color, whether to show a badge, and
 * its date held both as a Calendar and as a Date, all set once in the constructor with no setters.
 */
package com.galsalia.tupperwareapac.model;

import java.util.Calendar;
import java.util.Date;

/**
 *
 * Model object used to show the events on calendar screen.
 */
public class CalendarEvent {

    private String title;
    private String message;
    private Calendar date;
    private Date dateUtil;
    private int color;
    private boolean shouldShowBadge;

    /**
     * The two date arguments are stored as given; nothing here keeps them in step.
     */
    public CalendarEvent(String title, String message, Calendar date, Date dateUtil, int color, boolean shouldShowBadge) {
        this.title = title;
        this.message = message;
        this.date = date;
        this.dateUtil = dateUtil;
        this.color = color;
        this.shouldShowBadge = shouldShowBadge;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Calendar getDate() {
        return date;
    }

    public Date getDateUtil() {
        return dateUtil;
    }

    public int getColor() {
        return color;
    }

    public boolean shouldShowBadge() {
        return shouldShowBadge;
    }
}
