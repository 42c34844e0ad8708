/*
 * Holds the achievement list that a JSON response carries under the key "list", which Gson reads
 * into typed objects, on top of whatever BaseResponse supplies.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.model.Achievement;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class AchievementsResponse extends BaseResponse {

    /**
     * Gson leaves this null when the key is absent, so callers should check before iterating.
     */
    @SerializedName("list")
    private List<Achievement> achievements;

    public List<Achievement> getAchievements() {
        return achievements;
    }
}
