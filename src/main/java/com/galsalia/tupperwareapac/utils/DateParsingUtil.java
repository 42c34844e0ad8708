/*
 * Formats dates for display relative to the device's current day. A date from today shows only
 * hours and minutes, yesterday shows a localized word from resources, and any other date shows
 * day, month, year and time. Both formats are fixed to the US locale, so the output does not
 * change with the device locale.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;

import com.galsalia.tupperwareapac.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateParsingUtil {

    private Context context;
    private SimpleDateFormat hourDateFormat;
    private SimpleDateFormat fullDateFormat;

    public DateParsingUtil(Context context) {
        this.context = context;
        hourDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        fullDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm" , Locale.US);
    }

    /**
     * Today is checked before yesterday. A date that is neither, including one in the future, gets
     * the full format.
     */
    public String parseDate(Date date) {
        if (isDateFromToday(date)) {
            return hourDateFormat.format(date);
        }else if (isDateFromYesterday(date)) {
            return context.getString(R.string.yesterday);
        }
        return fullDateFormat.format(date);
    }




    public String parseFullDate(Date date){
        return fullDateFormat.format(date);
    }



    private boolean isDateFromYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        // add rolls across the year end: on 1 Jan, yesterday is 31 Dec of the previous year, and
        // both year and day of year still match a date from that day.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar dateParam = Calendar.getInstance();
        dateParam.setTime(date);
        return yesterday.get(Calendar.YEAR) == dateParam.get(Calendar.YEAR) &&
                yesterday.get(Calendar.DAY_OF_YEAR) == dateParam.get(Calendar.DAY_OF_YEAR);
    }

    private boolean isDateFromToday(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar dateParam = Calendar.getInstance();
        dateParam.setTime(date);
        return today.get(Calendar.YEAR) == dateParam.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == dateParam.get(Calendar.DAY_OF_YEAR);
    }
}
