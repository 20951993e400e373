package com.torbeno.rtc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.torbeno.rtc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 42;
  public static final String VERSION_NAME = "1.4.3";
  public static final String AGORA_APP_ID = "YOUR_AGORA_APP_ID";
  public static final String LIBRARY_PACKAGE_NAME = "com.torbeno.rtc";
  public static final long ZEGO_APP_ID = 0L;
  public static final String ZEGO_APP_SIGN = "YOUR_ZEGO_APP_SIGN";
}
