/*
 * Turns drag deltas into adjusted deltas that snap onto the value returned by valueProvider. While
 * inactive, a delta that brings the target within the threshold of that value activates the snap
 * and returns the exact offset to reach it. While active, deltas are held back and summed until
 * their total reaches the limit, and then movement is released.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class GestureThreshold {
    /**
     * This static flag is shared by every instance and only gates the throttle call on activation.
     */
    public static boolean hapticEnabled = true;
    public final Function0 limitProvider;
    public final Function0 thresholdProvider;
    public float accumulated;
    public boolean active;
    public Function0 valueProvider;

    public GestureThreshold(
            Function0 valueGetter,
            Function0 thresholdGetter,
            Function0 limitGetter) {

        valueProvider = valueGetter;
        thresholdProvider = thresholdGetter;
        limitProvider = limitGetter;
    }

    public float dispatch(float target, float delta) {
        // update returns early on a zero delta, so a zero delta never reaches this point.
        return delta > 0
                ? snapBackward(target, delta)
                : snapForward(target, delta);
    }

    public boolean isBefore(float lhs, float rhs) {
        return lhs < rhs;
    }

    public float accumulate(float delta) {
        // With a limit of 10 and deltas 4, 4 and 3, the sums are 4 and 8 (each returns 0), then
        // 11, which deactivates and returns only 3.
        accumulated += delta;
        // once the accumulated movement reaches the limit, release the snap and pass the delta through
        if (Math.abs(accumulated) >= ((Number) limitProvider.invoke()).floatValue()) {
            setActive(false, true);
            return delta;
        }
        return 0.0f;
    }

    public float distance(float st, float end) {
        return Math.abs(st - end);
    }

    public boolean isNear(float st, float end) {
        // The tolerance is an absolute 0.001 in the provider's units.
        return Math.abs(st - end) < 0.001;
    }

    public final float getCurrent() {
        return ((Number) valueProvider.invoke()).floatValue();
    }

    public float snapForward(float numGoal, float val) {
        // With current 5, goal 6, delta -0.5 and threshold 1: 5 is below 6 and |5.5-5| is 0.5, so
        // the snap activates and returns -1.
        if (isBefore(getCurrent(), numGoal)
                && distance(numGoal + val, getCurrent()) <= ((Number) thresholdProvider.invoke()).floatValue()) {
            setActive(true, true);
            return getCurrent() - numGoal;
        }
        return val;
    }

    public void reset() {
        accumulated = 0f;
    }

    public float snapBackward(float position, float delta) {
        // This mirrors snapForward for a position below the current value moving upward.
        if (isBefore(position, getCurrent())
                && distance(position + delta, getCurrent()) <= ((Number) thresholdProvider.invoke()).floatValue()) {
            setActive(true, true);
            return getCurrent() - position;
        }
        return delta;
    }

    public final void setActive(boolean value, boolean isHaptic) {
        // Only real transitions act, so setting the same value again neither throttles nor clears
        // the running sum.
        if (value != active) {
            active = value;
            if (value) {
                if (hapticEnabled && isHaptic) ThrottleUtils.throttle(5L);
                // Activation clears the sum, so the limit is counted from the snap point.
                reset();
            }
        }
    }

    public float update(float initialValue, float delta) {
        // A NaN input or a zero delta returns 0 and leaves the state unchanged.
        if (Float.isNaN(initialValue) || Float.isNaN(delta) || delta == 0.0f) return 0.0f;
        return active ? accumulate(delta) : dispatch(initialValue, delta);
    }

    public final void update(float value) {
        // No haptic feedback fires from this path because isHaptic is false.
        setActive(isNear(value, getCurrent()), false);
    }
}
