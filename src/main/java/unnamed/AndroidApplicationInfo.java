/*
 * Holds a snapshot of the running app: package name, version name, build version, the current
 * process and a list of the app's processes. It provides value equality, a hash and a readable
 * form. The device manufacturer is not stored. Instead, equals, hashCode and toString each read
 * Build.MANUFACTURER when they run, so it shows in the hash and the text but can never make two
 * instances differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;

    public final ProcessInfo currentProcessDetails;
    public final ArrayList appProcessDetails;

    public AndroidApplicationInfo(
            String packageName,
            String versionName,
            String appBuildVersion,
            ProcessInfo currentProcessDetails,
            ArrayList appProcessDetails) {
        // packageName, currentProcessDetails and appProcessDetails are not passed to this check.
        // equals and hashCode still call methods on all three, so a null in any of them throws
        // there rather than here.
        MiscUtils3.requireNonNulls(versionName, appBuildVersion, Build.MANUFACTURER);
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof AndroidApplicationInfo) {
            AndroidApplicationInfo androidApplicationInfo = (AndroidApplicationInfo) o;
            // packageName is compared with equals, so a null packageName throws. Both versions go
            // through Intrinsics.areEqual, which accepts nulls on either side. The manufacturer
            // term compares the static field with itself, so it is always true.
            return packageName.equals(androidApplicationInfo.packageName)
                    && Intrinsics.areEqual(versionName, androidApplicationInfo.versionName)
                    && Intrinsics.areEqual(appBuildVersion, androidApplicationInfo.appBuildVersion)
                    && Intrinsics.areEqual(Build.MANUFACTURER, Build.MANUFACTURER)
                    && currentProcessDetails.equals(androidApplicationInfo.currentProcessDetails)
                    && appProcessDetails.equals(androidApplicationInfo.appProcessDetails);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds fields in the same order as equals, starting from packageName.hashCode() * 31 and
        // passing 31 as the multiplier for versionName, appBuildVersion and the manufacturer. The
        // process hash is then added and multiplied by 31, and the list hash is added last.
        int hash = HashCombiner.combine(
                HashCombiner.combine(
                        HashCombiner.combine(packageName.hashCode() * 31, 31, versionName),
                        31, appBuildVersion),
                31, Build.MANUFACTURER);
        int withProcess = (currentProcessDetails.hashCode() + hash) * 31;
        return appProcessDetails.hashCode() + withProcess;
    }

    @Override
    public String toString() {
        return "AndroidApplicationInfo(packageName="
                + packageName
                + ", versionName="
                + versionName
                + ", appBuildVersion="
                + appBuildVersion
                + ", deviceManufacturer="
                + Build.MANUFACTURER
                + ", currentProcessDetails="
                + currentProcessDetails
                + ", appProcessDetails="
                + appProcessDetails
                + ")";
    }
}
