package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;

/**
 * Stock state of one article, an entry of ProductStockStatusResponse's "items". The keys are the
 * same as ItemStockDetail's.
 */
public class ProductStockStatus {

    @SerializedName("itemCode")
    private String itemCode;

    @SerializedName("isStockOut")
    private boolean stockOut;

    public String getItemCode() {
        return itemCode;
    }

    public boolean getStockOut() {
        return stockOut;
    }
}
