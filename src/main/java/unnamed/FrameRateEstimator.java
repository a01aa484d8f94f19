/*
 * Estimates a video frame rate from frame timestamps and tells a listener when the rate is worth
 * reporting. Two FrameTimingTracker objects take turns: primary supplies the published average,
 * and secondary is restarted and fed as a candidate whenever primary is not synced. The two swap
 * once the candidate syncs. The class has two parallel paths: recordTimestamp with notifyFps and
 * getAverageFrameDuration, and recordFrameTimestamp with notifyFrameRate and
 * getAverageFrameInterval. The paths call different tracker methods, and each recording call ends
 * by running its own notify method.
 */
package unnamed;

public final class FrameRateEstimator {
    public Object primary;
    public Object secondary;
    public final Object listener;

    /**
     * Timestamp of the previous accepted frame, TIME_UNSET until the first one arrives; a
     * restarted candidate is seeded from it.
     */
    public long lastTimestamp;
    /**
     * True while secondary is being fed as a candidate; cleared when primary is synced or after a
     * swap.
     */
    public boolean rising;
    /**
     * Consecutive recorded frames whose primary is not synced; it holds back a switch to
     * UNKNOWN_FPS for 30 frames.
     */
    public int stableCount;
    /**
     * Rate offered when primary is not synced; it starts as UNKNOWN_FPS.
     */
    public float defaultFps;
    public float reportedFps;
    public long frameCounter;

    public FrameRateEstimator(FrameRateCallback listener) {
        this.listener = listener;
        this.primary = new FrameTimingTracker((byte) 1);
        this.secondary = new FrameTimingTracker((byte) 1);
        this.lastTimestamp = TIME_UNSET;
        this.defaultFps = UNKNOWN_FPS;
        this.reportedFps = UNKNOWN_FPS;
    }

    public long getAverageFrameDuration() {
        FrameTimingTracker current = (FrameTimingTracker) primary;
        if (!current.isSynced()) {
            return TIME_UNSET;
        }
        // Mean matching frame duration in nanoseconds. For example, 60 frames summing
        // 1,000,000,020 ns give 16,666,667 ns. A zero count gives 0 instead of dividing by zero.
        return current.matchingFrameCount == 0L ? 0L : current.matchingDurationSumNs / current.matchingFrameCount;
    }

    public void recordTimestamp(long timestampNs) {
        // A repeated timestamp is dropped, so it neither counts as a frame nor adds a zero-length
        // interval.
        if (timestampNs == lastTimestamp) {
            return;
        }

        frameCounter++;
        ((FrameTimingTracker) primary).addTimestamp(timestampNs);
        if (((FrameTimingTracker) primary).isSynced()) {
            // Frame rate is set.
            rising = false;
        } else if (lastTimestamp != TIME_UNSET) {
            // Outlier flags sit in a 15-entry ring, so slot (frameCount - 1) % 15 holds the flag
            // of the candidate's latest frame.
            FrameTimingTracker candidate = (FrameTimingTracker) secondary;
            // Restart the candidate when it is not active or its last frame was an outlier.
            boolean invalidateSecondary =
                    !rising
                            || (candidate.frameCount != 0L
                            && candidate.outlierFlags[(int) ((candidate.frameCount - 1L) % 15L)]);
            // A restarted candidate first gets the previous timestamp, so the current one forms
            // its first interval.
            if (invalidateSecondary) {
                ((FrameTimingTracker) secondary).reset();
                ((FrameTimingTracker) secondary).addTimestamp(lastTimestamp);
            }
            rising = true;
            ((FrameTimingTracker) secondary).addTimestamp(timestampNs);
        }
        if (rising && ((FrameTimingTracker) secondary).isSynced()) {
            // Switch primary with secondary, so the primary has the most up-to-date estimate.
            Object temp = primary;
            primary = secondary;
            secondary = temp;
            rising = false;
        }
        lastTimestamp = timestampNs;
        // Zero once the primary is synced; otherwise it grows by one per frame.
        stableCount = ((FrameTimingTracker) primary).isSynced() ? 0 : stableCount + 1;

        notifyFps();
    }

    /**
     * 平均帧率
     */
    public void notifyFps() {
        FrameTimingTracker current = (FrameTimingTracker) primary;
        boolean primarySynced = current.isSynced();
        // The rate is 1e9 divided by the mean duration, so 16,666,667 ns gives about 60.0 fps.
        float capturingFps = primarySynced
                ? (float) (1E09 / (current.matchingFrameCount != 0L ? current.matchingDurationSumNs / current.matchingFrameCount : 0L))
                : defaultFps;
        if (capturingFps != reportedFps) {
            boolean shouldReport;
            // A move to or from UNKNOWN_FPS is reported at once, except a move to UNKNOWN_FPS
            // while stableCount is under 30. Between two known rates, the gap must reach 0.1 fps
            // when primary is synced with at least 5 s of matching duration, and 1.0 fps
            // otherwise. From 30.0, a new 30.5 is reported only in the first case.
            shouldReport =
                    (capturingFps == UNKNOWN_FPS || reportedFps == UNKNOWN_FPS)
                            ? !(capturingFps == UNKNOWN_FPS && stableCount < MINIMUM_FRAMES_WITHOUT_SYNC)
                            : (Math.abs(capturingFps - reportedFps)
                            >= (primarySynced && ((FrameTimingTracker) primary).matchingDurationSumNs >= MINIMUM_MATCHING_DURATION_FOR_PRECISE_SWITCH_NS
                            ? MINIMUM_MATCHING_FPS_DIFFERENCE
                            : 1.0F));

            if (shouldReport) {
                reportedFps = capturingFps;
                ((FrameRateReceiver) listener).onFpsChanged(reportedFps);
            }
        }
    }

    /**
     * Same setup as the other constructor, except the trackers are built with argument 0 instead
     * of 1.
     */
    public FrameRateEstimator(FrameRateReceiver txListener) {
        this.listener = txListener;
        this.primary = new FrameTimingTracker((byte) 0);
        this.secondary = new FrameTimingTracker((byte) 0);
        this.lastTimestamp = TIME_UNSET;
        this.defaultFps = UNKNOWN_FPS;
        this.reportedFps = UNKNOWN_FPS;
    }

    /**
     * Follows the same steps as recordTimestamp, through addTimestampDelta, resetState and
     * hasStableTiming on the trackers.
     */
    public void recordFrameTimestamp(long nanos) {
        if (nanos == lastTimestamp) {
            return;
        }

        frameCounter++;
        ((FrameTimingTracker) primary).addTimestampDelta(nanos);
        if (((FrameTimingTracker) primary).hasStableTiming()) {
            // Frame rate is set.
            rising = false;
        } else if (lastTimestamp != TIME_UNSET) {
            FrameTimingTracker candidate = (FrameTimingTracker) secondary;
            // Restart the candidate when it is not active or its last frame was an outlier.
            boolean invalidateSecondary =
                    !rising
                            || (candidate.frameCount != 0L
                            && candidate.outlierFlags[(int) ((candidate.frameCount - 1L) % 15L)]);
            if (invalidateSecondary) {
                ((FrameTimingTracker) secondary).resetState();
                ((FrameTimingTracker) secondary).addTimestampDelta(lastTimestamp);
            }
            rising = true;
            ((FrameTimingTracker) secondary).addTimestampDelta(nanos);
        }
        if (rising && ((FrameTimingTracker) secondary).hasStableTiming()) {
            // Switch primary with secondary, so the primary has the most up-to-date estimate.
            Object temp = primary;
            primary = secondary;
            secondary = temp;
            rising = false;
        }
        lastTimestamp = nanos;
        stableCount = ((FrameTimingTracker) primary).hasStableTiming() ? 0 : stableCount + 1;

        notifyFrameRate();
    }

    public long getAverageFrameInterval() {
        FrameTimingTracker current = (FrameTimingTracker) primary;
        if (!current.hasStableTiming()) {
            return TIME_UNSET;
        }
        return current.matchingFrameCount == 0L ? 0L : current.matchingDurationSumNs / current.matchingFrameCount;
    }

    /**
     * 平均帧率
     */
    public void notifyFrameRate() {
        FrameTimingTracker current = (FrameTimingTracker) primary;
        boolean primarySynced = current.hasStableTiming();
        float capturingFps = primarySynced
                ? (float) (1E09 / (current.matchingFrameCount != 0L ? current.matchingDurationSumNs / current.matchingFrameCount : 0L))
                : defaultFps;
        if (capturingFps != reportedFps) {
            boolean shouldReport;
            shouldReport =
                    (capturingFps == UNKNOWN_FPS || reportedFps == UNKNOWN_FPS)
                            ? !(capturingFps == UNKNOWN_FPS && stableCount < MINIMUM_FRAMES_WITHOUT_SYNC)
                            : (Math.abs(capturingFps - reportedFps)
                            >= (primarySynced && ((FrameTimingTracker) primary).matchingDurationSumNs >= MINIMUM_MATCHING_DURATION_FOR_PRECISE_SWITCH_NS
                            ? MINIMUM_MATCHING_FPS_DIFFERENCE
                            : 1.0F));

            if (shouldReport) {
                reportedFps = capturingFps;
                ((FrameRateCallback) listener).onFrameRateUpdated(reportedFps);
            }
        }
    }

    /**
     * Sentinel for an unset time, one above Long.MIN_VALUE.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final float UNKNOWN_FPS = -1.0F;
    private static final float MINIMUM_MATCHING_FPS_DIFFERENCE = 0.1f;
    private static final int MINIMUM_FRAMES_WITHOUT_SYNC = 30;
    /**
     * Five seconds in nanoseconds.
     */
    private static final long MINIMUM_MATCHING_DURATION_FOR_PRECISE_SWITCH_NS = 5000000000L;
}
