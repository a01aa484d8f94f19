/*
 * A TimedEntry built from a single long and used as its own value.
 */
package unnamed;

public final class LongSize extends TimedEntry {
    public final LongSize self;

    public LongSize(long value) {
        super(PackedColor.fromLong(value), value, 0, value);
        // Storing the instance itself lets getValue return the entry rather than a separate
        // payload.
        this.self = this;
    }

    @Override
    public final Object getValue() {
        return this.self;
    }
}
