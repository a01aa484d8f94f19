/*
 * StateProvider that wraps one KeyWorld and hands it out as its state; equality, hashing and the
 * text form all come from that KeyWorld.
 */
package unnamed;

public final class KeyedHistoricalItem implements StateProvider {
    public final KeyWorld keyWorld;

    public KeyedHistoricalItem(final KeyWorld source) {
        this.keyWorld = source;
    }

    @Override
    public final Frame createState() {
        // Returns the wrapped instance on every call rather than building a new one, so all
        // callers share it.
        return this.keyWorld;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof KeyedHistoricalItem && this.keyWorld.equals(((KeyedHistoricalItem)other).keyWorld));
    }

    @Override
    public final int hashCode() {
        return this.keyWorld.hashCode();
    }

    @Override
    public final String toString() {
        return "HistoricalItemImpl(keyWorld=" + this.keyWorld + ")";
    }
}
