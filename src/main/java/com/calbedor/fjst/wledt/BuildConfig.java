package com.calbedor.fjst.wledt;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.calbedor.fjst.wledt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.2.1";
  public static final String SERVER_URL = "http://app.example/fundapi";
  public static final String BASE_URL = "http://app.example:80/";
}
