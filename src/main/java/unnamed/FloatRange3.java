/*
 * Holds two float bounds and tests membership with both ends included; the boxed methods of the
 * Kotlin interface unbox their arguments and use the primitive check.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/** A closed range of floats, start..endInclusive (the app's copy of Kotlin's float range). */
public final class FloatRange3 implements ClosedFloatingPointRange<Float> {
    public final float start;
    public final float endInclusive;

    public FloatRange3(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(float value) {
        // A NaN value fails both comparisons, so it is never contained.
        return value >= start && value <= endInclusive;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Float value) {
        return contains(value.floatValue());
    }

    @Override
    public boolean isEmpty() {
        // Written as a negation so that a NaN bound makes the range empty: with start NaN, start
        // <= endInclusive is false and isEmpty is true.
        return !(start <= endInclusive);
    }
}
