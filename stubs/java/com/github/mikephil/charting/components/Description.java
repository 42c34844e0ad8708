package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting, not served): the
 * chart's description text. The app only ever sets none.
 */
public class Description extends ComponentBase {
}
