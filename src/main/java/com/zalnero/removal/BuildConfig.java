package com.zalnero.removal;

/**
 * The build settings the Android build generates for this app (AppConfigInitializer reads them by
 * reflection), with the values of the fixed AppBuildConfig that AppConfigInitializer gives.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zalnero.removal";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "globalGoogle";
    public static final int VERSION_CODE = 254;
    public static final String VERSION_NAME = "6.8.1";
    public static final String FLAVOR_region = "global";
    public static final String FLAVOR_channel = "google";
}
