package com.galsalia.tupperwareapac.utils;

import android.text.TextUtils;

import java.util.StringTokenizer;

/**
 * This class contains some string utility methods that may be used around the application
 */
public class StringUtils {

  /**
   * Capitalizes an ALL CAPS string.
   * @param allCapsText The text that might be in CAPS
   * @return A new string where each word keeps its first letter and has the rest lowercase,
   * each word followed by a space
   */
  public static String capitalizeAllCapsText(String allCapsText){
    // Null or empty input returns null, not an empty string.
    if(TextUtils.isEmpty(allCapsText)) return null;

    // Only the space character splits words, and runs of spaces collapse. For example, "HELLO
    // WORLD" becomes "Hello World " with a trailing space.
    StringTokenizer tokener=new StringTokenizer(allCapsText," ");
    StringBuilder sb=new StringBuilder();
    while(tokener.hasMoreTokens())
    {
      String current = tokener.nextToken();
      // The first character is kept as is, not upper-cased, so "hELLO" becomes "hello".
      sb.append(current.charAt(0));
      sb.append(current.substring(1).toLowerCase());
      sb.append(" ");
    }

    return sb.toString();
  }

}
