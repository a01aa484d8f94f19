/*
 * Decides once, at class load, whether Build.MANUFACTURER matches one fixed string and Build.MODEL
 * matches either of two model strings.
 */
package unnamed;

import android.os.Build;

public abstract class AmazonFireTvCheck {
    public static final boolean isFireTvDevice;

    static {
        boolean z = true;
        if (!"Amazon".equals(Build.MANUFACTURER) || (!"AFTM".equals(Build.MODEL) && !"AFTB".equals(Build.MODEL))) {
            z = false;
        }
        isFireTvDevice = z;
    }
}
