/*
 * Holds one shared EasingCurve constant built from four fixed control values.
 */
package unnamed;

public abstract class EasingDefaults {
    public static final EasingCurve DEFAULT_EASING = new EasingCurve(0.1f, 0.1f, 0.0f, 1.0f);
}
