/*
 * Reporting settings for an app: the application context, a name, an empty sorted map of entries,
 * and a user agent built from the package name and version name. The version is read once at
 * construction. If the package lookup fails, a warning is logged and the version part becomes
 * "missing". The last warning and error messages start null and may be set later.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.TreeMap;

public final class VersionedReportConfig {
    // The application context.
    public final Context appContext;
    public final String name;
    // The map of values.
    public final TreeMap entries;
    // Package name and version name, joined by '-'.
    public final String userAgent;
    public String lastWarningMessage;
    public String lastErrorMessage;


    public VersionedReportConfig(Context context, String name) {

        // Only the application context is kept, not the context passed in.
        this.appContext = context.getApplicationContext();
        this.name = name;
        this.entries = new TreeMap<>();
        String str = context.getPackageName();
        String agent;
        try {
            String versionName = ContextHolder.from(context)
                    .getPackageInfo(0, context.getPackageName()).versionName;
            // The builder is presized to the name plus dash plus version length. A null version
            // name is printed as "null".
            agent = new StringBuilder(String.valueOf(str).length() + 1 + String.valueOf(versionName)
                    .length())
                    .append(str)
                    .append("-")
                    .append(versionName)
                    .toString();
        } catch (PackageManager.NameNotFoundException e) {
            AdLogger.warn("Unable to get package version name for reporting", e);
            // For example, package com.example yields "com.example-missing".
            agent = String.valueOf(str).concat("-missing");
        }
        this.userAgent = agent;
    }
}
