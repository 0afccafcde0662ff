package com.solsavia.kankan4android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solsavia.kankan4android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "1.1.9";
  public static final boolean FLAG_ONE = false;
  public static final boolean FLAG_TWO = false;
  public static final boolean FLAG_THREE = false;
}
