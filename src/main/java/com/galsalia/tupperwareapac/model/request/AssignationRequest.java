/*
 * Outer wrapper for assignations. Once the holder is set, Gson writes
 * {"listaDetalle":{"detalle":[...]}}, which nests the list two levels deep. Until the setter runs,
 * the holder is null.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

public class AssignationRequest {

    @SerializedName("listaDetalle")
    private OrderAssignationRequestHolder assignationsHolder;

    public OrderAssignationRequestHolder getAssignationsHolder() {
        return assignationsHolder;
    }

    public void setAssignationsHolder(OrderAssignationRequestHolder assignationsHolder) {
        this.assignationsHolder = assignationsHolder;
    }

}
