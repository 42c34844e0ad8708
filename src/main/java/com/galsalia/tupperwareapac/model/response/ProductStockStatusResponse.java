/*
 * Holds a list of ProductStockStatus entries that can come from JSON or be set in code through the
 * setter.
 */
package com.galsalia.tupperwareapac.model.response;

import com.galsalia.tupperwareapac.model.ProductStockStatus;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class ProductStockStatusResponse extends BaseResponse {

    private List<ProductStockStatus> items;

    public List<ProductStockStatus> getItems() {
        return items;
    }

    public void setItems(List<ProductStockStatus> items) {
        this.items = items;
    }
}
