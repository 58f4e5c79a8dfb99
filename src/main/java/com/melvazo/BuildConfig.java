package com.melvazo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melvazo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "classifiedProduction";
  public static final int VERSION_CODE = 327;
  public static final String VERSION_NAME = "12.0.25";
  public static final String ONE_SIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
  public static final String ONE_SIGNAL_PROJECT_NUMBER = "YOUR_ONESIGNAL_PROJECT_NUMBER";
  public static final String BUILD_FLAVOR = "CLASSIFIED_PRODUCTION";
}
