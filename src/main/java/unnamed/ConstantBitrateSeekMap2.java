/*
 * Maps between playback time and byte position for a stream read at a constant bitrate, where
 * bytes after dataStart grow linearly with time. The constructor derives the payload size and a
 * computed duration from the stream length. getSeekPoints, getDurationUs and adjustSeekTimeUs all
 * convert with the same bytes × 8,000,000 / bitrate formula. Seek positions snap to whole blocks
 * of blockSize bytes and stay inside the payload. A length of -1 leaves the size unknown, and
 * getSeekPoints then offers only dataStart.
 */
package unnamed;

public final class ConstantBitrateSeekMap2 implements SeekMap, SeekPointSource {
    public final int bitrate;
    public final int blockSize;
    public final long computedDurationUs;
    public final long contentLength;
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final boolean seekable;
    public final long totalLength;

    public ConstantBitrateSeekMap2(long dataSize, long inputLength, int bitrate, int blockSize, boolean computeDuration, long totalLength) {
        // The first argument is the stream end in bytes, kept as the bound that a following seek
        // point must stay below.
        this.totalLength = dataSize;
        this.dataStart = inputLength;
        // A block size of -1 becomes 1, so positions are then rounded per byte.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        this.seekable = computeDuration;
        if (dataSize == -1) {
            this.dataSize = -1L;
            this.computedDurationUs = -9223372036854775807L;
        } else {
            long j = dataSize - inputLength;
            this.dataSize = j;
            // Example: length 1,000,100, start 100 and bitrate 128000 give 1,000,000 × 8,000,000 /
            // 128000 = 62,500,000 µs.
            this.computedDurationUs = (Math.max(0L, j) * 8000000) / bitrate;
        }
        this.durationUs = totalLength;
        this.contentLength = dataSize == -1 ? -1L : dataSize;
    }

    @Override
    public final long getDurationUs() {
        long j = this.durationUs;
        // A duration passed to the constructor wins, and the computed one is used only when this
        // field holds the value the constructor stores for an unknown length.
        if (j != -9223372036854775807L) {
            return j;
        }
        return this.computedDurationUs;
    }

    @Override
    public final BoundsPair2 getSeekPoints(long timeUs) {
        long duration = this.durationUs;
        int bitrate = this.bitrate;
        int blockSize = this.blockSize;
        long dataStart = this.dataStart;
        // At or past a known duration with a known end, the point is the last whole block, and its
        // time is the duration less one block's playback time, floored at zero.
        if (duration != -9223372036854775807L && timeUs >= duration) {
            long contentLength = this.contentLength;
            if (contentLength != -1) {
                long frameSize = blockSize;
                long position = Math.max(dataStart, contentLength - frameSize);
                long j5 = duration - ((Math.max(0L, (frameSize + dataStart) - dataStart) * 8000000) / bitrate);
                TimeRange seekPoint4 = new TimeRange(Math.max(0L, j5), position);
                return new BoundsPair2(seekPoint4, seekPoint4);
            }
        }
        long dataSize = this.dataSize;
        if (dataSize != -1) {
            long j2 = (bitrate * timeUs) / 8000000;
            long frameSize = blockSize;
            // Rounds down to a block boundary. With bitrate 128000 and 1,000,000 µs, 16000 bytes
            // become 15884 for blockSize 418, and the next line caps that at the last whole block
            // and adds dataStart 100, giving 15984.
            long j3 = (j2 / frameSize) * frameSize;
            long position = Math.max(dataSize != -1 ? Math.min(j3, dataSize - frameSize) : j3, 0L) + dataStart;
            long durationUs = (Math.max(0L, position - dataStart) * 8000000) / bitrate;
            TimeRange seekPoint = new TimeRange(durationUs, position);
            // A snapped point before the target gets a second point one block later to bracket it,
            // e.g. 992,750 µs and 1,018,875 µs for 1,000,000, unless that block starts at or past
            // the stream end.
            if (dataSize != -1 && durationUs < timeUs) {
                long j4 = position + frameSize;
                if (j4 < this.totalLength) {
                    long durationUs2 = (Math.max(0L, j4 - dataStart) * 8000000) / bitrate;
                    TimeRange seekPoint2 = new TimeRange(durationUs2, j4);
                    return new BoundsPair2(seekPoint, seekPoint2);
                }
            }
            return new BoundsPair2(seekPoint, seekPoint);
        }
        TimeRange seekPoint3 = new TimeRange(0L, dataStart);
        return new BoundsPair2(seekPoint3, seekPoint3);
    }

    @Override
    public final boolean hasDataSize() {
        return this.dataSize != -1;
    }

    @Override
    public final long getDataEndPosition() {
        return this.contentLength;
    }

    @Override
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }

    @Override
    public final long adjustSeekTimeUs(long timeUs) {
        // Treats its argument as a byte position and returns its playback time from dataStart,
        // with earlier positions clamped to zero.
        return ((Math.max(0L, timeUs - this.dataStart) * 8000000) / this.bitrate) + 0;
    }
}
