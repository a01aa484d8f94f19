/*
 * Holds a boxed float clamped to the given range, together with a fixed valid flag.
 */
package unnamed;

public final class ValueHolder6 {
    public final boolean valid;
    public Comparable value;
    public final FloatRange3 range;

    public ValueHolder6(FloatRange3 range, float initial, boolean valid) {
        Float boxed = initial;
        this.valid = valid;
        this.value = boxed;
        this.range = range;
        // The unclamped value is stored first and then replaced; for example, range 0..1 with
        // initial 1.5 leaves 1.0.
        this.value = kotlin.ranges.RangesKt.coerceIn(boxed, range);
    }
}
