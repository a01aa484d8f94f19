/*
 * Immutable value holding a progress bar's current value, range and step count, with value
 * equality and a readable toString. Indeterminate is all zeros over a 0–0 range.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo Indeterminate = new ProgressBarRangeInfo(0.0f, 0, new FloatRange3(0.0f, 0.0f));
    public final byte steps;
    public final float current;
    public final FloatRange3 range;

    /**
     * A NaN current is rejected through LogUtils.error followed by throw null; steps is narrowed
     * to a byte.
     */
    public ProgressBarRangeInfo(float current, int steps, FloatRange3 range) {
        this.current = current;
        this.range = range;
        this.steps = (byte) steps;
        if (Float.isNaN(current)) {
            LogUtils.error("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo that = (ProgressBarRangeInfo) other;
            // All three fields must match, and current is compared with ==.
            if (current == that.current && Intrinsics.areEqual(range, that.range) && steps == that.steps) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31: with current hash h, range hash r and 5
        // steps, the result is (h * 31 + r) * 31 + 5.
        return (Float.hashCode(current) * 31 + range.hashCode()) * 31 + steps;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(current).append(", range=").append(range).append(", steps=");
        return MathUtils2.appendValueAndClose(sb, ")", steps);
    }
}
