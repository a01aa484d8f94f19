/*
 * Decides whether the device may use a feature; only "InpaintingModel" is checked, and every other
 * name passes. That check needs at least 4096 MiB of total memory, either a known memory size or a
 * CPU description, and a CPU the configured blacklist does not match. Any exception thrown along
 * the way makes the answer false.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Which asset packs (on-demand models) this device can take (moved out of the merged ContainerType). */
public final class AssetPackSupport {
    public static boolean isFeatureSupported(Context context, String feature) {
        try {
            if (Intrinsics.areEqual(feature, "InpaintingModel")) {
                // Throws on a null context, which the outer catch turns into false; the memory
                // itself is read through AppContextHolder's application, not this context.
                context.getClass();
                ActivityManager.MemoryInfo memoryInfo = null;

                Exception e;
                // A one-pass block: break leaves it on success, while a failure is logged and
                // leaves memoryInfo null, so the checks below treat memory as unknown.
                do{
                    try {
                        Object systemService = com.ralbenex.codeutils.AppContextHolder.getApplication().getSystemService("activity");

                        ActivityManager activityManager;
                        if (systemService instanceof ActivityManager) {
                            activityManager = (ActivityManager)systemService;
                        } else {
                            activityManager = null;
                        }

                        if (activityManager != null) {
                            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                            activityManager.getMemoryInfo(info);
                            memoryInfo = info;
                        } else {
                            memoryInfo = null;
                        }
                        break;
                    } catch (Exception exception) {
                        e = exception;
                    }
                    // Rethrowing a cancellation here still lands in the outer catch, so the method
                    // returns false.
                    if (e instanceof CancellationException) {
                        throw e;
                    } else {
                        LogUtils.error("test_", e);
                    }
                }while (false);

                Long totalMemSize = null;
                if (memoryInfo != null) {
                    // Converts bytes to whole MiB, truncating: 3,221,225,472 bytes gives 3072,
                    // which is below 4096, so the feature is refused.
                    long mb = memoryInfo.totalMem / 1048576L;
                    totalMemSize = mb;
                }

                if (totalMemSize != null && totalMemSize < 4096L) {
                    Log.i("DeliveryManager", "not Support Feature totalMem = " + totalMemSize);
                    return false;
                }

                String cpuInfo = VersionChecker.getCpuInfo();
                // With memory unknown and no CPU description there is nothing to judge by. With
                // memory known and at least 4096, a blank CPU description still goes on to the
                // blacklist.
                if ((cpuInfo == null || StringsKt.isBlank(cpuInfo)) && totalMemSize == null) {
                    Log.i("DeliveryManager", "not Support Feature cpuInfo isEmpty and totalMem is null");
                    return false;
                }

                List cpuFilter = AppConfig.getList("LAMA_MODE_EFFECT_CPU_BLACKLIST");
                Collection blackList = (Collection)cpuFilter;
                // A missing or empty list accepts the device; otherwise the answer is the negation
                // of VersionChecker.containsAny over the CPU description, logged either way.
                if (blackList != null && !blackList.isEmpty()) {
                    String[] blackListStrArray = (String[])blackList.toArray(new String[0]);
                    boolean cpuBlacked = VersionChecker.containsAny(cpuInfo, Arrays.copyOf(blackListStrArray, blackListStrArray.length));
                    Log.i("DeliveryManager", "not Support Feature cpuInfo isBlack = " + cpuBlacked);
                    return !cpuBlacked;
                }

                return true;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }
}
