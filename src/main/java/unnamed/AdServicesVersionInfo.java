/*
 * Builds an optional ad-services extension version and writes it into a Bundle. createForParcel
 * returns a null version when the enabled flag is off. Otherwise it probes SdkExtensions and falls
 * back to 0 when no branch matches or the probe throws. writeTo adds the value under "aos" only
 * when it is non-null, so a disabled flag leaves the bundle untouched.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdServicesVersionInfo implements BundleWritable {
    public final Integer adServicesVersion;

    public AdServicesVersionInfo(Integer adServicesVersion) {
        this.adServicesVersion = adServicesVersion;
    }

    public static AdServicesVersionInfo createForParcel(VersionInfoParcel versionInfoParcel) {
        FlagKey enabledKey = ConfigKeys.AD_SERVICES_VERSION_ENABLED;
        FlagRegistry registry = FlagRegistry.INSTANCE;
        FlagStore flags = registry.flags;
        // Both names read the same registry store; this one is only used for the fallback branch's
        // flags.
        FlagStore clientJarFlags = registry.flags;
        if (!((Boolean) flags.get(enabledKey)).booleanValue()) {
            return new AdServicesVersionInfo(null);
        }
        AdUtil adUtil = ServiceContainer.INSTANCE.adUtil;
        int version = 0;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // The first branch needs API 30 and an extension-30 version above 3; for example SDK
            // 33 with extension version 4 takes it. The fallback needs the client-jar flag on, a
            // client jar version at least the configured minimum, API 31 and an extension-31
            // version of at least 9.
            if (sdkInt >= 30 && SdkExtensions.getExtensionVersion(30) > 3) {
                version = SdkExtensions.getExtensionVersion(1000000);
            } else if ((Boolean) clientJarFlags.get(ConfigKeys.CLIENT_JAR_EXTENSION_ENABLED)
                    && versionInfoParcel.clientJarVersion >= ((Integer) clientJarFlags.get(ConfigKeys.MIN_CLIENT_JAR_VERSION)).intValue()
                    && sdkInt >= 31 && SdkExtensions.getExtensionVersion(31) >= 9) {
                version = SdkExtensions.getExtensionVersion(31);
            }
        } catch (Exception e) {
            ServiceContainer.INSTANCE.errorReporter.report("AdUtil.getAdServicesExtensionVersion", e);
        }
        return new AdServicesVersionInfo(Integer.valueOf(version));
    }

    @Override
    public final void writeTo(Object obj) {
        Bundle bundle = (Bundle) obj;
        Integer num = this.adServicesVersion;
        if (num != null) {
            bundle.putInt("aos", num.intValue());
        }
    }
}
