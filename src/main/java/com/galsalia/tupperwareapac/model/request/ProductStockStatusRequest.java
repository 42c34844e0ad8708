package com.galsalia.tupperwareapac.model.request;

import java.util.List;

/**
 * Body of getProductStockStatus: the session's distributor, user code, week and year, and one
 * order line per article to check. With no annotations, the JSON keys are the field names, as in
 * ProductStockStatusResponse.
 */
public class ProductStockStatusRequest {

    private String distributorId;
    private String tupperCode;
    private int week;
    private int year;

    /**
     * Each element is serialized with the keys declared in OrderRequest.
     */
    private List<OrderRequest> orders;

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setTupperCode(String tupperCode) {
        this.tupperCode = tupperCode;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setOrders(List<OrderRequest> orders) {
        this.orders = orders;
    }
}
