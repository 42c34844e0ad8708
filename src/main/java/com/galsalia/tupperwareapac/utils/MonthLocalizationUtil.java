/*
 * Maps a zero-based month index, as Calendar.MONTH returns it, to a full or short month name from
 * string resources. Index 0 gives month_1, so Calendar.JANUARY (0) selects the first resource and
 * 11 selects month_12. Any index outside 0 to 11 returns an empty string instead of throwing.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.content.res.Resources;

import com.galsalia.tupperwareapac.R;

public class MonthLocalizationUtil {

    /**
     * The string comes from the context's resources, so it follows the locale those resources are
     * configured for.
     */
    public static String getMonthName(Context context, int monthIndex) {
        Resources resources = context.getResources();
        switch (monthIndex) {
            case 0:
                return resources.getString(R.string.month_1);
            case 1:
                return resources.getString(R.string.month_2);
            case 2:
                return resources.getString(R.string.month_3);
            case 3:
                return resources.getString(R.string.month_4);
            case 4:
                return resources.getString(R.string.month_5);
            case 5:
                return resources.getString(R.string.month_6);
            case 6:
                return resources.getString(R.string.month_7);
            case 7:
                return resources.getString(R.string.month_8);
            case 8:
                return resources.getString(R.string.month_9);
            case 9:
                return resources.getString(R.string.month_10);
            case 10:
                return resources.getString(R.string.month_11);
            case 11:
                return resources.getString(R.string.month_12);
            // Returns an empty string, never null, for indexes such as 12 or -1. A one-based month
            // number 12 ends up here.
            default:
                return "";
        }
    }

    /**
     * Uses the same index mapping as getMonthName, but with the _s resources. Both switches have
     * to stay in step when entries are added or renamed.
     */
    public static String getMonthNameShort(Context context, int monthIndex) {
        Resources resources = context.getResources();
        switch (monthIndex) {
            case 0:
                return resources.getString(R.string.month_1_s);
            case 1:
                return resources.getString(R.string.month_2_s);
            case 2:
                return resources.getString(R.string.month_3_s);
            case 3:
                return resources.getString(R.string.month_4_s);
            case 4:
                return resources.getString(R.string.month_5_s);
            case 5:
                return resources.getString(R.string.month_6_s);
            case 6:
                return resources.getString(R.string.month_7_s);
            case 7:
                return resources.getString(R.string.month_8_s);
            case 8:
                return resources.getString(R.string.month_9_s);
            case 9:
                return resources.getString(R.string.month_10_s);
            case 10:
                return resources.getString(R.string.month_11_s);
            case 11:
                return resources.getString(R.string.month_12_s);
            default:
                return "";
        }
    }
}
