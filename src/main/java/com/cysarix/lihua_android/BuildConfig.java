package com.cysarix.lihua_android;

// Fields from build type: release
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cysarix.lihua_android";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.0.5";
  // Fields from default config.
  public static final int VERSION_CODE = 5;
}
