package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Bean to hold a list of promotion products.
 */
public class PromotionResponse {

  @SerializedName("productos")
  ArrayList<PromotionProduct> products;

  /**
   * Returns the list itself, not a copy. It is null when the response has no "productos" key.
   */
  public ArrayList<PromotionProduct> getProducts() {
    return products;
  }
}
