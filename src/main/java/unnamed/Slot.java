/*
 * Immutable pair of a slot header and its body.
 */
package unnamed;

public final class Slot {
    public final SlotHeader header;
    public final SlotBody body;

    public Slot(SlotHeader header, SlotBody body) {
        this.header = header;
        this.body = body;
    }
}
