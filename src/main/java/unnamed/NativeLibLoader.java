/*
 * Loading this class runs NativeLoader.loadLibrary once, from its static initializer.
 */
package unnamed;

public final class NativeLibLoader implements NativeMarker {
    static {
        NativeLoader.loadLibrary();
    }
}
