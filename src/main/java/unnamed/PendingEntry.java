/*
 * Mutable holder pairing a fixed EventDispatcher3 owner with a changeable count and payload.
 */
package unnamed;

public final class PendingEntry {
    public final EventDispatcher3 owner;
    public int count;
    public Object payload;

    public PendingEntry(EventDispatcher3 owner, int count, Object payload) {
        this.owner = owner;
        this.count = count;
        this.payload = payload;
    }
}
