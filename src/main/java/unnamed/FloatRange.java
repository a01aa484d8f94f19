/*
 * Mutable float interval. advance moves a value by a delta without letting it leave, or move
 * further from, the range. equals, hashCode and toString are value based.
 */
package unnamed;

public final class FloatRange {
    public float start;
    public float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Returns value unchanged when delta is zero or the range is inverted. The inverted case fails
     * an assertion only when FeatureFlags2.initialized. A value outside the range only moves
     * toward it. Range [0,10]: value -5 with delta 20 gives 10, and with delta -1 stays -5; value
     * 8 with delta 5 is clamped to 10; value 15 with delta -20 gives 0.
     */
    public final float advance(float value, float delta) {
        float min = this.start;
        float max = this.end;
        if (delta != 0.0f) {
            boolean valid = min <= max;
            if (FeatureFlags2.initialized && !valid) {
                throw new AssertionError("Invalid range: min=" + min + ", max=" + max);
            }
            if (min > max) {
                return value;
            }
            float target = value + delta;
            if (value < min) {
                if (delta > 0.0f) {
                    return target > max ? max : target;
                }
                return value;
            }
            if (!(value > max)) {
                return kotlin.ranges.RangesKt.coerceIn(target, min, max);
            }
            if (!(delta < 0.0f)) {
                return value;
            }
            return target < min ? min : target;
        }
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatRange)) {
            return false;
        }
        FloatRange floatRange = (FloatRange) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.start, floatRange.start) != 0 || Float.compare(this.end, floatRange.end) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hash(start) + hash(end).
        return Float.hashCode(this.end) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        float start = this.start;
        float end = this.end;
        StringBuilder sb = new StringBuilder("Range(start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(")");
        return sb.toString();
    }
}
