/*
 * ValueSpec that carries one long value, fixed at construction.
 */
package unnamed;

public final class DurationValue extends ValueSpec {
    public final long nanos;

    public DurationValue(long nanos) {
        this.nanos = nanos;
    }
}
