package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting, not served): the axis of the
 * entries' values; a chart has a left and a right one.
 */
public class YAxis extends AxisBase {
}
