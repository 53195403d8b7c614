package com.mu.cartoon.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mu.cartoon.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "_xiaomi";
  public static final int VERSION_CODE = 173;
  public static final String VERSION_NAME = "1.7.3";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String CHANNELID = "XM";
  public static final String APP_UPDATE = "https://dl.app-host.example/update_release.txt";
  public static final String BASE_URL = "http://label.app-host.example/";
  public static final String BASE_H5_LOTTERY = "null";
  public static final int API_ENV = 1;
}
