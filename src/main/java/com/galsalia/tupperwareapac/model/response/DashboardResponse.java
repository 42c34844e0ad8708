/*
 * Holds the same DashboardEntryGroup type as DashboardEntryResponse, but reads it from the JSON
 * key "array".
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class DashboardResponse extends BaseResponse {

    @SerializedName("array")
    private List<DashboardEntryGroup> dashboardEntryGroups;

    public List<DashboardEntryGroup> getDashboardEntryGroups() {
        return dashboardEntryGroups;
    }
}
