package com.galsalia.tupperwareapac;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galsalia.tupperwareapac.india";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "india";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "1.0.24";
  public static final String DOMAIN = "https://backend.example/ws/rest/";
  public static final String BUILD_DATE = "May 10, 2019";
  public static final String NOTIFICATIONS_LIST_DOMAIN = "https://backend.example/push/listNotificaciones";
  public static final String NAME = "INDIA_RELEASE";
  public static final String NOTIFICATIONS_DOMAIN = "https://backend.example/push/registroToken";
  public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
  public static final Integer FILE_TYPE_AGREEMENT_COPY = 2; 
  public static final Integer FILE_TYPE_KYC = 1; 
  public static final Integer FILE_TYPE_PROFILE_PIC = 0; 
  public static final Integer MAX_PHONE_LENGTH = 10; 
}
