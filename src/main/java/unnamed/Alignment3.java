package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.ralbenex.codeutils.AppContextHolder;

/** The device measure that FeatureFlags2.shouldShowPrompt and MeshSizeConstraint compare against their thresholds. */
public final class Alignment3 {
    private Alignment3() {
    }

    /** Total device RAM in MiB, as ActivityManager reports it; null when it can't be read. */
    public static Long getTotalMemoryMb() {
        try {
            ActivityManager manager = (ActivityManager) AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return null;
            }
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            return info.totalMem / 1048576L;
        } catch (Exception e) {
            return null;
        }
    }
}
