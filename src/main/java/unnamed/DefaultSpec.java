/*
 * Exposes one shared easing curve, copied from EasingCurves.standardCurve at class load.
 */
package unnamed;

public abstract class DefaultSpec {
   public static final EasingCurve DEFAULT_SPEC;

   static {
      DEFAULT_SPEC = EasingCurves.standardCurve;
   }
}
