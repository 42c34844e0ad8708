/*
 * Holds DashboardEntryGroup items read from the JSON key "dtsDashBoard", and can also be built in
 * code.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class DashboardEntryResponse extends BaseResponse {

    @SerializedName("dtsDashBoard")
    private List<DashboardEntryGroup> groups;

    public List<DashboardEntryGroup> getGroups() {
        return groups;
    }

    /**
     * Builds the response directly from prepared groups rather than from JSON.
     */
    public DashboardEntryResponse(List<DashboardEntryGroup> groups) {
        this.groups = groups;
    }

}
