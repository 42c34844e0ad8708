/*
 * Wraps the assignation list so that Gson writes it as {"detalle":[...]}. The constructor keeps
 * the caller's list reference, not a copy.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderAssignationRequestHolder {

    @SerializedName("detalle")
    private List<OrderAssignationRequest> assignations;

    public OrderAssignationRequestHolder(List<OrderAssignationRequest> assignations) {
        this.assignations = assignations;
    }

    public List<OrderAssignationRequest> getAssignations() {
        return assignations;
    }
}
