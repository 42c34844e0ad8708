/*
 * Static helpers with no shared state, each called on its own: StrictMode setup gated by API
 * level, reverse geocoding into a prefixed address string, substring splitting and word
 * capitalization, picking an images directory, storage sizes from StatFs, and camera, service and
 * network checks. Several methods need a Context only to reach a system service or resource, and
 * none of them keeps anything between calls.
 */
package com.galsalia.tupperwareapac.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.galsalia.tupperwareapac.activity.ContactsListActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class Utils {

  private Utils() {
    // you all shall not construct me..
  }

  /**
   * Enables StrictMode logging of all detected violations
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static void enableStrictMode() {
    // Below Gingerbread the method does nothing; on newer versions both thread and VM policies
    // detect every violation and log it.
    if (Utils.hasGingerbread()) {
      StrictMode
              .ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder()
              .detectAll()
              .penaltyLog();
      StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder()
              .detectAll()
              .penaltyLog();

      // From Honeycomb on, thread violations also flash the screen, and the VM policy reports more
      // than one live ContactsListActivity instance.
      if (Utils.hasHoneycomb()) {
        threadPolicyBuilder.penaltyFlashScreen();
        vmPolicyBuilder
                       .setClassInstanceLimit(ContactsListActivity.class, 1);

      }
      // The builders alone change nothing; the policies take effect only once built and set here.
      StrictMode.setThreadPolicy(threadPolicyBuilder.build());
      StrictMode.setVmPolicy(vmPolicyBuilder.build());
    }
  }

  public static boolean hasGingerbread() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
  }

  public static boolean hasHoneycomb() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
  }

  public static boolean hasHoneycombMR1() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
  }

  public static boolean hasICS() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
  }

  public static String geoCodeMyLocation(double latitude, double longitude, Context context) {

    try {

      Geocoder gcd = new Geocoder(context, Locale.ENGLISH);
      // At most one result is requested, which is why only index 0 is read below.
      List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
      // Only null is tested here; an empty list makes get(0) throw, and the general catch below
      // then returns the fallback string.
      if (addresses != null) {
        Address returnedAddress = addresses.get(0);
        StringBuilder strReturnedAddress = new StringBuilder("Direcci\u00f3n:");
        // The bound is inclusive because getMaxAddressLineIndex gives the last index; when it is
        // -1 the loop is skipped and only the prefix is returned. Lines are joined with no
        // separator.
        for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
          strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("");
        }

        return strReturnedAddress.toString();
      } else {
        return "No se puede localizar";

      }
    } catch (IOException e) {
      // Geocoder I/O failures and any other exception both end in the same fallback string.
      e.printStackTrace();
      return "Sin localizaci\u00f3n Determinada";
    } catch (Exception e) {
      e.printStackTrace();
      return "Sin localizaci\u00f3n Determinada";
    }
  }

  /**
   * Splits on the literal divisor (indexOf, not a regex) and always adds the remainder, so "a,,b"
   * with "," gives ["a", "", "b"], "a," gives ["a", ""] and text without the divisor gives one
   * element.
   */
  public static Vector<String> splitVector(String cadena, String divisor) {
    Vector<String> resultado = new Vector<>();
    int i = cadena.indexOf(divisor);
    while (i >= 0) {
      resultado.addElement(cadena.substring(0, i));
      cadena = cadena.substring(i + divisor.length());
      i = cadena.indexOf(divisor);
    }
    resultado.addElement(cadena);
    return (resultado);
  }

  /*
     *
     * Obtiene el directorio de imagenes, creandolo si no existe
     */
  public static File getDirectoryImages(Context context) {
    File dir = null;
    // With external storage mounted the path is <external root>/Android/<application name>/images;
    // otherwise the app's internal files directory is used.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      File filemuestra = Environment.getExternalStorageDirectory();
      dir = new File(filemuestra.getAbsolutePath().concat("/" + "Android" + "/"
              + getApplicationName(context).trim() + "/" + "images"));

    } else {
      dir = context.getFilesDir();
    }
    File f = new File(dir.getAbsolutePath());
    // mkdirs creates any missing parents; its result is ignored, so an existing directory is
    // returned unchanged.
    f.mkdirs();
    return f;
  }

  public static String getApplicationName(Context context) {
    ApplicationInfo applicationInfo = context.getApplicationInfo();
    int stringId = applicationInfo.labelRes;
    // A labelRes of 0 means the label was given as a literal, so nonLocalizedLabel is read instead
    // of a string resource.
    return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(
            stringId);
  }

  /**
   * Get memory in mb
   */
  public static long TotalMemory() {
    // Measures the system root partition, not external storage: block count times block size in
    // bytes, divided by 1048576 to get whole MiB, e.g. 1,000,000 blocks of 4096 bytes gives 3906.
    StatFs info = new StatFs(Environment.getRootDirectory().getAbsolutePath());
    long blocks = info.getBlockCount();
    long size = info.getBlockSize();
    return ((blocks * size) / 1048576);
  }

  public static long FreeMemory() {
    StatFs info = new StatFs(Environment.getRootDirectory().getAbsolutePath());
    long blocks = info.getAvailableBlocks();
    long size = info.getBlockSize();
    return ((blocks * size) / 1048576);
  }

  public static long BusyMemory() {
    StatFs info = new StatFs(Environment.getRootDirectory().getAbsolutePath());
    long blockscount = info.getBlockCount();// capacidad de memoria
    long availblocks = info.getAvailableBlocks();// capacidad libre
    long size = info.getBlockSize();// tamano de bloque
    // Each term is truncated to MiB before subtracting, so the result can differ by one from
    // dividing the used bytes directly.
    return ((blockscount * size) / 1048576) - ((availblocks * size) / 1048576);
  }

  /**
   * check if your device has a camera
   **/
  public static boolean checkCameraHardware(Context context) {
    if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * checks if the given service is running
   **/
  public static boolean isMyServiceRunning(Class<? extends Service> cls, Context cxt) {
    ActivityManager manager = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
    // Integer.MAX_VALUE asks for every running service, and a match is made on the fully qualified
    // class name.
    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
            Integer.MAX_VALUE)) {
      if (cls.getName().equals(service.service.getClassName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * check interactions with the networks
   **/
  public static boolean isConectionAvaliable(Context context) {

    ConnectivityManager connectivityManager = null;
    connectivityManager = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    android.net.NetworkInfo wifi = connectivityManager
            .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    android.net.NetworkInfo mobileInfo = connectivityManager
            .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

    // Wi-Fi wins first. Mobile data is checked only when the device reports that network type
    // (mobileInfo is non-null).
    if (wifi != null && wifi.isConnected()) { // Conextado
      return true;
    } else if (mobileInfo != null) {
      if (mobileInfo.isConnected()) {
        return true;
      } else {
        return false;
      }
    }

    return false;
  }

  public static boolean isConnexionWifi(Context context) {
    ConnectivityManager conManager = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    // Only the Wi-Fi network is consulted; a device without Wi-Fi info yields false.
    android.net.NetworkInfo netInfo = conManager
            .getNetworkInfo(conManager.TYPE_WIFI);
    if (netInfo != null && netInfo.isConnected()) {
      return true;
    } else {
      return false;

    }
  }

    /*
     *
     * Muestra notificaciones
     *
     * */

  public static void showToast(Context context, int mensaje) {
    Toast toast = Toast.makeText(context, mensaje, Toast.LENGTH_SHORT);
    toast.show();
  }

  public static void showToast(Context context, String mensaje) {
    Toast toast = Toast.makeText(context, mensaje, Toast.LENGTH_SHORT);
    toast.show();
  }


    /*
     * oculta el Teclado
     *
     * */

  public static void hideKeyboard(Activity activity) {
    // Without a focused view there is no window token to pass, so nothing is hidden.
    if (activity.getCurrentFocus() != null) {
      InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
              Activity.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
  }

  /**
   * Lowercases the string and capitalizes the first letter after the start, a whitespace,
   * a '.' or a '\''
   */

  public static String capitalizeString(String argStrToCap) {
    if (argStrToCap != null) {
      // Lowercasing first means only the first letter after the start or a separator is
      // uppercased, e.g. "HELLO o'BRIEN.jr" becomes "Hello O'Brien.Jr"; non-letters keep found
      // false, so "3rd" becomes "3Rd".
      char[] arrCharArray = argStrToCap.toLowerCase().toCharArray();
      boolean found = false;
      for (int i = 0; i < arrCharArray.length; i++) {
        if (!found && Character.isLetter(arrCharArray[i])) {
          arrCharArray[i] = Character.toUpperCase(arrCharArray[i]);
          found = true;
        } else if (Character.isWhitespace(arrCharArray[i]) || arrCharArray[i] == '.'
                || arrCharArray[i] == '\'') {
          // You can add other chars here
          found = false;
        }
      }

      return String.valueOf(arrCharArray);
    } else {
      // Null input yields an empty string rather than null.
      return "";
    }
  }

}
