/*
 * Immutable holder of an int start and two long values, with two preset constants.
 */
package unnamed;

public final class RangeValue {
    public static final RangeValue NONE_RANGE = new RangeValue(-3, -9223372036854775807L, -1);
    /**
     * Same values as NONE_RANGE but a separate object, so only a reference comparison tells the
     * two apart.
     */
    public static final RangeValue EMPTY_RANGE = new RangeValue(-3, -9223372036854775807L, -1);

    public final  int start;
    public final  long length;
    public final  long extra;

    public RangeValue(int start, long length, long extra) {
        this.start = start;
        this.length = length;
        this.extra = extra;
    }
}
