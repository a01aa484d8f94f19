/*
 * Contract for a float range: start and end bounds, emptiness, two membership tests, and the same
 * range as a Kotlin closed range.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public interface FloatRange2 {
    boolean containsValue(float startValue);

    ClosedFloatingPointRange getRange();

    boolean isEmpty();

    boolean containsEndpoint(float instanceId);

    float getStart();

    float getEnd();
}
