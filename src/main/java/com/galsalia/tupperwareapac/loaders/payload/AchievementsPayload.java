/*
 * Carries the outcome of an achievements load. On success it holds the achievement list, a
 * ready-built bar chart dataset, that chart's limit lines and a minimum month value; on failure it
 * holds only a false flag. Because the constructors are private, instances come only from the two
 * static factories, and wasSuccessful is true exactly when the data fields were supplied.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.BarData;
import com.galsalia.tupperwareapac.model.Achievement;

import java.util.List;

public class AchievementsPayload {

    private List<Achievement> achievements;
    private BarData achievementsChartData;
    private List<LimitLine> chartLimitLines;
    /**
     * Stored as passed in; no range check or check against the chart data is made here.
     */
    private int minimumMonth;
    private boolean wasSuccessful;

    public static AchievementsPayload buildSuccessPayload(List<Achievement> achievements,
                                                          BarData achievementsChartData,
                                                          List<LimitLine> chartLimitLines, int minimumMonth) {
        return new AchievementsPayload(achievements, achievementsChartData, chartLimitLines, minimumMonth);
    }

    /**
     * Every data field stays at its Java default here (null lists and chart data, minimumMonth 0),
     * so callers must test wasSuccessful first. A 0 from getMinimumMonth does not by itself mean
     * failure.
     */
    public static AchievementsPayload buildErrorPayload() {
        return new AchievementsPayload(false);
    }

    private AchievementsPayload(List<Achievement> achievements, BarData achievementsChartData,
                                List<LimitLine> chartLimitLines, int minimumMonth) {
        this.achievements = achievements;
        this.achievementsChartData = achievementsChartData;
        this.chartLimitLines = chartLimitLines;
        this.minimumMonth = minimumMonth;

        this.wasSuccessful = true;
    }

    private AchievementsPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<Achievement> getAchievementsList() {
        return achievements;
    }

    public BarData getAchievementsChartData() {
        return achievementsChartData;
    }

    public List<LimitLine> getChartLimitLines() {
        return chartLimitLines;
    }

    public int getMinimumMonth() {
        return minimumMonth;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
