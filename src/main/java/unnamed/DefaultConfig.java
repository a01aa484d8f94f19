/*
 * Holds a zero default constant and constructs a ConfigHolder9 when the class loads.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ConfigHolder9(0);
    }
}
