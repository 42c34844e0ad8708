/*
 * Holds the DashboardBanner list that Gson reads from the JSON key "banners", with one getter and
 * no other logic.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class DashboardBannersResponse extends BaseResponse {

    /**
     * Absent key leaves this null.
     */
    @SerializedName("banners")
    private List<DashboardBanner> banners;

    public List<DashboardBanner> getBanners() {
        return banners;
    }
}
