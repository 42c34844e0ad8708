/*
 * Holds the TipDatesReference entries that Gson reads from the key "listCalendarios", extending
 * BaseResponse with one list field and its getter.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.model.TipDatesReference;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class CalendarFetchResponse extends BaseResponse {

    /**
     * Null if the response omits the key.
     */
    @SerializedName("listCalendarios")
    private List<TipDatesReference> tipDatesReferences;

    public List<TipDatesReference> getTipDatesReferences() {
        return tipDatesReferences;
    }
}
