/*
 * Shared default colour value built from four fixed float components.
 */
package unnamed;

public abstract class DefaultColors {
    public static final Object defaultColor = new ColorValue(0.1f, 0.1f, 0.0f, 1.0f);
}
