/*
 * Fling constants computed once at class load: the system scroll friction, a deceleration rate of
 * ln(0.78) / ln(0.9), and that rate minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConstants {
    public static final double DECELERATION_DELTA;
    public static final double DECELERATION_RATE;
    public static final float SCROLL_FRICTION;

    static {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        SCROLL_FRICTION = scrollFriction;
        double dLog = Math.log(0.78d) / Math.log(0.9d);
        DECELERATION_RATE = dLog;
        DECELERATION_DELTA = dLog - 1.0d;
    }
}
