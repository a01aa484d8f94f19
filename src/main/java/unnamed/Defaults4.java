/*
 * Builds one shared default value from the integer zero when the class loads.
 */
package unnamed;

public abstract class Defaults4 {
    public static final IntBackedValue DEFAULT_VALUE;

    static {
        IntBackedValue value = MatrixRectMath.fromInt(0);
        DEFAULT_VALUE = value;
    }
}
