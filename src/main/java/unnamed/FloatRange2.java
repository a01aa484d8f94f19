package unnamed;

import kotlin.ranges.ClosedFloatRange;

/**
 * A float range. getStart and getEnd give the bounds, and isEmpty reports a range holding nothing.
 */
public interface FloatRange2 {
    boolean containsValue(float startValue);

    ClosedFloatRange getRange();

    boolean isEmpty();

    boolean containsEndpoint(float instanceId);

    float getStart();

    float getEnd();
}
