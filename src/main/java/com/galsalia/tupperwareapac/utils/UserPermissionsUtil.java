package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.galsalia.tupperwareapac.R;

/**
 * This class contains some user levels for a more pragmatic approach in the code
 */
public class UserPermissionsUtil {

  /**
   * Interface containing all the permission values of the UserInformation
   * for the Indonesia version of the app
   */
  public interface PermissionsIndonesia {
    /**
     * Both flavours use the same numeric range 0–3. Only the active flavour decides what each
     * number means.
     */
    int CONSULTANT = 0;
    int TEAM_CAPTAIN = 1;
    int MANAGER = 2;
    int GROUP_MANAGER = 3;
  }

  /**
   * Interface containing all the permission values of the UserInformation
   * for the India version of the app
   */
  public interface PermissionsIndia {
    int CONSULTANT = 0;
    int UNIT_MANAGER = 1;
    int EXECUTIVE_MANAGER = 2;
    int GROUP_MANAGER = 3;
  }

  /**
   * Private constructor in order to enforce only static usage of the class
   */
  private UserPermissionsUtil(){
    ;
  }

  public static int getCurrentPermissions(Context context){
    // Returns the raw stored value; it is not checked against arePermissionsValid.
    int permissionLevel = CurrentSessionHelper.getInstance(context).getUserInformation()
      .getUserPermissions();

    return permissionLevel;
  }

  /**
   * This method allows you to check if the user has manager status or not.
   *
   * @param context The application context in order to get the java model for the current logged in
   *                user
   * @return @true if the user is a manager, @false if the user is a consultant
   */
  public static boolean isUserManger(Context context) {
    int permissionLevel = CurrentSessionHelper.getInstance(context).getUserInformation()
      .getUserPermissions();


    //Check for all account levels
    if(FlavorUtil.isIndianFlavor()){
      // Any value other than 0 counts as manager, including values outside the 0–3 range.
      return permissionLevel != PermissionsIndia.CONSULTANT;
    } else {
      return permissionLevel != PermissionsIndonesia.CONSULTANT;
    }
  }

  public static boolean arePermissionsValid(int permissions){
    if(FlavorUtil.isIndianFlavor()){
      // Valid values are exactly 0 to 3 in either flavour; the flavour check only picks which
      // names to compare.
      return permissions == PermissionsIndia.CONSULTANT ||
        permissions == PermissionsIndia.UNIT_MANAGER ||
        permissions == PermissionsIndia.EXECUTIVE_MANAGER ||
        permissions == PermissionsIndia.GROUP_MANAGER;
    } else {
      return permissions == PermissionsIndonesia.CONSULTANT ||
        permissions == PermissionsIndonesia.TEAM_CAPTAIN ||
        permissions == PermissionsIndonesia.MANAGER ||
        permissions == PermissionsIndonesia.GROUP_MANAGER;
    }
  }

  /**
   * Gets the color for the level of the current logged in user.
   *
   * @param context The application context in order to get the java model for the current logged in
   *                user
   */
  public static int getColorForCurrentPermissions(Context context) {
    int permissionLevel = CurrentSessionHelper.getInstance(context).getUserInformation()
      .getUserPermissions();
    int color;
    boolean isIndianFlavor = FlavorUtil.isIndianFlavor();

    //Check for all account levels
    if(isIndianFlavor){
      switch (permissionLevel){
        case PermissionsIndia.CONSULTANT:
          color = R.color.user_level_color_consultant_india;
          break;
        case PermissionsIndia.UNIT_MANAGER:
          color = R.color.user_level_color_unit_manager_india;
          break;
        case PermissionsIndia.EXECUTIVE_MANAGER:
        // Executive and group managers share one colour in the India flavour.
        case PermissionsIndia.GROUP_MANAGER:
          color = R.color.user_level_color_group_manager_india;
          break;
        default:
          throw new IllegalArgumentException("Invalid permissions value given..");
      }
    } else {
      switch (permissionLevel){
        case PermissionsIndonesia.CONSULTANT:
          color = R.color.user_level_color_consultant_india;
          break;
        case PermissionsIndonesia.TEAM_CAPTAIN:
          color = R.color.user_level_color_team_captain_indonesia;
          break;
        case PermissionsIndonesia.MANAGER:
          color = R.color.user_level_color_manager_indonesia;
          break;
        case PermissionsIndonesia.GROUP_MANAGER:
          color = R.color.user_level_color_group_manager_indonesia;
          break;
        default:
          // Values outside 0–3 throw, so a bad stored level crashes colouring instead of falling
          // back.
          throw new IllegalArgumentException("Invalid permissions value given..");
      }
    }



    // color holds a resource id until here; the resolved ARGB value is what gets returned.
    return ContextCompat.getColor(context, color);
  }

  public static String getLevelNameForCurrentPermissions(Context context) {
    int permissionLevel = CurrentSessionHelper.getInstance(context).getUserInformation()
      .getUserPermissions();
    int stringResource;
    boolean isIndianFlavor = FlavorUtil.isIndianFlavor();

    //Check for all account levels
    if(isIndianFlavor){
      switch (permissionLevel){
        case PermissionsIndia.CONSULTANT:
          stringResource = R.string.level_consultant;
          break;
        case PermissionsIndia.UNIT_MANAGER:
          stringResource = R.string.level_unit_manager;
          break;
        case PermissionsIndia.EXECUTIVE_MANAGER:
          stringResource = R.string.level_executive_manager;
          break;
        case PermissionsIndia.GROUP_MANAGER:
          stringResource = R.string.level_group_manager;
          break;
        default:
          throw new IllegalArgumentException("Invalid permissions value given..");
      }
    } else {
      switch (permissionLevel){
        case PermissionsIndonesia.CONSULTANT:
          stringResource = R.string.level_consultant;
          break;
        case PermissionsIndonesia.TEAM_CAPTAIN:
          stringResource = R.string.level_team_captain;
          break;
        case PermissionsIndonesia.MANAGER:
          stringResource = R.string.level_manager;
          break;
        case PermissionsIndonesia.GROUP_MANAGER:
          stringResource = R.string.level_group_manager;
          break;
        default:
          // Same 0–3 rule as the colour lookup; both switches must cover the same levels.
          throw new IllegalArgumentException("Invalid permissions value given..");
      }
    }

    return context.getString(stringResource);
  }
}
