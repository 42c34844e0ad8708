/*
 * Holds the TeamLead list read from the key "lisTeamLead"; a setter lets code replace the list and
 * toString prints it for logging.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.TeamLead;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class TeamLeadResponse extends BaseResponse {

    @SerializedName("lisTeamLead")
    private List<TeamLead> lisTeamLead;

    public List<TeamLead> getLisTeamLead() {
        return lisTeamLead;
    }

    public void setLisTeamLead(List<TeamLead> lisTeamLead) {
        this.lisTeamLead = lisTeamLead;
    }

    @Override
    public String toString() {
        // Relies on the list's own toString, so each TeamLead prints as its class defines, and a
        // null list prints as "null".
        return "TeamLeadResponse{" +
                "lisTeamLead=" + lisTeamLead +
                '}';
    }
}
