package com.galsalia.tupperwareapac.model.response;

import com.galsalia.tupperwareapac.model.OrderToEdit;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class OrdersToEditResponse extends BaseResponse {

    /**
     * With no annotation, this maps to the JSON key "orders".
     */
    private List<OrderToEdit> orders;

    public List<OrderToEdit> getOrders() {
        return orders;
    }
}
