/*
 * Wraps a data source and rewrites matching blocks in the byte stream as it passes through. It
 * keeps a look-ahead buffer so a marker split across reads can still be matched. read first fills
 * the buffer, then copies everything up to and including each marker to the sink. When the
 * following bytes qualify, it replaces their two-byte value.
 */
package unnamed;

public final class GraphicControlStrippingSource extends DelegatingSource {
    public static final ByteSequence pattern;
    public final Buffer2 buffer = new Buffer2();

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        pattern = Alignment3.decodeHex("0021F904");
    }

    public GraphicControlStrippingSource(DataSource source) {
        super(source);
    }

    /**
     * Fills the look-ahead buffer to at least byteCount bytes. Returns false when the source
     * delivers fewer bytes than requested, which read treats as no match or no rewrite.
     */
    public final boolean ensureBuffered(long byteCount) {
        Buffer2 buffer = this.buffer;
        long size = buffer.size;
        if (size < byteCount) {
            long missing = byteCount - size;
            if (super.read(buffer, missing) != missing) {
                return false;
            }
        }
        return true;
    }

    // Copies data through, raising the delay of graphic control blocks whose delay is below 2 to 10.
    @Override // unnamed.DelegatingSource
    public final long read(Buffer2 sink, long byteCount) {
        ensureBuffered(byteCount);
        Buffer2 buffer = this.buffer;
        if (buffer.size != 0L) {
            long written = 0L;
            while (true) {
                long index = -1L;
                ByteSequence marker;
                do {
                    marker = pattern;
                    // Finds the next occurrence of the marker's first byte, and keeps searching
                    // until the full marker matches or no candidate is left.
                    index = buffer.indexOf(marker.data[0], index + 1L, Long.MAX_VALUE);
                } while (index != -1L && (!ensureBuffered(marker.data.length) || !buffer.rangeEquals(index, marker, marker.size())));
                if (index == -1L) {
                    // With no further marker, copies at most what remains of byteCount. Reports -1
                    // only when nothing at all was written.
                    if (written < byteCount) {
                        long rest = buffer.read(sink, byteCount - written);
                        written += rest < 0L ? 0L : rest;
                    }
                    if (written == 0L) {
                        return -1L;
                    }
                    return written;
                }
                // Moves the bytes up to and including the marker into the sink, so the buffer now
                // starts right after it.
                long read = buffer.read(sink, index + 4L);
                if (read < 0L) {
                    read = 0L;
                }
                written += read;
                // Offsets 1 and 2 form a little-endian value, and offset 4 must be zero. For
                // example, bytes 01 00 give 1, which is below 2.
                if (ensureBuffered(5L) && buffer.getByte(4L) == 0 && ((buffer.getByte(2L) & 255) << 8 | buffer.getByte(1L) & 255) < 2) {
                    // Writes the first byte unchanged, then 10 as the little-endian pair 10, 0,
                    // then skips the three original bytes so the pair replaces the old value.
                    sink.writeByte(buffer.getByte(0L));
                    sink.writeByte(10);
                    sink.writeByte(0);
                    buffer.skip(3L);
                }
            }
        }
        // With an empty buffer, a zero-byte request returns 0 and anything else reports end of
        // stream.
        if (byteCount == 0L) {
            return 0L;
        }
        return -1L;
    }
}
