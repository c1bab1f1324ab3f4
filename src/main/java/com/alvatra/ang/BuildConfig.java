package com.alvatra.ang;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.drarevia.expert";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playstore";
  public static final int VERSION_CODE = 4000036;
  public static final String VERSION_NAME = "1.4.5";
  public static final String DISTRIBUTION = "Play Store";
}
