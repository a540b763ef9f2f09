package com.zenrato.kantu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zh.qsport.q";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 6111599;
  public static final String VERSION_NAME = "6.1.1";
}
