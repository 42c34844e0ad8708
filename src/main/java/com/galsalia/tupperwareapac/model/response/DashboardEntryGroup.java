/*
 * Names one group of DashboardEntry items: Gson fills the name from "name" and the entries from
 * "dashboardSalesForceDetails", and both DashboardEntryResponse and DashboardResponse use it as
 * their element type.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.DashboardEntry;

import java.util.List;

public class DashboardEntryGroup {

    @SerializedName("name")
    private String name;

    @SerializedName("dashboardSalesForceDetails")
    private List<DashboardEntry> entries;

    public String getName() {
        return name;
    }

    public List<DashboardEntry> getEntries() {
        return entries;
    }

    /**
     * Lets code build a group directly, outside Gson, from a name and a ready list of entries.
     */
    public DashboardEntryGroup(String name, List<DashboardEntry> entries) {
        this.name = name;
        this.entries = entries;
    }
}
