/*
 * Keeps seek points for one stream in two parallel arrays: byte offsets and sample indexes, with
 * entryCount of them in use. getSeekPoint turns a stored sample index into microseconds using
 * frameDurationUs divided by timeScale. findBounds maps a time back to a sample index and picks
 * the stored points around it. The constructor accepts only stream type 1 or 2 and derives the
 * header id and the per-stream duration.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class SeekPointIndex {
    public long[] offsets;
    public int timeScale;
    public int readCount;
    public int lastSeekIndex;
    public int[] sampleIndexes;
    public final ByteSource2 sink;
    public final int header;
    public final long frameDurationUs;
    public final StreamHeader format;
    public final int sampleRate;
    public long lastPosition;
    public int writeCount;
    public int pendingCount;
    public int entryCount;
    public final boolean strictMode;

    public SeekPointIndex(int i, StreamHeader streamHeader, ByteSource2 byteSource2, boolean z) {
        // length becomes both timeScale and the first input to frameDurationUs.
        int length = streamHeader.length;
        this.format = streamHeader;
        this.strictMode = z;
        int streamType = streamHeader.getStreamType();
        boolean validType = true;
        if (streamType != 1 && streamType != 2) {
            validType = false;
        }
        // Any stream type other than 1 or 2 fails checkArgument.
        Preconditions2.checkArgument(validType);
        int chunkType = 1651965952;
        if (streamType == 2) {
            chunkType = 1667497984;
        }
        // two ASCII digits of the stream index in the low bytes
        int streamId = ((i / 10) + 48) | ((i % 10) + 48 << 8);
        // i from 0 to 99 gives two decimal digits. For i = 7, streamId is 48 | (55 << 8) = 14128.
        // From 100 up, the first byte goes past the digit range.
        this.header = streamId | chunkType;
        // scale is multiplied as a long, so scale × 1000000 cannot overflow int. The result is
        // rounded down.
        this.frameDurationUs = Strings2.scaleLargeValue(length, streamHeader.scale * 1000000L, streamHeader.rate, RoundingMode.DOWN);
        this.sink = byteSource2;
        // Only type 2 streams get a sampleRate id; any other type keeps -1.
        this.sampleRate = streamType == 2 ? streamId | 1650720768 : -1;
        this.lastPosition = -1L;
        // Both arrays start with room for 512 entries.
        this.offsets = new long[512];
        this.sampleIndexes = new int[512];
        this.timeScale = length;
    }

    public final SeekEntry getSeekPoint(int i) {
        long j = this.sampleIndexes[i];
        long j2 = this.timeScale;
        // The division runs before the multiplication. With frameDurationUs 1000000 and timeScale
        // 30, each sample counts as 33333, so sample 30 gives 999990 rather than 1000000. A
        // timeScale of 0 throws ArithmeticException.
        return new SeekEntry(this.frameDurationUs / j2 * j, this.offsets[i]);
    }

    public final SeekPair findBounds(long j) {
        if (this.entryCount == 0) {
            // With no entries, both bounds are time 0 at lastPosition, which starts at -1.
            SeekEntry entry = new SeekEntry(0L, this.lastPosition);
            return new SeekPair(entry, entry);
        }
        long j2 = this.timeScale;
        // Uses the same truncated per-sample duration: j = 100000 with 33333 per sample gives
        // index 3.
        int i = (int) (j / (this.frameDurationUs / j2));
        // Only the first entryCount sample indexes are searched. An exact match returns the same
        // point as both bounds.
        int c = Strings2.binarySearchFloor(Arrays.copyOf(this.sampleIndexes, this.entryCount), i, true, true);
        if (this.sampleIndexes[c] == i) {
            SeekEntry seekPoint = getSeekPoint(c);
            return new SeekPair(seekPoint, seekPoint);
        }
        SeekEntry seekPoint2 = getSeekPoint(c);
        // Returns the floor point and the following entry, or the floor point twice at the last
        // stored entry.
        return new SeekPair(seekPoint2, c + 1 < this.entryCount ? getSeekPoint(c + 1) : seekPoint2);
    }
}
