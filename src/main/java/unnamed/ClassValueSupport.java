/*
 * Checks once, when the class loads, whether java.lang.ClassValue can be loaded; any Throwable
 * counts as unavailable.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final boolean hasClassValue;

    static {
        boolean z;
        try {
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable unused) {
            z = false;
        }
        hasClassValue = z;
    }
}
