/*
 * Tracks frame timestamps to judge whether frame spacing is steady. The gap between the first two
 * timestamps becomes a fixed baseline. Each later gap is compared against it and marks or clears a
 * jitter flag in one of 15 slots, chosen by frameCount modulo 15. Timing counts as stable once
 * more than 15 frames have been seen and no slot is flagged.
 */
package unnamed;

import java.util.Arrays;

public final class FrameTimingTracker2 {
    public long deltaBase;
    public long deltaSum;
    public long firstTimestamp;
    public long frameCount;
    public int jitterCount;
    /**
     * jitterCount always equals the number of true entries, because a flag only changes together
     * with a matching count update.
     */
    public final boolean[] jitterFlags;
    public long lastTimestamp;
    public long sampleCount;

    public FrameTimingTracker2(byte b) {
        switch (b) {
            case 1:
                this.jitterFlags = new boolean[15];
                return;
            default:
                this.jitterFlags = new boolean[15];
                return;
        }
    }

    public boolean isStable() {
        return this.frameCount > 15 && this.jitterCount == 0;
    }

    /**
     * Example: timestamps 0 and 33,000,000 set deltaBase to 33,000,000. A fourth timestamp
     * arriving 34,500,000 after the third deviates by 1,500,000, which is over the 1,000,000
     * limit, so slot 3 is flagged. A slot is cleared only when an in-tolerance frame lands on the
     * same slot 15 frames later.
     */
    public void addTimestamp(long j) {
        long j2 = this.frameCount;
        if (j2 == 0) {
            this.firstTimestamp = j;
        } else if (j2 != 1) {
            long j3 = j - this.lastTimestamp;
            int i = (int) (j2 % 15);
            long abs = Math.abs(j3 - this.deltaBase);
            boolean[] zArr = this.jitterFlags;
            if (abs > 1000000) {
                if (!zArr[i]) {
                    zArr[i] = true;
                    this.jitterCount++;
                }
            } else {
                this.sampleCount++;
                this.deltaSum += j3;
                if (zArr[i]) {
                    zArr[i] = false;
                    this.jitterCount--;
                }
            }
        } else {
            long j4 = j - this.firstTimestamp;
            this.deltaBase = j4;
            this.deltaSum = j4;
            this.sampleCount = 1L;
        }
        this.frameCount++;
        this.lastTimestamp = j;
    }

    /**
     * Clears counts and flags but keeps the timestamps and baseline; with frameCount back at 0,
     * the next call records a new first timestamp.
     */
    public void reset() {
        this.frameCount = 0L;
        this.sampleCount = 0L;
        this.deltaSum = 0L;
        this.jitterCount = 0;
        Arrays.fill(this.jitterFlags, false);
    }

    public void resetState() {
        this.frameCount = 0L;
        this.sampleCount = 0L;
        this.deltaSum = 0L;
        this.jitterCount = 0;
        Arrays.fill(this.jitterFlags, false);
    }

    public boolean hasStableTiming() {
        return this.frameCount > 15 && this.jitterCount == 0;
    }

    public void addTimestampDelta(long j) {
        long j2 = this.frameCount;
        if (j2 == 0) {
            this.firstTimestamp = j;
        } else {
            boolean[] zArr = this.jitterFlags;
            if (j2 != 1) {
                long j3 = j - this.lastTimestamp;
                long j4 = j3 - this.deltaBase;
                long j5 = j2 % 15;
                long abs = Math.abs(j4);
                int i = (int) j5;
                if (abs > 1000000) {
                    if (!zArr[i]) {
                        zArr[i] = true;
                        this.jitterCount++;
                    }
                } else {
                    this.sampleCount++;
                    this.deltaSum += j3;
                    if (zArr[i]) {
                        zArr[i] = false;
                        this.jitterCount--;
                    }
                }
            } else {
                this.deltaBase = j - this.firstTimestamp;
                this.deltaSum = j - this.firstTimestamp;
                this.sampleCount = 1L;
            }
        }
        this.frameCount++;
        this.lastTimestamp = j;
    }
}
