package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.AchievementsPayload;
import com.galsalia.tupperwareapac.model.Achievement;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the achievements bar chart data and limit lines. Only a successful payload is kept and
 * redelivered when loading starts again.
 */
public class AchievementsLoader extends AsyncTaskLoader<AchievementsPayload> {

    private static final String LOG_TAG = AchievementsLoader.class.getSimpleName();
    private static final int LINES_OF_GRAPH = 4;
    private AchievementsPayload loadedPayload;

    public AchievementsLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        // An error payload is never cached, so the next start reloads.
        if (loadedPayload != null && loadedPayload.wasSuccessful()) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public AchievementsPayload loadInBackground() {
        try {

            DatabaseHelper dbHelper = DatabaseHelper.getInstance(getContext());
            List<Achievement> allAchievements = dbHelper.getAchievementDAO().getAllAchievements();

            // A null or empty list still counts as success, with no chart, no lines and a starting
            // month of -1.
            if (allAchievements == null || allAchievements.isEmpty()) {
                return AchievementsPayload.buildSuccessPayload(allAchievements, null, null, -1);
            }

            BarData chartData = generateChartData(allAchievements);
            List<LimitLine> limitLines = generateLimitLines(allAchievements);
            int startingMonth = getMinimumMonth(allAchievements);
            return AchievementsPayload.buildSuccessPayload(allAchievements, chartData, limitLines, startingMonth);

        } catch (Exception e) {
            return AchievementsPayload.buildErrorPayload();
        }
    }

    /**
     * Calculates the minimum month found in the achievements
     */
    private int getMinimumMonth(List<Achievement> allAchievements) {
        // Starts at the largest int, so the result is the smallest tip present.
        int minimumMonth = Integer.MAX_VALUE;
        for(Achievement achievement : allAchievements){
            if(achievement.getTip() < minimumMonth){
                minimumMonth = achievement.getTip();
            }
        }
        return minimumMonth;
    }

    /**
     * Generates four limit line to show in the bar graph
     * @param allAchievements Achievements to get the information from
     */
    private List<LimitLine> generateLimitLines(List<Achievement> allAchievements) {
        // The floor of 1 keeps the maximum positive; the step below is at least 1000.
        double maxEarning = 1F;

        for(Achievement achievement : allAchievements){
            if(achievement.getTotalEarningsDouble() > maxEarning){
                maxEarning = achievement.getTotalEarningsDouble();
            }
        }

        // A maximum of 20000 gives a separation of 5000 and lines at 5000, 10000, 15000 and 20000.
        long limitsSeparation = Math.round(maxEarning/ LINES_OF_GRAPH);
        // Rounded once to the nearest thousand (at least 1000), so line i is step*(i+1), the same
        // values CurrencyAxisFormatter labels. For example, 4999 gives 1250 and a step of 1000.
        long lineStep = Math.max(1000L, Math.round(limitsSeparation / 1000.0) * 1000L);

        int lineColor = ContextCompat.getColor(getContext(), R.color.deactivated_gray);

        List<LimitLine> limitLines = new ArrayList<>();

        for(int i=0; i<LINES_OF_GRAPH; i++){
            long lineValue = lineStep * (i + 1);
            LimitLine line = new LimitLine(lineValue);
            line.setLineColor(lineColor);
            line.setLineWidth(1F);
            limitLines.add(line);
        }

        return limitLines;
    }

    /**
     * Generates the bar graph data
     * @param allAchievements Achievements to get the data from
     * @return Generated data to feed to the graph
     */
    private BarData generateChartData(List<Achievement> allAchievements) {

        List<BarEntry> entries = new ArrayList<>();
        for (Achievement achievement : allAchievements) {
            // X is the tip and Y is the earnings rounded to whole units.
            BarEntry barEntry = new BarEntry(achievement.getTip(), Math.round(achievement.getTotalEarningsDouble()));
            barEntry.getY();
            entries.add(barEntry);
        }

        BarDataSet barDataSet = new BarDataSet(entries, getContext().getString(R.string.tag_order_earnings));
        barDataSet.setColor(ContextCompat.getColor(getContext(), R.color.nav_icon_color));
        return new BarData(barDataSet);
    }

    @Override
    public void deliverResult(AchievementsPayload data) {
        // Only successful payloads are cached. data must not be null.
        if (data.wasSuccessful())
            this.loadedPayload = data;
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels an in-flight load but keeps the cached payload.
        cancelLoad();
    }
}
