package unnamed;

public final class AllRange extends ParagraphStyleHolder {
    public final long min;

    public AllRange(long min) {
        this.min = min;
    }

    @Override
    public final long getMin() {
        return this.min;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllRange)) {
            return false;
        }
        AllRange other = (AllRange) obj;
        if (!RangeValues.isEqual(this.min, other.min)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        RangeUnit[] units = RangeValues.UNITS;
        return Long.hashCode(this.min);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat("All(min=", RangeValues.format(this.min), ")");
    }

    public AllRange() {
        this(RangeValues.DEFAULT);
    }
}
