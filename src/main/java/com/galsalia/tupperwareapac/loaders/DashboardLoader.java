/*
 * Reads all dashboard entries from the local database, buckets them by group name into
 * DashboardEntryGroup objects, and returns them together with all banners in one success payload.
 * Within a group, entries keep the order the DAO returned them in. The order of groups follows
 * HashMap iteration, not insertion. Banners are read after the grouping, and an exception from
 * either query turns the whole result into an error payload. loadedPayload caches only successful
 * results for redelivery on restart.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.dao.DashboardEntry;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.DashboardLoaderPayload;
import com.galsalia.tupperwareapac.model.response.DashboardEntryGroup;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A loader used to retrieve all dashboard data using local database
 * <p>
 * Returns a {@link DashboardLoaderPayload}. If not successful an error payload is returned
 */
public class DashboardLoader extends AsyncTaskLoader<DashboardLoaderPayload> {
    private static final String LOG_TAG = DashboardLoader.class.getSimpleName();

    private DashboardLoaderPayload loadedPayload;

    public DashboardLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public DashboardLoaderPayload loadInBackground() {
        final DashboardLoaderPayload returnPayload;
        try {
            final DatabaseHelper manager = DatabaseHelper.getInstance(getContext());
            List<DashboardEntry> allEntries = manager.getDashboardEntryDAO().getAllDashboardEntries();

            // Group entries by their group name
            final Map<String, List<DashboardEntry>> entryMap = new HashMap<>();
            // Each entry is appended to its group's list, which is created the first time a name
            // is seen. A null group name is a valid HashMap key and forms its own group. Example:
            // A(g1), B(g2), C(g1) give g1=[A,C] and g2=[B].
            for (DashboardEntry dashboardEntry : allEntries) {
                final String groupName = dashboardEntry.getGroupName();
                if (!entryMap.containsKey(groupName)) {
                    entryMap.put(groupName, new ArrayList<DashboardEntry>());
                }
                entryMap.get(groupName).add(dashboardEntry);
            }

            final List<DashboardEntryGroup> groupList = new ArrayList<>();
            // One DashboardEntryGroup per distinct group name, in HashMap iteration order.
            for (Map.Entry<String, List<DashboardEntry>> mapEntry : entryMap.entrySet()) {
                groupList.add(new DashboardEntryGroup(mapEntry.getKey(), mapEntry.getValue()));
            }


            // getBanners runs inside the try, so a banner query failure discards the grouped
            // entries as well.
            returnPayload = DashboardLoaderPayload.buildSuccessPayload(groupList, getBanners());
        } catch (Exception e) {
            return DashboardLoaderPayload.buildErrorPayload();
        }
        return returnPayload;
    }

    /**
     * Fetches all banners through the shared database helper; SQLException is left to the caller.
     */
    private List<DashboardBanner> getBanners() throws SQLException {
        final DatabaseHelper manager = DatabaseHelper.getInstance(getContext());
        return manager.getDashboardBannerDAO().getAllBanners();
    }

    @Override
    public void deliverResult(DashboardLoaderPayload data) {
        if (data.wasSuccessful()) {
            this.loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
