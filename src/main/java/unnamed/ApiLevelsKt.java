/*
 * Holds a single ZERO constant. Loading the class runs a static block that, on devices at API
 * level 30 or higher, queries ExtensionVersions with four arguments and discards every result.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevelsKt
{
    public static final int ZERO = 0;

    static {
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            ExtensionVersions.query(30);
        }
        if (i >= 30) {
            ExtensionVersions.query(31);
        }
        if (i >= 30) {
            ExtensionVersions.query(33);
        }
        if (i >= 30) {
            ExtensionVersions.query(1000000);
        }
    }

}
