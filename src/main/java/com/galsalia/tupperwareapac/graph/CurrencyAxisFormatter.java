/*
 * Labels y-axis values as localized prices, but only at the four limit lines. Their spacing is
 * taken from the first limit line's value L, giving L, 2L, 3L and 4L. For example, a first line at
 * 1000 labels 1000, 2000, 3000 and 4000.
 */
package com.galsalia.tupperwareapac.graph;

import android.content.Context;
import android.support.annotation.NonNull;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

public class CurrencyAxisFormatter implements IAxisValueFormatter {

    private static final int LINES_NUMBER = 4;
    private Context callingContext;
    private ArrayList<Float> limits;

    public CurrencyAxisFormatter(Context context, @NonNull List<LimitLine> limitLines){
        this.callingContext = context;
        limits = new ArrayList<>();

        // The list must not be empty, since only the first line's value is read and the rest are
        // ignored.
        float limitSize = limitLines.get(0).getLimit();

        for(int i=0; i<LINES_NUMBER; i++){
            float newLimit = limitSize*i + limitSize;
            limits.add(newLimit);
        }
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int ceiledValue = Math.round(value);
        // The value is rounded to the nearest whole number and compared exactly. 1999.6 becomes
        // 2000 and is labeled, while 2500 is not a limit and gets an empty label.
        if(limits.contains((float)ceiledValue)){
            return MoneyFormatter.displayLocalizedPrice(value, callingContext);
        }else{
            return "";
        }
    }
}
