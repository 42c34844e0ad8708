/*
 * Gson target for the brochures response: the current week, year and tip plus the brochures array
 * under folletos, of which only the tip and the brochures have getters.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

/**
 * Model object used to parse the brochures response.
 */
public class BrochuresResponse extends BaseResponse {

    @SerializedName("semana_actual")
    private int actualWeek;

    @SerializedName("anio_actual")
    private int actualYear;

    @SerializedName("tip_actual")
    private int actualTip;

    @SerializedName("folletos")
    private Brochure[] brochures;

    public int getActualTip() {
        return actualTip;
    }

    public Brochure[] getBrochures() {
        return brochures;
    }
}
