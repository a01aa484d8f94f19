/*
 * Maps incoming timestamps onto a timeline that begins at startTimeUs. adjustTimestamp fixes an
 * offset from the first value it sees, so that value lands on startTimeUs, and then shifts later
 * values by the same offset. ptsToUs and usToPts first settle which cycle of length 8589934592 an
 * input belongs to, using the last recorded value, then rescale it with Strings2.scaleValue and
 * pass it to adjustTimestamp. reset clears the offset and the last value, and every method
 * synchronizes on the instance.
 */
package unnamed;

import java.math.RoundingMode;

public final class MediaClock {
    public final ThreadLocal threadLocalTime = new ThreadLocal();
    public long startTimeUs;
    public long offsetUs;
    public long lastSampleUs;

    public MediaClock(long startTimeUs) {
        this.reset(startTimeUs);
    }

    public final long adjustTimestamp(long ptsUs) {
        synchronized(this) {
            // -9223372036854775807L (Long.MIN_VALUE + 1) marks an unknown time and passes through
            // each conversion unchanged.
            if (ptsUs == -9223372036854775807L) {
                return -9223372036854775807L;
            } else {
                boolean hasOffsetUs;
                synchronized(this) {
                    hasOffsetUs = this.offsetUs != -9223372036854775807L;
                }

                if (!hasOffsetUs) {
                    long startTimeUs = this.startTimeUs;
                    // A start of 9223372036854775806L means the start is read from threadLocalTime
                    // on the calling thread, which must hold a Long, or getClass throws
                    // NullPointerException.
                    if (startTimeUs == 9223372036854775806L) {
                        Long time = (Long)this.threadLocalTime.get();
                        time.getClass();
                        startTimeUs = time;
                    }

                    // The first value fixes the offset so that it maps to the start. Example:
                    // startTimeUs 1000 and first ptsUs 400 give offsetUs 600, so 400 returns 1000
                    // and a later 500 returns 1100. notifyAll then wakes any thread waiting on
                    // this object's monitor.
                    this.offsetUs = startTimeUs - ptsUs;
                    this.notifyAll();
                }

                // Keeps the unshifted input; ptsToUs and usToPts read it to pick a cycle.
                this.lastSampleUs = ptsUs;
                long offsetUs = this.offsetUs;
                return ptsUs + offsetUs;
            }
        }
    }

    public final synchronized long ptsToUs(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        } else {
            long ptsUs = pts;
            if (this.lastSampleUs != -9223372036854775807L) {
                // reading the field makes sure Strings2 is initialized
                String text = Strings2.TEXT;
                long lastHighPtsInUs = Strings2.scaleValue(this.lastSampleUs, 90000L, 1000000L, RoundingMode.DOWN);
                // Compares the cycle nearest the last value with the one before it and keeps the
                // closer candidate. Example: last 8589934692 and pts 50 give lowPtsHigh
                // 12884901988 / 8589934592 = 1, so the candidates are 50 and 8589934642; the
                // second is 50 away and wins.
                long lowPtsHigh = (lastHighPtsInUs + 4294967296L) / 8589934592L;
                long lowUs = pts + (lowPtsHigh - 1L) * 8589934592L;
                ptsUs = pts + lowPtsHigh * 8589934592L;
                if (Math.abs(lowUs - lastHighPtsInUs) < Math.abs(ptsUs - lastHighPtsInUs)) {
                    ptsUs = lowUs;
                }
            }

            String text = Strings2.TEXT;
            long adjustedPtsUs = this.adjustTimestamp(Strings2.scaleValue(ptsUs, 1000000L, 90000L, RoundingMode.DOWN));
            return adjustedPtsUs;
        }
    }

    public final synchronized long usToPts(long us) {
        if (us == -9223372036854775807L) {
            return -9223372036854775807L;
        } else {
            long usToPtsInHighPts = us;
            if (this.lastSampleUs != -9223372036854775807L) {
                String text = Strings2.TEXT;
                long lastHighPtsInUs = Strings2.scaleValue(this.lastSampleUs, 90000L, 1000000L, RoundingMode.DOWN);
                // Picks the smallest candidate not below the last value. Example: last 100 and us
                // 50 give cycleCount 0 and lowUs 50, which is below 100, so the result uses 50 +
                // 8589934592.
                long cycleCount = lastHighPtsInUs / 8589934592L;
                long lowUs = us + cycleCount * 8589934592L;
                usToPtsInHighPts = us + (cycleCount + 1L) * 8589934592L;
                if (lowUs >= lastHighPtsInUs) {
                    usToPtsInHighPts = lowUs;
                }
            }

            String text = Strings2.TEXT;
            long adjustedPtsUs = this.adjustTimestamp(Strings2.scaleValue(usToPtsInHighPts, 1000000L, 90000L, RoundingMode.DOWN));
            return adjustedPtsUs;
        }
    }

    public final synchronized long getStartTime() {
        long result;
        check: {
            // Long.MAX_VALUE and 9223372036854775806L are both reported as the unknown-time
            // marker, not as a real start.
            if (this.startTimeUs != Long.MAX_VALUE) {
                long startTimeUs = this.startTimeUs;
                if (startTimeUs != 9223372036854775806L) {
                    result = startTimeUs;
                    break check;
                }
            }

            result = -9223372036854775807L;
        }

        return result;
    }

    public final synchronized void reset(long startTimeUs) {
        this.startTimeUs = startTimeUs;
        long offsetUs;
        // A start of Long.MAX_VALUE sets a zero offset, so inputs pass through unshifted; any
        // other start leaves the offset unset until adjustTimestamp sees its first value.
        if (this.startTimeUs == Long.MAX_VALUE) {
            offsetUs = 0L;
        } else {
            offsetUs = -9223372036854775807L;
        }

        this.offsetUs = offsetUs;
        this.lastSampleUs = -9223372036854775807L;
    }
}
