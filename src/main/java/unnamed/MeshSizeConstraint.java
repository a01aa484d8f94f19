/*
 * Decides how large the liquify mesh may be on weak devices and reports the size as one packed
 * long. getAlignmentLinePosition leaves the requested size alone except on API level 33, where it
 * calls isBadCpu and, on a true answer, scales the cell count down and makes both sides even.
 * isBadCpu tests memory, then hardware, then device name, then CPU info, and keeps the answer in
 * two static fields that later calls read. Each debug message is written between a snapshot and a
 * conditional restore of the shared LogUtils level and mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.os.Build;

/**
 * The liquify mesh's size check ("constraintMeshSize"; from MeshCompat): on API 33 with a weak
 * CPU the mesh is cut to about 2,500 cells with even sides.
 */
public abstract class MeshSizeConstraint {
    /**
     * Cache for isBadCpu. The flag is set once a result is stored, and every later call returns
     * badCpuResult without re-running the checks.
     */
    public static boolean badCpuChecked = false;
    /**
     * Holds the last computed isBadCpu answer. It means something only while badCpuChecked is
     * true, and it stays false until then.
     */
    public static boolean badCpuResult = false;

    /**
     * Returns width in the high 32 bits and height in the low 32. Sizes change only on API 33 when
     * isBadCpu() is true. Example: 80x60 gives scale sqrt(2500/4800) ≈ 0.722, then 57x43, then
     * 58x44.
     */
    public static long getAlignmentLinePosition(int meshWidth, int meshHeight) {
        // The test is an exact match, so on API 32 or 34 an 80x60 request comes back packed as
        // 80x60 and no device checks run.
        if (Build.VERSION.SDK_INT == 33) {
            // Around each debug call, level and mode are pinned, then restored to the saved values
            // only if no other writer changed them in between. Every log call in this class
            // repeats this pattern.
            byte level = LogUtils.getConfig().level;
            byte mode = LogUtils.getConfig().mode;
            if (LogUtils.getConfig().enabled) {
                byte savedLevel;
                byte savedMode;
                // The snapshot and the later compare-and-restore each lock the object
                // LogUtils.getConfig() returns. Level and mode are therefore read or written
                // together with respect to other blocks that lock it.
                synchronized (LogUtils.getConfig()) {
                    savedLevel = LogUtils.getConfig().level;
                    savedMode = LogUtils.getConfig().mode;
                }
                LogUtils.getConfig().level = level;
                LogUtils.getConfig().mode = mode;
                try {
                    LogUtils.debug("MeshCompat", "constraintMeshSize before meshWidth:" + String.valueOf(meshWidth) + ", meshHeight:" + String.valueOf(meshHeight));
                } catch (Throwable e) {
                    // Restore the previous level and mode unless they were changed meanwhile.
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                            LogUtils.getConfig().level = savedLevel;
                            LogUtils.getConfig().mode = savedMode;
                        }
                    }
                    // After the restore, the failure from debug is rethrown. Nothing in this
                    // method catches it, so it leaves getAlignmentLinePosition and no size is
                    // returned.
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().mode = savedMode;
                    }
                }
            }
            // isBadCpu is consulted only inside the API 33 branch. Its first call runs the device
            // checks, and later calls reuse the cached answer.
            if (isBadCpu()) {
                // Limit the mesh to about 2500 cells and round both sides up to even numbers.
                float scale = (float) Math.sqrt(2500.0f / (meshWidth * meshHeight));
                // scale is below 1 only when the product exceeds 2500 cells, so a 50x50 request
                // gives exactly 1.0 and keeps its size. A zero side makes the float division
                // infinite. A product that overflows int to a negative value makes sqrt return
                // NaN. In both of those cases the comparison is false, and only the clamps and
                // even rounding below apply.
                if (scale < 1.0f) {
                    // The casts truncate toward zero, so the scaled sides can drop below 2. The
                    // clamps below catch that.
                    meshWidth = (int) (meshWidth * scale);
                    // For a thin mesh, 1000x3 is 3000 cells and the scale is sqrt(2500/3000) ≈
                    // 0.913. The sides become 912 and 2 (2.74 truncated), which are already even.
                    // A 10000x1 request scales by 0.5 to 5000x0, and the clamp then raises the
                    // height to 2.
                    meshHeight = (int) (meshHeight * scale);
                    // This second log block runs only when scaling happened, so an unscaled
                    // request logs only the "before" message.
                    byte resultLevel = LogUtils.getConfig().level;
                    byte resultMode = LogUtils.getConfig().mode;
                    if (LogUtils.getConfig().enabled) {
                        byte savedResultLevel;
                        byte savedResultMode;
                        synchronized (LogUtils.getConfig()) {
                            savedResultLevel = LogUtils.getConfig().level;
                            savedResultMode = LogUtils.getConfig().mode;
                        }
                        LogUtils.getConfig().level = resultLevel;
                        LogUtils.getConfig().mode = resultMode;
                        try {
                            LogUtils.debug("MeshCompat", "constraintMeshSize after newMeshWidth:" + String.valueOf(meshWidth) + ", newMeshHeight:" + String.valueOf(meshHeight));
                        } catch (Throwable e) {
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                    LogUtils.getConfig().level = savedResultLevel;
                                    LogUtils.getConfig().mode = savedResultMode;
                                }
                            }
                            throw e;
                        }
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                LogUtils.getConfig().level = savedResultLevel;
                                LogUtils.getConfig().mode = savedResultMode;
                            }
                        }
                    }
                }
                // Clamping to 2 comes before the even rounding, so the result is always at least 2
                // and even.
                if (meshWidth < 2) {
                    meshWidth = 2;
                }
                if (meshHeight < 2) {
                    meshHeight = 2;
                }
                // The clamps leave both sides at 2 or more, so % 2 yields only 0 or 1 here and
                // every odd side is caught. Evening applies even without scaling: 49x51 is 2499
                // cells, the scale stays above 1, and the result is 50x52.
                if (meshWidth % 2 == 1) {
                    meshWidth++;
                }
                if (meshHeight % 2 == 1) {
                    meshHeight++;
                }
            }
        }
        // The height is masked so a negative height cannot sign-extend into the width bits.
        return (meshHeight & 0xffffffffL) | ((long) meshWidth << 32);
    }

    /**
     * Computes the result once and caches it. The checks run in order: total memory, then
     * Build.HARDWARE, then Build.DEVICE, then CPU info. The first match returns true.
     */
    public static boolean isBadCpu() {
        // badCpu carries the final answer into the cache. vendorMatch holds the outcome of the
        // last two tests, the device name and the CPU info.
        boolean badCpu;
        boolean vendorMatch;
        // The cache is read and written without locking. Threads that both find the flag false
        // each run the checks and each store their own result.
        if (badCpuChecked) {
            return badCpuResult;
        }
        // The try covers every check and every log call. An Exception from any of them, including
        // one rethrown by a debug call, ends the checks with true. An Error is not caught, so it
        // leaves the method before anything is cached, and the next call runs the checks again.
        try {
            byte level = LogUtils.getConfig().level;
            byte mode = LogUtils.getConfig().mode;
            if (LogUtils.getConfig().enabled) {
                byte savedLevel;
                byte savedMode;
                synchronized (LogUtils.getConfig()) {
                    savedLevel = LogUtils.getConfig().level;
                    savedMode = LogUtils.getConfig().mode;
                }
                LogUtils.getConfig().level = level;
                LogUtils.getConfig().mode = mode;
                try {
                    LogUtils.debug("MeshCompat", "isBadCpu check for cpu");
                } catch (Throwable e) {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                            LogUtils.getConfig().level = savedLevel;
                            LogUtils.getConfig().mode = savedMode;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().mode = savedMode;
                    }
                }
            }
            // Total memory comes in megabytes and may be null.
            Long totalMemory = Alignment3.getTotalMemoryMb();
            // Unknown total memory is read as 0, which passes the 12288 MB test, so it counts as a
            // bad CPU.
            long longValue = totalMemory != null ? totalMemory.longValue() : 0L;
            // The bound is inclusive. A device reporting exactly 12288 MB counts as weak, 8192 MB
            // stops the chain here with true, and 16384 MB moves on to the hardware test.
            if (longValue <= 12288) {
                byte resultLevel = LogUtils.getConfig().level;
                byte resultMode = LogUtils.getConfig().mode;
                if (LogUtils.getConfig().enabled) {
                    byte savedResultLevel;
                    byte savedResultMode;
                    synchronized (LogUtils.getConfig()) {
                        savedResultLevel = LogUtils.getConfig().level;
                        savedResultMode = LogUtils.getConfig().mode;
                    }
                    LogUtils.getConfig().level = resultLevel;
                    LogUtils.getConfig().mode = resultMode;
                    try {
                        LogUtils.debug("MeshCompat", "isBadCpu true for totalMem:" + longValue + " MB");
                    } catch (Throwable e) {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                LogUtils.getConfig().level = savedResultLevel;
                                LogUtils.getConfig().mode = savedResultMode;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                            LogUtils.getConfig().level = savedResultLevel;
                            LogUtils.getConfig().mode = savedResultMode;
                        }
                    }
                }
                badCpu = true;
            } else if (Intrinsics.areEqual(Build.HARDWARE, "X6528")) {
                // This is reached only with more than 12288 MB. The hardware test uses
                // Intrinsics.areEqual, an exact, case-sensitive equality that treats a null string
                // as no match.
                byte resultLevel = LogUtils.getConfig().level;
                byte resultMode = LogUtils.getConfig().mode;
                if (LogUtils.getConfig().enabled) {
                    byte savedResultLevel;
                    byte savedResultMode;
                    synchronized (LogUtils.getConfig()) {
                        savedResultLevel = LogUtils.getConfig().level;
                        savedResultMode = LogUtils.getConfig().mode;
                    }
                    LogUtils.getConfig().level = resultLevel;
                    LogUtils.getConfig().mode = resultMode;
                    try {
                        LogUtils.debug("MeshCompat", "isBadCpu true for hardware X6528");
                    } catch (Throwable e) {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                LogUtils.getConfig().level = savedResultLevel;
                                LogUtils.getConfig().mode = savedResultMode;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                            LogUtils.getConfig().level = savedResultLevel;
                            LogUtils.getConfig().mode = savedResultMode;
                        }
                    }
                }
                badCpu = true;
            } else {
                // The device-name test runs only when neither memory nor hardware matched.
                String device = Build.DEVICE;
                // The third argument makes the substring search ignore case.
                if (StringsKt.contains(device, "Infinix", true)) {
                    byte resultLevel = LogUtils.getConfig().level;
                    byte resultMode = LogUtils.getConfig().mode;
                    if (LogUtils.getConfig().enabled) {
                        byte savedResultLevel;
                        byte savedResultMode;
                        synchronized (LogUtils.getConfig()) {
                            savedResultLevel = LogUtils.getConfig().level;
                            savedResultMode = LogUtils.getConfig().mode;
                        }
                        LogUtils.getConfig().level = resultLevel;
                        LogUtils.getConfig().mode = resultMode;
                        try {
                            LogUtils.debug("MeshCompat", "isBadCpu true for DEVICE:".concat(device));
                        } catch (Throwable e) {
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                    LogUtils.getConfig().level = savedResultLevel;
                                    LogUtils.getConfig().mode = savedResultMode;
                                }
                            }
                            throw e;
                        }
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                LogUtils.getConfig().level = savedResultLevel;
                                LogUtils.getConfig().mode = savedResultMode;
                            }
                        }
                    }
                    // A device-name match skips the CPU info read entirely.
                    vendorMatch = true;
                } else {
                    // CPU info is read only after the first three tests all fail, so devices
                    // caught earlier never reach this lookup.
                    String str = CpuInfoProvider.getInfo();
                    // CPU info matches when it contains "Unisoc" or "Mtk".
                    if (StringsKt.contains(str, "Unisoc", true) || StringsKt.contains(str, "Mtk", true)) {
                        vendorMatch = true;
                    } else {
                        vendorMatch = false;
                    }
                    // Only a match is logged. A false result from this last test is returned and
                    // cached without a message.
                    if (vendorMatch) {
                        byte resultLevel = LogUtils.getConfig().level;
                        byte resultMode = LogUtils.getConfig().mode;
                        if (LogUtils.getConfig().enabled) {
                            byte savedResultLevel;
                            byte savedResultMode;
                            synchronized (LogUtils.getConfig()) {
                                savedResultLevel = LogUtils.getConfig().level;
                                savedResultMode = LogUtils.getConfig().mode;
                            }
                            LogUtils.getConfig().level = resultLevel;
                            LogUtils.getConfig().mode = resultMode;
                            try {
                                // The message wraps the raw info in a CpuInfo(info=...) form
                                // before appending it.
                                LogUtils.debug("MeshCompat", "isBadCpu true for cpuInfo:".concat("CpuInfo(info=" + str + ")"));
                            } catch (Throwable e) {
                                synchronized (LogUtils.getConfig()) {
                                    if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                        LogUtils.getConfig().level = savedResultLevel;
                                        LogUtils.getConfig().mode = savedResultMode;
                                    }
                                }
                                throw e;
                            }
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().level == resultLevel && LogUtils.getConfig().mode == resultMode) {
                                    LogUtils.getConfig().level = savedResultLevel;
                                    LogUtils.getConfig().mode = savedResultMode;
                                }
                            }
                        }
                    }
                }
                // badCpu takes vendorMatch from both inner branches. It is true after a
                // device-name match and the CPU info outcome otherwise.
                badCpu = vendorMatch;
            }
        } catch (Exception e) {
            // Any Exception during the checks gives true, and that result is cached like any
            // other.
            badCpu = true;
        }
        // The result is stored before the flag is set, so within one thread a set flag is backed
        // by a stored answer.
        badCpuResult = badCpu;
        badCpuChecked = true;
        return badCpu;
    }
}
