package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Utils relative to fonts in the application
 */
public class TypefaceUtils {

  /**
   * Generates a light Typeface from the assets folder of the current application.
   *
   * @param context The application context
   * @return The typeface object created from the font file in the assets
   */
  public static Typeface getLightTypeface(Context context){
    // Each call reads the asset and builds a new Typeface. The path must match the file under
    // assets exactly, or createFromAsset throws.
    return Typeface.createFromAsset(context.getAssets(), "fonts/TupperPRO-Light.otf");
  }

  /**
   * Generates a normal Typeface from the assets folder of the current application.
   *
   * @param context The application context
   * @return The typeface object created from the font file in the assets
   */
  public static Typeface getNormalTypeface(Context context){
    return Typeface.createFromAsset(context.getAssets(), "fonts/TupperPRO-Normal.otf");
  }

  /**
   * Generates a medium Typeface from the assets folder of the current application.
   *
   * @param context The application context
   * @return The typeface object created from the font file in the assets
   */
  public static Typeface getMediumTypeface(Context context){
    return Typeface.createFromAsset(context.getAssets(), "fonts/TupperPRO-Medium.otf");
  }
}
