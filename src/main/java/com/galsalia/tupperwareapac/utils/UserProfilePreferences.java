package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.galsalia.tupperwareapac.R;
import com.yalantis.ucrop.UCrop;

/**
 * Helper class for handling the resources of the user profile. This includes the constant values
 * required for the image manipulating library
 */
public class UserProfilePreferences {


  public static UCrop.Options generateProfileUCropOptions(Context context){
    int primaryColor, primaryColorDark;

    // Context.getColor exists only from API 23; older versions use the Resources variant.
    if(BuildVersionUtils.isMarshmallowOrUp()){ //Covers all use cases in style
      primaryColor = context.getColor(R.color.colorPrimary);
      primaryColorDark = context.getColor(R.color.colorPrimaryDark);
    } else {
      primaryColor = context.getResources().getColor(R.color.colorPrimary);
      primaryColorDark = context.getResources().getColor(R.color.colorPrimaryDark);
    }

    UCrop.Options options = new UCrop.Options();
    // The cropped output is saved as JPEG, so any transparency is lost.
    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
    options.setCropGridColor(ContextCompat.getColor(context, R.color.white));
    options.setToolbarColor(primaryColor);
    options.setToolbarWidgetColor(Color.WHITE);
    options.setActiveWidgetColor(primaryColorDark);
    options.setToolbarTitle(context.getString(R.string.cropper_title));
    options.setStatusBarColor(primaryColorDark);
    options.setCropGridColumnCount(3);
    options.setCropGridRowCount(3);
    // This second setActiveWidgetColor call replaces the earlier one; the last value set is the
    // one in effect.
    options.setActiveWidgetColor(primaryColor);

    return options;
  }

  /**
   * Class with attributes for handling the expected values for the profile picture
   */
  public class ImageAttributes {
    /*Aspect ratio for the profile picture. The default value is 1:1*/
    public static final int PROFILE_ASPECT_RATIO_X = 1;
    /**
     * These are compile-time constants, so they can be read as
     * UserProfilePreferences.ImageAttributes.X without an instance. A 1:1 ratio with a 512 cap
     * gives at most 512×512 pixels.
     */
    public static final int PROFILE_ASPECT_RATIO_Y = 1;

    /*The max profile width*/
    public static final int PROFILE_MAX_WIDTH = 512;

    /*The max profile height*/
    public static final int PROFILE_MAX_HEIGHT = 512;
  }
}
