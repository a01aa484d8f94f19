package unnamed;

import android.os.Build;

/**
 * Read once at class initialization, since the SDK level does not change while the app runs.
 */
public abstract class BuildFlags {
    /** 0x02000000 on API level 31 and above, otherwise 0. */
    public static final int SDK_GATED_FLAG = Build.VERSION.SDK_INT >= 31 ? 0x0200_0000 : 0;
}
