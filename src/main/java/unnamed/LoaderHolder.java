/*
 * Holds DEFAULT_FLAGS as 0 and reads its class loader during class initialization.
 */
package unnamed;

public abstract class LoaderHolder {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        LoaderHolder.class.getClassLoader();
    }
}
