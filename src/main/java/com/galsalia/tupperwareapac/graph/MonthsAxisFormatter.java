/*
 * Labels a chart axis with month names: each axis value is rounded to the nearest int and handed,
 * with the stored context, to MonthLocalizationUtil, so 2.4 and 1.6 both give month 2.
 */
package com.galsalia.tupperwareapac.graph;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.galsalia.tupperwareapac.utils.MonthLocalizationUtil;

public class MonthsAxisFormatter implements IAxisValueFormatter {

    private Context callingContext;

    public MonthsAxisFormatter(Context context){
        this.callingContext = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return MonthLocalizationUtil.getMonthName(callingContext, Math.round(value));
    }
}
