package com.pi.surgicalepa;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pi.surgicalepa";
  public static final String BUILD_TYPE = "release";
  public static final String BUGSNAG_ENVIRONMENT = "production";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "2.0.4";
  // The server address; the JVM system property surgicalepa.server points a run at another one.
  public static final String SERVER = System.getProperty("surgicalepa.server", "https://api-server.example/");
}
