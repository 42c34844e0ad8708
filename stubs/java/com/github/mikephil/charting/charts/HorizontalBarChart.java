package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart's HorizontalBarChart (com.github.mikephil.charting, not served by
 * any registry). It keeps its data and axis settings and draws plain bars: one rectangle per
 * entry, one row per x slot from top to bottom, its length scaled to the largest value (limit
 * lines included), plus the limit lines and, where the x axis draws labels, the x labels at the
 * left.
 */
public class HorizontalBarChart extends View {

    private static final float BAR_WIDTH = 0.85f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The description and legend are kept but never drawn, though MPAndroidChart draws both when
     * they are enabled.
     */
    private Description description = new Description();
    private BarData data;
    /**
     * Drag and touch flags are stored but never read; this view handles no touch input, unlike
     * MPAndroidChart's chart.
     */
    private boolean dragEnabled = true;
    private boolean touchEnabled = true;
    /**
     * Stored but never read: the x range always gets half a slot of padding on each side, whatever
     * this flag says.
     */
    private boolean fitBars;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }

        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0f;
        for (BarDataSet dataSet : data.getDataSets()) {
            for (BarEntry entry : dataSet.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        for (LimitLine limitLine : axisRight.getLimitLines()) {
            maxY = Math.max(maxY, limitLine.getLimit());
        }
        for (LimitLine limitLine : axisLeft.getLimitLines()) {
            maxY = Math.max(maxY, limitLine.getLimit());
        }
        if (minX > maxX || maxY <= 0f) {
            return;
        }
        float rangeStart = xAxis.hasCustomAxisMinimum() ? xAxis.getAxisMinimum() : minX - 0.5f;
        float rangeEnd = xAxis.hasCustomAxisMaximum() ? xAxis.getAxisMaximum() : maxX + 0.5f;
        if (rangeEnd <= rangeStart) {
            return;
        }

        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10f * density);
        boolean drawXLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();

        float labelsWidth = 0f;
        if (drawXLabels) {
            for (BarDataSet dataSet : data.getDataSets()) {
                for (BarEntry entry : dataSet.getEntries()) {
                    labelsWidth = Math.max(labelsWidth, paint.measureText(xLabel(entry.getX())));
                }
            }
            labelsWidth += 4f * density;
        }

        float left = getPaddingLeft() + labelsWidth;
        float top = getPaddingTop();
        float width = getWidth() - getPaddingRight() - left;
        float height = getHeight() - getPaddingBottom() - top;
        if (width <= 0f || height <= 0f) {
            return;
        }
        float slotHeight = height / (rangeEnd - rangeStart);

        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet dataSet : data.getDataSets()) {
            for (BarEntry entry : dataSet.getEntries()) {
                float center = top + (entry.getX() - rangeStart) * slotHeight;
                float halfBar = slotHeight * BAR_WIDTH / 2f;
                // Lengths scale from zero to the largest value and negative values get none; the y
                // axes' own minimum and maximum go unread, whereas MPAndroidChart scales bars to
                // those axis ranges.
                float length = Math.max(0f, entry.getY()) / maxY * width;
                paint.setColor(dataSet.getColor());
                canvas.drawRect(left, center - halfBar, left + length, center + halfBar, paint);
                if (drawXLabels) {
                    paint.setColor(xAxis.getTextColor());
                    // Labels always go at the left; the x axis position is not read.
                    canvas.drawText(xLabel(entry.getX()), getPaddingLeft(),
                            center - (paint.ascent() + paint.descent()) / 2f, paint);
                }
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        drawLimitLines(canvas, axisLeft, left, top, width, height, maxY, density);
        drawLimitLines(canvas, axisRight, left, top, width, height, maxY, density);
    }

    private void drawLimitLines(Canvas canvas, YAxis axis, float left, float top, float width,
                                float height, float maxY, float density) {
        for (LimitLine limitLine : axis.getLimitLines()) {
            float x = left + limitLine.getLimit() / maxY * width;
            paint.setColor(limitLine.getLineColor());
            paint.setStrokeWidth(limitLine.getLineWidth() * density);
            canvas.drawLine(x, top, x, top + height, paint);
        }
    }

    private String xLabel(float value) {
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, xAxis) : String.valueOf(value);
    }
}
