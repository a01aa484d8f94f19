/*
 * Converts between playback time and byte position in a stream read at a constant bitrate, using
 * time = (bytes past dataStart) × 8 × 1,000,000 / bitrate in microseconds. The constructor derives
 * the data size and duration once from the stream length, using -1 for an unknown length.
 * getSeekPoints snaps a target time down to a whole block and, when that lands before the target,
 * also returns the next block as a bracketing pair. A set durationOverrideUs replaces the computed
 * duration and sends seeks at or past it to the last full block.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class ConstantBitrateSeekMap implements TimeSource3, TimeBase {
    private static final long LENGTH_UNSET = -1L;
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long MICROS_PER_SECOND = 1000000L;

    public final int bitrate;
    public final int blockSize;
    public final long dataSize;
    public final long dataStart;
    public final long durationOverrideUs;
    public final long durationUs;
    public final boolean isBoundless;
    public final long lastBytePosition;
    public final boolean seekable;
    public final long streamLength;

    public ConstantBitrateSeekMap(final long streamLength, final long dataStart, final int bitrate, final int frameSize,
                                  final boolean isBoundless, final boolean seekable, final long durationOverrideUs) {
        this.isBoundless = isBoundless;
        this.seekable = seekable;
        this.streamLength = streamLength;
        this.dataStart = dataStart;

        // A frame size of -1 becomes a one-byte block, so seek positions are then not snapped at
        // all.
        this.blockSize = ((frameSize == LENGTH_UNSET) ? 1 : frameSize);
        this.bitrate = bitrate;

        if (streamLength == LENGTH_UNSET) {
            this.dataSize = LENGTH_UNSET;
            this.durationUs = TIME_UNSET;
        } else {
            this.dataSize = (streamLength - dataStart);
            // A negative data size counts as zero; e.g. 16000 data bytes at 128000 bits/s gives
            // 16000 × 8 × 1,000,000 / 128000 = 1,000,000 µs.
            this.durationUs = Math.max(0L, this.dataSize) * 8L * MICROS_PER_SECOND / bitrate;
        }
        this.durationOverrideUs = durationOverrideUs;
        this.lastBytePosition = ((streamLength == LENGTH_UNSET) ? -1 : streamLength);
    }

    @Override
    public final long adjustOffset(final long n) {
        // Positions before dataStart map to time 0, by the same formula the constructor uses for
        // the duration.
        return Math.max(0L, n - this.dataStart) * 8L * MICROS_PER_SECOND / this.bitrate;
    }

    @Override
    public final long getDurationUs() {
        final long durationOverrideUs = this.durationOverrideUs;
        if (durationOverrideUs != TIME_UNSET) {
            return durationOverrideUs;
        }
        return this.durationUs;
    }

    @Override
    public final long getTimeMillis() {
        // Returns the stored end byte position, or -1 when the stream length is unknown, not a
        // clock time.
        return this.lastBytePosition;
    }

    @Override
    public final int getPrecision() {
        return this.bitrate;
    }

    @Override
    public final boolean hasKnownLength() {
        // The length counts as known when the data size is set, or for any boundless stream even
        // without a size.
        return this.dataSize != LENGTH_UNSET || this.isBoundless;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }

    @Override
    public final SeekPoints getSeekPoints(final long n) {
        final long durationOverrideUs = this.durationOverrideUs;
        // This applies only when the override is set, the target reaches it, and the end position
        // is known.
        if (durationOverrideUs != TIME_UNSET && n >= durationOverrideUs) {
            final long lastBytePosition = this.lastBytePosition;
            if (lastBytePosition != LENGTH_UNSET) {
                final long n3 = this.blockSize;
                final long max = Math.max(this.dataStart, lastBytePosition - n3);
                // This works out to blockSize clamped at 0; e.g. override 5,000,000 µs, 417-byte
                // blocks at 128000 bits/s gives 5,000,000 − 26,062 = 4,973,938 µs.
                final long max2 = Math.max(0L, this.dataStart + n3 - this.dataStart);
                final SeekPoint seekPoint = new SeekPoint(Math.max(0L, durationOverrideUs - max2 * 8L * MICROS_PER_SECOND / this.bitrate), max);
                return new SeekPoints(seekPoint, seekPoint);
            }
        }
        final long dataSize = this.dataSize;
        // With an unknown length on a bounded stream, the only seek point is the start of the
        // data.
        if (dataSize == LENGTH_UNSET && !this.isBoundless) {
            final SeekPoint seekPoint2 = new SeekPoint(0L, this.dataStart);
            return new SeekPoints(seekPoint2, seekPoint2);
        }
        // Byte offset for the target time; e.g. 128000 bits/s at 1,500,000 µs gives 24000 bytes.
        final long n4 = this.bitrate * n / (8L * MICROS_PER_SECOND);
        final long n5 = this.blockSize;
        // Rounds down to a block (24000 / 417 × 417 = 23769), caps at dataSize − blockSize so a
        // full block remains, clamps at 0, then adds dataStart.
        final long max3 = Math.max(Math.min(n4 / n5 * n5, (dataSize != LENGTH_UNSET) ? (dataSize - n5) : Long.MAX_VALUE), 0L) + this.dataStart;
        final long timeUs = Math.max(0L, max3 - this.dataStart) * 8L * MICROS_PER_SECOND / this.bitrate;
        final SeekPoint seekPoint3 = new SeekPoint(timeUs, max3);
        // A second, later point is given only when the snapped time falls short of the target and
        // the next block still starts inside the stream.
        if (this.dataSize != LENGTH_UNSET && timeUs < n) {
            final long n6 = max3 + this.blockSize;
            if (n6 < this.streamLength) {
                return new SeekPoints(seekPoint3, new SeekPoint(Math.max(0L, n6 - this.dataStart) * 8L * MICROS_PER_SECOND / this.bitrate, n6));
            }
        }
        return new SeekPoints(seekPoint3, seekPoint3);
    }
}
