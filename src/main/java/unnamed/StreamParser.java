/*
 * Holds the parsing state for a ByteSource2: two SparseArray maps, two ReadState objects and a
 * 128-byte scratch array given to a ByteBufferReader. The constructor creates these objects;
 * counters, positions and the remaining flags start at zero or false.
 */
package unnamed;

import android.util.SparseArray;

public final class StreamParser {
    public final ByteSource2 source;
    public final boolean allowSkip;
    public final boolean allowSeek;
    public final SparseArray trackMap;
    public final SparseArray sampleMap;
    public ReadState firstState;
    public ReadState secondState;
    public byte[] buffer;
    public final ByteBufferReader bufferReader;
    public long lastTimestamp;
    public long pendingSize;
    public long pending;
    public int trackCount;
    public long bytePosition;
    public boolean flagA;
    public boolean flagB;
    public boolean isReady;
    public boolean isFinished;
    public int packetIndex;

    public StreamParser(ByteSource2 source, boolean allowSkip, boolean allowSeek) {
        this.source = source;
        this.allowSkip = allowSkip;
        this.allowSeek = allowSeek;
        this.trackMap = new SparseArray();
        this.sampleMap = new SparseArray();
        this.firstState = new ReadState();
        this.secondState = new ReadState();
        // buffer and the array handed to the reader are the same 128-byte array at construction.
        byte[] bs = buffer = new byte[128];
        this.bufferReader = new ByteBufferReader(bs, 0, 0, (byte) 0);
        this.flagA = false;
        this.flagB = false;
        // Only secondState has a and b cleared here; firstState keeps what its own constructor
        // set.
        ReadState second = this.secondState;
        second.b = false;
        second.a = false;
    }
}
