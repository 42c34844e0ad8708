package com.galsalia.tupperwareapac.model.response;

import com.galsalia.tupperwareapac.networking.BaseResponse;

/**
 * Reply of datosService/recruitment1 and recruitment2. On a successful recruitment1 the message
 * carries the consultant id that recruitment2 sends back with the photos.
 */
public class RecruitResponse extends BaseResponse {

    /**
     * With no annotation, this maps to the JSON key "duplicate". True when the recruit was
     * already registered.
     */
    private boolean duplicate;

    public boolean isDuplicate() {
        return duplicate;
    }
}
