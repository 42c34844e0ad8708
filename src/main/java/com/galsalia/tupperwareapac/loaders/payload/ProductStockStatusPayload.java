/*
 * Wraps a list of strings from a product stock status load, with a flag that tells success from
 * failure. Only its static factories create instances.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import java.util.ArrayList;

public class ProductStockStatusPayload {

    private boolean wasSuccessful;
    private ArrayList<String> items;


    public static ProductStockStatusPayload buildSuccessPayload(ArrayList<String> items) {
        return new ProductStockStatusPayload(items);
    }

    public static ProductStockStatusPayload buildErrorPayload() {
        return new ProductStockStatusPayload(false);
    }


    private ProductStockStatusPayload(ArrayList<String> items) {
        this.items = items;
        this.wasSuccessful = true;
    }

    private ProductStockStatusPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    /**
     * Null for an error payload. On success this is the same ArrayList given to
     * buildSuccessPayload, so changes made through it are visible to anyone else holding that
     * list.
     */
    public ArrayList<String> getItems() {
        return items;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
