/*
 * Holds a tip text with its start and end dates as Gson decodes them, plus week numbers for its
 * range. The date strings are kept as received and are parsed only on request, with a fixed
 * dd-MM-yyyy pattern. When parsing fails, the getters return null.
 */
package com.galsalia.tupperwareapac.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Object to hold dates references for tips.
 */
public class TipDatesReference {

  private static final String LOG_TAG = "TipDatesReference";

  @SerializedName("fecha_termina")
  private String endDate;
  @SerializedName("fecha_inica")
  private String startDate;

  @SerializedName("tip")
  private String tupperTip;

  private int weekBegin;
  private int weekEnd;

  public String getEndDate() {
    return endDate;
  }

  public String getStartDate() {
    return startDate;
  }

  public String getTupperTip() {
    return tupperTip;
  }

  /**
   * Uses a day-month-year pattern with dashes, so a value written with slashes throws
   * ParseException and yields null. Both getters share this one formatter instance.
   */
  private SimpleDateFormat conversionFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("es", "ES"));

  public Date getConvertedStartDate() {
    try {
      // A null startDate makes parse throw NullPointerException, which is not caught here. Only
      // ParseException is turned into null.
      return conversionFormat.parse(startDate);
    } catch (ParseException e) {
      return null;
    }
  }

  public Date getConvertedEndDate() {
    try {
      return conversionFormat.parse(endDate);
    } catch (ParseException e) {
      return null;
    }
  }

  public int getWeekBegin() {
    return weekBegin;
  }

  public int getWeekEnd() {
    return weekEnd;
  }
}
