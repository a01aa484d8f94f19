/*
 * DurationValue subclass that passes its long value straight to the parent.
 */
package unnamed;

public final class LongDuration extends DurationValue {
    public LongDuration(long j) {
        super(j);
    }
}
