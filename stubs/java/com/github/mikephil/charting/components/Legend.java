package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting, not served). The app only
 * switches it off; the stand-in chart draws no legend.
 */
public class Legend extends ComponentBase {
}
