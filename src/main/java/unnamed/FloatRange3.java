package unnamed;

/** A closed range of floats, start..endInclusive. */
public final class FloatRange3 {
    public final float start;
    public final float endInclusive;

    public FloatRange3(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }
}
