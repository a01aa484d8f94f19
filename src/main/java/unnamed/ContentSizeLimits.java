/*
 * One shared SizeSpec, built from 15, 0 and the linear curve.
 */
package unnamed;

public abstract class ContentSizeLimits
{
    public static final SizeSpec DEFAULT_LIMITS;
    
    static {
        DEFAULT_LIMITS = new SizeSpec(15, 0, EasingCurves.linearCurve);
    }
}
