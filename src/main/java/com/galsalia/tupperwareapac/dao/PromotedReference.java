/*
 * Holds two private strings and has no accessors or table mapping.
 */
package com.galsalia.tupperwareapac.dao;

public class PromotedReference {
  private String name;
  private String promotionWeek;
}
