/*
 * Snaps scale changes multiplicatively. update passes a factor of 1 straight through. Otherwise,
 * when not active, dispatch sends factors above 1 to snapBackward and the rest to snapForward.
 * Both return current/f when the ratio test passes, so the scale lands on the current value, and
 * call setActive(true, true). When active, accumulate multiplies factors into accumulated and
 * returns 1, holding the scale, until its magnitude reaches the limit; it then calls
 * setActive(false, true) and returns the factor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZoomStepper extends GestureThreshold {
    public ZoomStepper(Function0 valueGetter, Function0 thresholdGetter, Function0 limitGetter) {
        super(valueGetter, thresholdGetter, limitGetter);
    }

    @Override
    public final boolean isBefore(float f, float f2) {
        return f < f2;
    }

    @Override
    public final float accumulate(float f) {
        // Factors compound: with the value reset to 1, factors 1.2 and then 1.5 give 1.8, which is
        // compared with the limit.
        this.accumulated *= f;
        float f2 = 1.0f;
        if (Math.abs(this.accumulated) >= ((Number) this.limitProvider.invoke()).floatValue()) {
            f2 = f;
            setActive(false, true);
        }
        return f2;
    }

    @Override
    public final float distance(float f, float f2) {
        // Ratio of the smaller value to the larger, so positive inputs give a value in (0, 1]; for
        // example, 2 and 4 give 0.5, and equal values give 1.
        return f > f2 ? f2 / f : f / f2;
    }

    @Override
    public final boolean isNear(float f, float f2) {
        // The tolerance is an absolute 0.001, whatever the values' size.
        return Math.abs(f - f2) < 0.001;
    }

    @Override
    public final void reset() {
        this.accumulated = 1.0f;
    }

    @Override
    public final float dispatch(float f, float f2) {
        return f2 > 1.0f ? snapBackward(f, f2) : snapForward(f, f2);
    }

    // Snaps to the current value when the scaled value lands within the threshold of it.
    @Override
    public final float snapForward(float f, float f2) {
        if (isBefore(getCurrent(), f)) {
            // Example: current 2, f 1.5, factor 1.4 give a scaled value of 2.1 and a ratio of
            // 2/2.1 ≈ 0.952. If that meets the threshold, the method returns 2/1.5 ≈ 1.333, so f
            // times the result is exactly 2.
            if (distance(f * f2, getCurrent()) >= ((Number) this.thresholdProvider.invoke()).floatValue()) {
                setActive(true, true);
                return getCurrent() / f;
            }
        }
        return f2;
    }

    @Override
    public final float snapBackward(float f, float f2) {
        if (isBefore(f, getCurrent())) {
            if (distance(f * f2, getCurrent()) >= ((Number) this.thresholdProvider.invoke()).floatValue()) {
                setActive(true, true);
                return getCurrent() / f;
            }
        }
        return f2;
    }

    @Override
    public float update(float f, float f2) {
        if (f2 == 1.0f) {
            return 1.0f;
        }
        return this.active ? accumulate(f2) : dispatch(f, f2);
    }
}
