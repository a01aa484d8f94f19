/*
 * Parses a 33-bit timestamp from a 9-byte header and holds per-stream reading state: a packet
 * buffer, a clock adjuster, and the last pts, dts and duration. The three time fields start at
 * -9223372036854775807L, which readPacketTimestamp also returns when a header fails its checks, so
 * that value acts as "unset". feed empties the buffer, marks the reader finished and rewinds the
 * input it is given.
 */
package unnamed;

public final class FramePacketReader {

    public boolean finished;
    public boolean firstRead;
    public boolean lastRead;
    public final PacketBuffer buffer;
    public final ClockAdjuster sampleQueue;
    public long lastPts;
    public long lastDts;
    public long lastDuration;


    /**
     * Peeks 9 bytes, requiring bits 7..6 of byte 0 to be 01 with bit 2 set (mask 196, value 68)
     * and marker bits in bytes 2, 4, 5 and 8. The result is assembled from 3+2+8+5+2+8+5 = 33
     * bits, with byte 0 bits 5..3 becoming the top bits 32..30 and byte 4 bits 7..3 the lowest
     * bits 4..0.
     */
    public static long readPacketTimestamp(PacketBuffer anchor) {
        int ptr = anchor.position;
        if (anchor.bytesLeft() >= 9) {
            byte[] bytes = new byte[9];
            anchor.readBytes(0, 9, bytes);
            // Restoring the position makes this a pure peek, so the caller's next read still
            // starts at the header.
            anchor.setPosition(ptr);
            byte c0 = bytes[0];
            if ((c0 & 196) == 68) {
                byte c2 = bytes[2];
                if ((c2 & 4) == 4) {
                    byte c4 = bytes[4];
                    if ((c4 & 4) == 4 && (bytes[5] & 1) == 1 && ((bytes[8] & 3) == 3)) {
                        // timestamp bits are spread over the header, split by marker bits
                        return ((3 & (long) c2) << 13) | (((long) bytes[1] & 255) << 20)
                                | (((long) c0 & 3) << 28) | ((((long) c0 & 0x38) >> 3) << 30)
                                | ((((long) c2 & 248) >> 3) << 15) | (((long) bytes[3] & 255) << 5)
                                | (((long) c4 & 248) >> 3);
                    }
                }
            }
        }
        // Reached when fewer than 9 bytes remain or any marker bit does not match.
        return -9223372036854775807L;
    }

    public void feed(PacketInput anchor) {
        byte[] empty = ByteArrays.EMPTY;
        int length = empty.length;
        this.buffer.reset(0, empty);
        this.finished = true;
        anchor.rewind();
    }

    /**
     * Big-endian read of four bytes starting at i; for example 00 00 01 02 gives 258. It needs i +
     * 3 < bytes.length and otherwise throws ArrayIndexOutOfBoundsException.
     */
    public static final int readInt(int i, byte[] bytes) {
        int b0 = bytes[i] & 0xFF;
        int b1 = bytes[i + 1] & 0xFF;
        int b2 = bytes[i + 2] & 0xFF;
        int b3 = bytes[i + 3] & 0xFF;
        return (b0 << 24) | (b1 << 16) | (b2 << 8) | (b3);
    }


    /**
     * Both branches set identical state, so every type value produces the same fresh reader with
     * unset timestamps.
     */
    public FramePacketReader(byte type) {
        switch (type) {
            case 1: {
                this.sampleQueue = new ClockAdjuster();
                this.lastPts = -9223372036854775807L;
                this.lastDts = -9223372036854775807L;
                this.lastDuration = -9223372036854775807L;
                this.buffer = new PacketBuffer();
                return;
            }
            default: {
                this.sampleQueue = new ClockAdjuster();
                this.lastPts = -9223372036854775807L;
                this.lastDts = -9223372036854775807L;
                this.lastDuration = -9223372036854775807L;
                this.buffer = new PacketBuffer();
                return;
            }
        }
    }
}
