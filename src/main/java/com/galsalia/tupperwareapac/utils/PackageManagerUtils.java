package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * Static helpers over the platform PackageManager; the private constructor keeps it from being
 * instantiated.
 */
public class PackageManagerUtils {

  //Should not be instantiated
  private PackageManagerUtils(){
      ;
  }

  /**
   *
   * @param context The context of the application
   * @return The current version name or null if the package is not found
   */
  public static CharSequence getCurrentVersion(Context context){
    try {
      // Flag 0 asks for no extra package details. The app's own package should always be found,
      // but versionName can itself be null if the manifest sets no version name.
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return  null;
    }
  }

  /**
   *
   * @param context The context of the application
   * @param defVersionResource The default version string if the version is not found.
   * @return The current version name or the {@code defVersionResource} string if the package
   * is not found
   */
  public static CharSequence getCurrentVersion(Context context, int defVersionResource){
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // Falls back to a string resource, so the result is never null from this branch.
      return  context.getString(defVersionResource);
    }
  }


  /**
   * If you are using this method in order to handle an Action VIEW for URI you should
   * provide a scheme so the device knows which host you want to address.
   *
   * @param context The context of the application
   * @param action The intent action to perform
   * @return @true if there is at least one app that can handle the given intent
   */
  public static boolean isIntentAvailable(Context context, String action) {
    // With no data URI, only activities that accept the bare action match. Actions that need a
    // scheme (e.g. VIEW) usually resolve to nothing here.
    return queryIntentActivities(context, action).size() > 0;
  }

  /**
   * @param context The context of the application
   * @param action The intent action to perform
   * @param uri The URI
   * @return @true if there is at least one app that can handle the given intent
   */
  public static boolean isIntentAvailable(Context context, String action, Uri uri) {
    return queryIntentActivities(context, action, uri).size() > 0;
  }


  /**
   * @param context The context of the application
   * @param intent The intent that you want to check for
   * @return @true if there is at least one app that can handle the given intent
   */
  public static boolean isIntentAvailable(Context context, Intent intent){
    // resolveActivity returns null when no activity matches. Unlike the query methods, it does not
    // pass MATCH_DEFAULT_ONLY.
    return intent.resolveActivity(context.getPackageManager()) != null;
  }

  /**
   * Method for querying the system if there are activities that are able to handle the action
   * of the given intent.
   *
   * @param context The context of the application
   * @param action The intent action to perform
   * @param uri The data to set for the intent
   * @return A list with the resolved activities.
   *
   * @see PackageManager#MATCH_DEFAULT_ONLY
   */
  public static List<ResolveInfo> queryIntentActivities(Context context, String action,
                                                        Uri uri){

    PackageManager packageManager = context.getPackageManager();

    //Define the intent
    Intent intent = new Intent(action);
    if(uri != null){
      intent.setData(uri);
    }

    // MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT, which are the ones
    // an implicit startActivity can reach. An empty list means nothing can handle the intent.
    return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
  }

  /**
   * Method for querying the system if there are activities that are able to handle the action
   * of the given intent.
   *
   * @param context The context of the application
   * @param action The intent action to perform
   * @return A list with the resolved activities.
   *
   * @see PackageManager#MATCH_DEFAULT_ONLY
   */
  public static List<ResolveInfo> queryIntentActivities(Context context, String action){
    // A null URI means the intent carries only the action.
    return queryIntentActivities(context, action, null);
  }

  /**
   * Method for querying the system if there are activities that are able to handle the action
   * of the given intent.
   *
   * @param context The context of the application
   * @param intent The intent to be resolved
   * @return A list with the resolved activities.
   *
   * @see PackageManager#MATCH_DEFAULT_ONLY
   */
  public static List<ResolveInfo> queryIntentActivities(Context context, Intent intent){
    return context.getPackageManager().queryIntentActivities(intent,
      PackageManager.MATCH_DEFAULT_ONLY);
  }


  /**
   *
   * @param context The context of the current application
   * @param packageName The name of the package that you need to check if it is installed or not
   * @return @true if the app is installed, @false otherwise
   */
  public static boolean isInstalled(Context context, String packageName){
    PackageManager packageManager = context.getPackageManager();
    boolean installed = false;
    try {
      // Only the exception matters; the returned info and the GET_ACTIVITIES detail are discarded.
      packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      installed = true;
    } catch (PackageManager.NameNotFoundException e) {
      installed = false;
    }
    return installed;
  }
}
