/*
 * Wraps a single TeamLeadResponse with a success flag. It can be built only through its static
 * factories, because both constructors are private.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.model.response.TeamLeadResponse;

public class TeamLeaderLoaderPayload {

    private boolean wasSuccessful;
    private TeamLeadResponse teamLeadResponse;

    public static TeamLeaderLoaderPayload buildSuccessPayload(TeamLeadResponse teamLeadResponse) {
        return new TeamLeaderLoaderPayload(teamLeadResponse);
    }

    public static TeamLeaderLoaderPayload buildErrorPayload() {
        return new TeamLeaderLoaderPayload(false);
    }


    private TeamLeaderLoaderPayload(TeamLeadResponse teamLeadResponse) {
        this.teamLeadResponse = teamLeadResponse;
        wasSuccessful = true;
    }

    private TeamLeaderLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    /**
     * Null when built by buildErrorPayload. Otherwise it is the response object passed to
     * buildSuccessPayload, which may itself be null because nothing checks it.
     */
    public TeamLeadResponse getTeamLeadResponse() {
        return teamLeadResponse;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
