/*
 * Carries the dashboard content of one load, the grouped entries and the banner list, or a false
 * flag if loading failed. The success factory stores both lists as given without checking them,
 * and the error factory leaves both null, so wasSuccessful is the only reliable test of outcome.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.model.response.DashboardEntryGroup;

import java.util.List;

public class DashboardLoaderPayload {

    private List<DashboardEntryGroup> dashboardGroups;
    private List<DashboardBanner> banners;
    private boolean wasSuccessful;

    public static DashboardLoaderPayload buildSuccessPayload(List<DashboardEntryGroup> dashboardGroups, List<DashboardBanner> banners) {
        return new DashboardLoaderPayload(dashboardGroups, banners);
    }

    public static DashboardLoaderPayload buildErrorPayload() {
        return new DashboardLoaderPayload(false);
    }

    private DashboardLoaderPayload(List<DashboardEntryGroup> dashboardGroups, List<DashboardBanner> banners) {
        this.dashboardGroups = dashboardGroups;
        this.banners = banners;

        this.wasSuccessful = true;
    }

    private DashboardLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<DashboardEntryGroup> getDashboardGroups() {
        return dashboardGroups;
    }

    public List<DashboardBanner> getBanners() {
        return banners;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
