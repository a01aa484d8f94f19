/*
 * Shared easing constants: three EasingCurve instances built from four control values each, plus
 * one WindowHelper built with selector 20.
 */
package unnamed;

public abstract class EasingCurves {
    public static final EasingCurve standardCurve = new EasingCurve(0.4f, 0.0f, 0.2f, 1.0f);
    public static final EasingCurve decelerateCurve = new EasingCurve(0.0f, 0.0f, 0.2f, 1.0f);
    public static final EasingCurve accelerateCurve = new EasingCurve(0.4f, 0.0f, 1.0f, 1.0f);
    public static final WindowHelper linearCurve = new WindowHelper((byte) 20);
}
