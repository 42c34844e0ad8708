/*
 * Marks the calendar day of one CalendarEvent with a dot in the event's colour; the material
 * calendar view calls shouldDecorate() per day and applies decorate() to the days that match.
 */
package com.galsalia.tupperwareapac.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.galsalia.tupperwareapac.model.CalendarEvent;

import java.util.Date;

public class TupperwareDayDecorator implements DayViewDecorator {

    private Date dateToDecorate;
    private int decorationColor = 0xFFFFFFFF;

    public TupperwareDayDecorator(CalendarEvent event) {
        this.dateToDecorate = event.getDateUtil();
        this.decorationColor = event.getColor();
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        long selectedDate = day.getDate().getTime();
        long selectedDecDate = dateToDecorate.getTime();

        // Matches only when both dates have the same millisecond value, so the event date must
        // fall exactly on the day's own timestamp.
        return selectedDate == selectedDecDate;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(10, decorationColor));
    }
}
