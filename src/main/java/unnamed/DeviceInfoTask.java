/*
 * Collects device, locale, installed-app and storage facts and returns them as one DeviceInfo
 * value. call() asks the PackageManager which activities would handle a few VIEW intents, reads
 * package versions through ContextHolder, and picks the locale fields and app version string by
 * feature flags read from FlagRegistry. It then passes eighteen values to the DeviceInfo
 * constructor in a fixed positional order. The task holds only its deps reference, so each call
 * builds a fresh snapshot.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() returns Object and callers must cast the result to DeviceInfo
 * themselves.
 */
public final class DeviceInfoTask implements Callable {

    /**
     * call() casts context to Context and sdkInfoProvider to SdkInfoProvider; extraValue is cast
     * to String only when flags four and five are both on.
     */
    public final DeviceInfoDeps deps;

    public DeviceInfoTask(DeviceInfoDeps deps) {
        this.deps = deps;
    }

    @Override
    public final Object call() {
        DeviceInfoDeps d = this.deps;
        Context ctx = (Context) d.context;
        PackageManager pm = ctx.getPackageManager();
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        // Resolving these intents only asks which activity would handle them and launches nothing;
        // a null result means no handler and later feeds the two boolean fields.
        Uri geoUri = Uri.parse("geo:0,0?q=donuts");
        ResolveInfo r1 = pm.resolveActivity(new Intent("android.intent.action.VIEW", geoUri), 65536);
        Uri httpUri = Uri.parse("http://www.google.com");
        ResolveInfo r2 = pm.resolveActivity(new Intent("android.intent.action.VIEW", httpUri), 65536);
        ContextUtil ctxUtil = ServiceContainer.INSTANCE.contextUtil;
        SdkUtils sdk = RandomHolder.instance.sdkUtils;
        boolean isDebuggable = SdkUtils.isDebuggable();
        boolean hasGms = AdSdkComposables.hasServicesUpdater(ctx);
        boolean hasGmsCal = AdSdkComposables.hasCnGoogleFeature(ctx);
        String lang = locale.getLanguage();
        // Keeps the language of every entry in the user's locale preference list, in priority
        // order, including duplicates.
        ArrayList langList = new ArrayList();
        LocaleList defaultLocales = LocaleList.getDefault();
        int n = defaultLocales.size();
        for (int i = 0; i < n; i++) {
            langList.add(defaultLocales.get(i).getLanguage());
        }
        boolean marketPresent = true;
        Uri marketUri = Uri.parse("market://details?id=com.google.android.gms.ads");
        ResolveInfo r5 = pm.resolveActivity(new Intent("android.intent.action.VIEW", marketUri), 65536);
        String marketVersion = null;
        String vendingVersion = null;
        // When nothing handles the market URI, r5 is null and marketVersion stays null.
        if (r5 != null && r5.activityInfo != null) {
            try {
                // This getPackageInfo takes the flags first and the package name second.
                PackageInfo pi = ContextHolder.get(ctx).getPackageInfo(0, r5.activityInfo.packageName);
                if (pi != null) {
                    int vc = pi.versionCode;
                    String pn = r5.activityInfo.packageName;
                    // Builds versionCode, a dot, then the package name, e.g. version 123 and
                    // package a.b give "123.a.b"; the builder is pre-sized to that exact length.
                    StringBuilder sb = new StringBuilder(String.valueOf(vc).length() + 1 + String.valueOf(pn).length());
                    sb.append(vc).append(".").append(pn);
                    marketVersion = sb.toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                marketVersion = null;
            }
        }
        try {
            // Unlike the lookup above, this one catches every Exception, so any failure reading
            // the fixed package just yields null.
            PackageInfo pi2 = ContextHolder.get(ctx).getPackageInfo(128, "com.android.vending");
            if (pi2 != null) {
                int vc2 = pi2.versionCode;
                String pn2 = pi2.packageName;
                StringBuilder sb2 = new StringBuilder(String.valueOf(vc2).length() + 1 + String.valueOf(pn2).length());
                sb2.append(vc2).append(".").append(pn2);
                vendingVersion = sb2.toString();
            }
        } catch (Exception e) {
            vendingVersion = null;
        }
        String fingerprint = Build.FINGERPRINT;
        String defaultLocaleLang = java.util.Locale.getDefault().getLanguage();
        String localLanguage;
        String localCountry;
        // Flag values are unboxed, so each key must map to a non-null Boolean. Flag one gives
        // language and country from getLocaleInfo, flag two only its language, and with neither
        // the default locale's language is used; country is null in both latter cases.
        if ((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.flagOne)) {
            LocaleInfo localeInfo = ContextUtil.getLocaleInfo(ctx);
            localLanguage = localeInfo.language;
            localCountry = localeInfo.country;
        } else if ((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.flagTwo)) {
            LocaleInfo localeInfo2 = ContextUtil.getLocaleInfo(ctx);
            localLanguage = localeInfo2.language;
            localCountry = null;
        } else {
            localLanguage = defaultLocaleLang;
            localCountry = null;
        }
        // The default handler of a plain web VIEW intent is resolved without a flag, then matched
        // by activity class name against the full handler list.
        Intent customTabsIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        ResolveInfo defaultActivity = pm.resolveActivity(customTabsIntent, 0);
        List<ResolveInfo> browserActivities = pm.queryIntentActivities(customTabsIntent, 65536);
        boolean defaultIsCustomTabs = false;
        outer:
        if (browserActivities != null && defaultActivity != null) {
            for (int i = 0; i < browserActivities.size(); i++) {
                ResolveInfo browser = browserActivities.get(i);
                // The first list entry whose class name equals the default's decides; the result
                // is true only when the default's package equals what getCustomTabsPackage
                // returns, and stays false for an empty list or null default.
                if (defaultActivity.activityInfo.name.equals(browser.activityInfo.name)) {
                    defaultIsCustomTabs = defaultActivity.activityInfo.packageName.equals(AdHelperUtils.getCustomTabsPackage(ctx));
                    break outer;
                }
            }
        }
        ContextUtil ctxUtil2 = ServiceContainer.INSTANCE.contextUtil;
        File dataDir = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataDir.getAbsolutePath());
        // Free bytes on the data partition divided by 1024 with truncation, e.g. 5,000,000 bytes
        // gives 4882.
        long availableSpace = statFs.getAvailableBytes() / 1024;
        // The && short-circuits, so isFeatureEnabled is consulted only when flag three is on.
        boolean enableSetBounds = (Boolean) FlagRegistry.instance.flags.get(ConfigKeys.flagThree) && ContextUtil.isFeatureEnabled(ctx);
        // Stays empty when flag four is off; otherwise flag five picks the caller-supplied extra
        // value over the version read from the context.
        String appVersionInfo = "";
        if ((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.flagFour)) {
            appVersionInfo = (Boolean) FlagRegistry.instance.flags.get(ConfigKeys.flagFive) ? (String) d.extraValue : SdkUtils.getAppVersion(ctx);
        }
        // hasGoogleServices comes from the web URI lookup and hasLocations from the geo URI
        // lookup.
        boolean hasGoogleServices = r2 != null;
        boolean hasLocations = r1 != null && marketPresent;
        String model = Build.MODEL;
        int sdkInt = Build.VERSION.SDK_INT;
        String sdkInfo = ((SdkInfoProvider) d.sdkInfoProvider).getSdkInfoIfReady();
        // Arguments are positional and several share a type, so reordering them would silently
        // swap fields.
        return new DeviceInfo(
                hasLocations,
                hasGoogleServices,
                country,
                isDebuggable,
                hasGms,
                hasGmsCal,
                lang,
                langList,
                marketVersion,
                vendingVersion,
                defaultIsCustomTabs,
                availableSpace,
                enableSetBounds,
                appVersionInfo,
                sdkInt,
                localLanguage,
                localCountry,
                sdkInfo);
    }
}
