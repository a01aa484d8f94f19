/*
 * Exposes one shared constant, DEFAULT_ORDER, built once when the class loads.
 */
package unnamed;

public abstract class DefaultOrderHolder {
    public static final ValueHolder DEFAULT_ORDER = MatrixRectMath.create(0);
}
