/*
 * Holds a frame source, an int index and a long offset in public final fields that the constructor
 * sets once.
 */
package unnamed;

public final class FrameRecord {
    public final FrameSource source;
    public final int index;
    public final long offset;

    public FrameRecord(FrameSource source, int index, long offset) {
        this.source = source;
        this.index = index;
        this.offset = offset;
    }
}
