/*
 * Holds a Property with float start and end values, plus a kind byte fixed at construction; the
 * class has no behaviour of its own.
 */
package unnamed;

import android.util.Property;

public final class PropertyAnimationState {
    public final byte kind;
    public Property property;
    public float startValue;
    public float endValue;

    public PropertyAnimationState(byte b) {
        kind = b;
    }

}
