/*
 * Probes the class path once at class load to tell a real Android runtime from a Robolectric test
 * run.
 */
package unnamed;

public abstract class AndroidEnvironment {
    public static final Class memoryClass;
    public static final boolean robolectricPresent;

    static {
        Object robolectric = null;

        Object memory;
        // Any Throwable, not only ClassNotFoundException, leaves the reference null.
        try {
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            memory = robolectric;
        }

        memoryClass = (Class)memory;

        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e) {
        }

        boolean present;
        if (robolectric != null) {
            present = true;
        } else {
            present = false;
        }

        robolectricPresent = present;
    }

    /**
     * True only when libcore.io.Memory loaded and Robolectric did not.
     */
    public static boolean isAndroid() {
        return memoryClass != null && !robolectricPresent;
    }
}
