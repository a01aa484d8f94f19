/*
 * Given from, current and target FloatTransform states, implementers supply a duration in
 * milliseconds and the value and velocity at a given time. calculateBounds evaluates valueAt at
 * exactly that computed duration, which is the final point.
 */
package unnamed;

public interface DurationCalculator {
    default FloatTransform calculateBounds(FloatTransform fromState, FloatTransform currentState, FloatTransform targetState) {
        return valueAt(computeDuration(fromState, currentState, targetState), fromState, currentState, targetState);
    }

    boolean isInfinite();

    long computeDuration(FloatTransform fromState, FloatTransform currentState, FloatTransform targetState);

    FloatTransform valueAt(long durationMillis, FloatTransform fromState, FloatTransform currentState, FloatTransform targetState);

    FloatTransform velocityAt(long durationMillis, FloatTransform fromState, FloatTransform currentState, FloatTransform targetState);
}
