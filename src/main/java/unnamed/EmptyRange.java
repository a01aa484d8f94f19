/*
 * Seek map built on OffsetSeekMap that reports a duration of -1 and maps every requested seek time
 * to 0.
 */
package unnamed;

    public final class EmptyRange extends OffsetSeekMap implements SeekMap {
        @Override
        public final long getDurationUs() { return -1L; }

        @Override
        public final int getSeekPointCount() { return Integer.MIN_VALUE + 1; }

        @Override
        public final long adjustSeekTimeUs(long timeUs) {
            return 0L;
        }

        public EmptyRange(long durationUs, long dataStartPosition) { super(durationUs, dataStartPosition); }
    }
