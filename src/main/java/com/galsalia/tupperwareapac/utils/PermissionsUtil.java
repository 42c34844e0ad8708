package com.galsalia.tupperwareapac.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;

/**
 * This class is responsible for all the permissions stuff that should happen in the android v23
 * operating system
 */
public class PermissionsUtil {

  /**
   * This is the main method for this class
   *
   * @param context The Android context to check that it has a set of permissions
   * @param permissions A set of permissions that you want to check
   * @return @true if all the given permissions are granted
   */
  public static boolean hasPermissions(Context context, String... permissions){
    // Below API 23, permissions are granted at install time, so this returns true whatever is
    // passed, even an empty list.
    if(BuildVersionUtils.isMarshmallowOrUp()){ //Check for permissions only in M and up

      //Double check for cornercases
      if(permissions == null || permissions.length == 0){
        // On API 23 and up, an empty or null list counts as not granted.
        return false;
      }

      boolean hasAllPermissions = true;
      for(String permission : permissions){
        // Once one permission is missing, the && short-circuits and the remaining checks are
        // skipped.
        hasAllPermissions = hasAllPermissions &&
          (ActivityCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED);
      }

      return hasAllPermissions;
    } else {
      return true;
    }
  }

  /**
   * This is the main method for this class, use this if accessing the dialog from an activity
   *
   * @param activity The caller Activity
   * @param title The title of the dialog that should be shown to the user
   * @param message The message that should be shown to the user
   * @param permissionRequestCode The request code that will be returned when the result of the
   *                              request occurs.
   * @param permissions The set of permissions that you want to request the grant for.
   */
  public static AlertDialog askPermissions(final Activity activity, String title, String message,
                                           final int permissionRequestCode,
                                           final String... permissions){

    // Callers must check the API level (or hasPermissions) first; this throws below API 23 instead
    // of returning.
    if(!BuildVersionUtils.isMarshmallowOrUp()){
      throw new IllegalStateException("You can only check for permissions in API +23");
    }

    if(permissions == null || permissions.length == 0){
      throw new IllegalArgumentException("You need to provide a set of permissions...");
    }

    //Build the dialog and set up all the options
    AlertDialog alertDialog = new AlertDialog.Builder(activity)
      .setCancelable(true)
      .setTitle(title)
      .setMessage(message)
      .setCancelable(false)
      .setPositiveButton(R.string.dialog_ok_simple, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          ActivityCompat.requestPermissions(activity, permissions, permissionRequestCode);
        }
      }).show();

    //Change the color of the positive button
    Button okButton = (alertDialog.getButton(AlertDialog.BUTTON_POSITIVE));
    okButton.setTextColor(ContextCompat.getColor(activity, R.color.secondary_color));

    return alertDialog;
  }

  /**
   * This is the main method for this class, use this if accessing the dialog from a fragment
   *
   * @param fragment The caller Fragment
   * @param title The title of the dialog that should be shown to the user
   * @param message The message that should be shown to the user
   * @param permissionRequestCode The request code that will be returned when the result of the
   *                              request occurs.
   * @param permissions The set of permissions that you want to request the grant for.
   */
  public static AlertDialog askPermissionsFragment(final Fragment fragment,
                                           String title, String message,
                                           final int permissionRequestCode,
                                           final String... permissions){


    if(!BuildVersionUtils.isMarshmallowOrUp()){
      throw new IllegalStateException("You can only check for permissions in API +23");
    }

    if(permissions == null || permissions.length == 0){
      throw new IllegalArgumentException("You need to provide a set of permissions...");
    }

    //Build the dialog and set up all the options
    AlertDialog alertDialog = new AlertDialog.Builder(fragment.getContext())
      .setCancelable(true)
      .setTitle(title)
      .setMessage(message)
      .setCancelable(false)
      .setPositiveButton(R.string.dialog_ok_simple, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // The fragment's own requestPermissions sends the result to the fragment's
          // onRequestPermissionsResult, not the activity's.
          fragment.requestPermissions(permissions, permissionRequestCode);
        }
      }).show();

    //Change the color of the positive button
    Button okButton = (alertDialog.getButton(AlertDialog.BUTTON_POSITIVE));
    okButton.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.secondary_color));

    return alertDialog;
  }

  /**
   * Call this method in order to see if the permissions where granted or not
   *
   * @param activity The caller activity
   * @param title The title that you want to see in the dialog
   * @param message The massage that you want to show in the dialog
   * @param deniedMessage The message shown in a toast when the permissions are denied
   * @param grantResults The grants that have been issued
   * @param permissions The permissions that were requested
   */
  @TargetApi(23)
  public static boolean handlePermissionsResult(Activity activity, String title, String message,
                                                String deniedMessage,
                                                int[] grantResults, String... permissions){
    boolean allPermissionsGranted = grantResults.length > 0;
    // An empty grantResults array (interrupted or cancelled request) counts as not granted.
    for(int grant : grantResults) {
      allPermissionsGranted =
        allPermissionsGranted && (grant == PackageManager.PERMISSION_GRANTED);
    }

    if(allPermissionsGranted){
      return true;
    } else {

      //Check to see if the user has pressed "Never ask again" in one of the permissions
      boolean showHasPerRationale = true; //This will be false if the user has pressed never ask again
      // Rationale is false when the user chose "never ask again". The && makes one such permission
      // enough to show the explanatory dialog instead of the toast.
      for(String permission : permissions){
        showHasPerRationale = showHasPerRationale &&
          activity.shouldShowRequestPermissionRationale(permission);
      }

      if(!showHasPerRationale){ //Show an alert dialog stating the reason
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title).setMessage(message)
          .setCancelable(true)
          .setPositiveButton(R.string.dialog_ok_simple, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              //Just do NOTHING
            }
          });

        AlertDialog dialog = builder.show();
        Button okButton = (dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        okButton.setTextColor(ContextCompat.getColor(activity,
          R.color.secondary_color));
      } else { //toast user that the action can't be performed
        // Reached only when every requested permission would still show a rationale, i.e. asking
        // again is possible.
        Toast.makeText(activity, deniedMessage, Toast.LENGTH_SHORT).show();
      }
      return false;
    }
  }

  /**
   * Call this method in order to see if the permissions where granted or not
   *
   * @param fragment The caller fragment
   * @param title The title that you want to see in the dialog
   * @param message The massage that you want to show in the dialog
   * @param deniedMessage The message shown in a toast when the permissions are denied
   * @param grantResults The grants that have been issued
   * @param permissions The permissions that were requested
   */
  @TargetApi(23)
  public static boolean handlePermissionsResultFragment(Fragment fragment, String title, String
    message, String deniedMessage, int[] grantResults, String... permissions){

    boolean allPermissionsGranted = grantResults.length > 0;
    for(int grant : grantResults) {
      allPermissionsGranted =
        allPermissionsGranted && (grant == PackageManager.PERMISSION_GRANTED);
    }

    if(allPermissionsGranted){
      return true;
    } else {

      //Check to see if the user has pressed "Never ask again" in one of the permissions
      boolean showHasPerRationale = true; //This will be false if the user has pressed never ask again
      // Same rule as the activity variant: one permission without a rationale turns the whole
      // result into the dialog branch.
      for(String permission : permissions){
        showHasPerRationale = showHasPerRationale &&
          fragment.shouldShowRequestPermissionRationale(permission);
      }

      if(!showHasPerRationale){ //Show an alert dialog stating the reason
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle(title).setMessage(message)
          .setCancelable(true)
          .setPositiveButton(R.string.dialog_ok_simple, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              //Just do NOTHING
            }
          });

        AlertDialog dialog = builder.show();
        Button okButton = (dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        okButton.setTextColor(ContextCompat.getColor(fragment.getContext(),
          R.color.secondary_color));
      } else { //toast user that the action can't be performed
        Toast.makeText(fragment.getContext(), deniedMessage, Toast.LENGTH_SHORT).show();
      }
      return false;
    }
  }
}
