package com.pi.surgicalepa;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pi.surgicalepa";
  public static final String BUILD_TYPE = "release";
  public static final String BUGSNAG_ENVIRONMENT = "production";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "2.0.4";
  public static final String SERVER = "https://api-server.example/";
}
