/*
 * Exposes a constant holding 0, assigned in a static initializer rather than at its declaration.
 */
package unnamed;

public abstract class ZeroConstantsBase extends ParameterTypeSets {
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
    }
}
