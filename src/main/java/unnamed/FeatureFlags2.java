/*
 * Holds app-wide flags as static lazy values that the static initializer builds from factory
 * objects, and the getters cast each value on first read, which runs its factory. It also gathers
 * startup helpers. A prompt gate compares a measured value with a threshold, then checks a
 * CPU-name list from AppConfig. Error logging goes to LogUtils in debug mode and to Log plus
 * CrashReporter otherwise. Other helpers clear red dots after a restore from backup and check
 * image permission. buildConfig must be assigned before getBuildConfig or matchesChannel is
 * called.
 */
package unnamed;

import com.ralbenex.codeutils.AppContextHolder;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import com.tencent.mmkv.MMKV;

import java.util.List;

public abstract class FeatureFlags2 {

    /**
     * Each flag is assigned once in the static block below; its factory runs at the first
     * getValue, not at class load.
     */
    public static final LazyValue boolFlagX;
    public static final LazyValue boolFlagZ;
    public static final LazyValue debugMode;
    public static final LazyValue stringFlag;
    public static final LazyValue flagA;
    public static final LazyValue flagB;
    public static final LazyValue flagD;
    public static final LazyValue flagE;
    public static final LazyValue flagF;
    public static final LazyValue flagG;
    public static final LazyValue flagH;
    public static final LazyValue flagI;
    public static final LazyValue flagJ;
    public static final LazyValue flagK;
    public static final LazyValue flagL;
    public static final LazyValue flagM;
    public static final LazyValue flagN;
    public static final LazyValue flagO;
    public static final LazyValue flagP;
    public static final LazyValue flagQ;
    public static final LazyValue flagR;
    public static final LazyValue flagS;
    public static final LazyValue flagT;
    public static final LazyValue flagV;
    public static final LazyValue flagW;
    public static final LazyValue flagY;
    public static boolean initialized;
    /** Whether the home screen hides its AI entry dialog (stored under "hideAiEntry"; shown by default). */
    public static boolean hideAiEntry = MMKV.defaultMMKV().decodeBool("hideAiEntry", false);
    /**
     * Must be assigned before getBuildConfig or matchesChannel is called; until then both throw.
     */
    public static AppBuildConfig buildConfig;

    public static final boolean matchesChannel(String s) {
        // TextUtils.equals treats two nulls as equal, so a null argument matches a null
        // flavorChannel.
        return TextUtils.equals(s, getBuildConfig().flavorChannel);
    }

    public static final AppBuildConfig getBuildConfig() {
        if (buildConfig != null) {
            return buildConfig;
        }

        // Kotlin's lateinit check throws UninitializedPropertyAccessException here, so the throw
        // null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("buildConfig");
        throw null;
    }

    /**
     * Any Throwable, a missing or empty list, or a blank version name all give true. With duration
     * 60, a session time of 30 gives false, and 90 passes on to the CPU check. There, a list
     * naming the device's processor gives false.
     */
    public static boolean shouldShowPrompt(long sessionDuration, String key) {
        try {
            // A duration of zero or less skips the first check and goes straight to the list.
            if (sessionDuration > 0) {
                Long sessionTime = Alignment3.getTotalMemoryMb();
                // A null reading returns true before the list is consulted.
                if (sessionTime == null) {
                    return true;
                }
                // Equal counts as too short: with duration 60, a value of exactly 60 also gives
                // false.
                if (sessionTime.longValue() <= sessionDuration) {
                    return false;
                }
            }
            List list = AppConfig.getList(key);
            if (list != null && !list.isEmpty()) {
                String versionName = VersionChecker.getCpuInfo();
                if (versionName != null && !StringsKt.isBlank(versionName)) {
                    // The list is copied to a String[] for containsAny; a match means this
                    // processor is listed, so the prompt is suppressed.
                    boolean contains = VersionChecker.containsAny(versionName, (String[]) list.toArray(new String[0]));
                    return !contains;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } catch (Throwable e) {
            return true;
        }
    }

    public static String getStringFlag() {
        return (String) stringFlag.getValue();
    }

    public static boolean getBoolFlagX() {
        return (boolean) boolFlagX.getValue();
    }

    public static boolean getBoolFlagZ() {
        return (boolean)boolFlagZ.getValue();
    }

    public static final void logError(String msg, Throwable th) {
        if (isDebugMode()) {
            // LogUtils' config mode is 2 only around the two error calls and is set back to 0
            // afterwards.
            LogUtils.getConfig().mode = 2;

            if (msg != null) {
                LogUtils.error("test_handleException", msg, th);
            } else {
                LogUtils.error("test_handleException", th);
            }
            LogUtils.getConfig().mode = 0;

        } else {
            // Without a caller message, the throwable's own message is used, then the fixed text;
            // new RuntimeException() with msg null logs "message is null". th must be non-null
            // here.
            if (msg == null) {
                msg = th.getMessage();
                if (msg == null) {
                    msg = "message is null";
                }
            }
            Log.e("error", msg, th);
            // Only the non-debug path reports to CrashReporter.
            CrashReporter.INSTANCE.report(th);
        }
    }

    /**
     * Clears the red dots (the "null_" keys of the default MMKV, shown until their item is opened)
     * when the stored data came back from a backup onto a new install: the install time stored
     * under "firstInstallTime" then differs from this install's. The first start stores it.
     */
    public static final void removeRedDotIfBackup() {
        Context context = AppContextHolder.getContext();
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info nothing changes, not even the stored install time.
            return;
        }
        MMKV kv = MMKV.defaultMMKV();
        long stored = kv.decodeLong("firstInstallTime", 0L);
        // Same install as recorded: nothing to clean, the usual path after the first start.
        if (stored == installed) {
            return;
        }
        String[] keys = kv.allKeys();
        // A stored 0 means no earlier record, so no keys are removed and only the time is written;
        // stored 0 and installed 1000 just stores 1000.
        if (stored != 0L && keys != null) {
            for (String key : keys) {
                if (key.startsWith("null_")) {
                    kv.removeValueForKey(key);
                }
            }
        }
        // Recording this install's time makes later starts take the early return above.
        kv.encode("firstInstallTime", installed);
    }

    /** Whether the app may read the user's images (PermissionRequester.imagePermissions). */
    public static final boolean hasFilePermission() {
        return PermissionUtils.hasAllPermissions(AppContextHolder.getContext(), PermissionRequester.imagePermissions());
    }

    public static final boolean isDebugMode() {
        return (boolean)debugMode.getValue();
    }

    public static final boolean isFlagN() {
        return (boolean)flagN.getValue();
    }

    public static final boolean isFlagE() {
        return (boolean) flagE.getValue();
    }

    static {
        // Only construction happens here. Each factory computes its value on first access.
        debugMode = new LazyValue(new DebugModeFlag(), null);
        // Factories run lazily, so reading any flag before the state its factory relies on is
        // ready gets whatever that factory sees at that moment.
        flagD = new LazyValue(new AndroidQFlag(), null);
        flagE = new LazyValue(new DomesticRegionFlag(), null);
        // Several flags share MissingFlagFactory and differ only in the byte passed to it.
        flagF = new LazyValue(new MissingFlagFactory((byte) 2), null);
        flagG = new LazyValue(new MissingFlagFactory((byte) 3), null);
        flagH = new LazyValue(new MissingFlagFactory((byte) 4), null);
        flagI = new LazyValue(new MissingFlagFactory((byte) 5), null);
        flagJ = new LazyValue(new MissingFlagFactory((byte) 6), null);
        LazyKt.lazy(new MissingFlagFactory((byte) 7));
        flagK = new LazyValue(new MissingFlagFactory((byte) 9), null);
        flagL = new LazyValue(new VivoChannelFlag(), null);
        LazyKt.lazy(new MissingFlagFactory((byte) 8));
        flagM = new LazyValue(new MissingFlagFactory((byte) 10), null);
        LazyKt.lazy(new MissingFlagFactory((byte) 11));
        flagN = new LazyValue(new GoogleChannelFlag(), null);
        flagO = new LazyValue(new MissingFlagFactory((byte) 13), null);
        LazyKt.lazy(new MissingFlagFactory((byte) 14));
        flagP = new LazyValue(new MissingFlagFactory((byte) 15), null);
        flagQ = new LazyValue(new MissingFlagFactory((byte) 16), null);
        flagR = new LazyValue(new HonorChannelFlag(), null);
        flagS = new LazyValue(new HonorRemovalAppFlag(), null);
        // LazyKt.lazy builds a Kotlin Lazy here, but the result is not assigned to any field.
        LazyKt.lazy(new HonorOtherAppFlag());
        flagT = new LazyValue(new HonorOrQFlag(), null);
        stringFlag = new LazyValue(new UmengChannelFlag(), null);
        flagV = new LazyValue(new SupportEmailFlag(), null);
        flagW = new LazyValue(new AiTextPaintingFlag(), null);
        boolFlagX = new LazyValue(new FaceMosaicSupportFlag(), null);
        flagY = new LazyValue(new SuperResolutionSupportFlag(), null);
        boolFlagZ = new LazyValue(new ModeEffectSupportFlag(), null);
        flagA = new LazyValue(new ModeEffectHighEndFlag(), null);
        // flagB is assigned last, after the other flags.
        flagB = new LazyValue(new MissingFlagFactory((byte) 1), null);
    }
}
