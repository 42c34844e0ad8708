package com.galsalia.tupperwareapac.utils;

import android.content.Context;

import java.util.Date;

/**
 * Static Helper class for keeping track if the app has synced data or not
 */
public class UpdateHelper {

  //Static Values used to determine which action to take regarding updating the app
  public static final int STATUS_SHOULD_UPDATE_NOW = 1;
  public static final int STATUS_SHOULD_UPDATE = 2;
  public static final int STATUS_DATA_OK = 3;


  //Determines whether the data should be synced now, later or not at all
  public static int shouldStartSync(Context context){
    // A null last-sync date means the app has never synced, so the sync must start immediately.
    CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(context);

    Date lastUpdate = currentSessionHelper.getLastSyncDate();

    if(lastUpdate == null){
      return STATUS_SHOULD_UPDATE_NOW; //Needs to start the process ASAP
    } else { //Check the date from last update
      // Otherwise the session helper decides between prompting the user and leaving the data as
      // is.
      return (currentSessionHelper.shouldAskForSync(lastUpdate) ? STATUS_SHOULD_UPDATE
        : STATUS_DATA_OK); //Needs to ask for update
    }
  }
}
