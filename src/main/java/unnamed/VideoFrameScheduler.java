/*
 * Decides, for each decoded video frame, whether and when it should be released. releaseFrame
 * returns an integer action code and writes the early time and the target release time into a
 * Fraction. start, setSurface, setMode and setPlaybackSpeed update the state releaseFrame reads:
 * started, surfaceSet, mode and playbackSpeed. A VideoFrameRateController keeps an anchor frame
 * and a vsync sampler so release times follow a steady cadence and land near display vsyncs, and a
 * FrameDropper decides drops. The history fields keep the last two release times and positions,
 * which are used to detect a frame repeating a release slot too soon.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Surface;

public final class VideoFrameScheduler {
    public final FrameDropper frameDropper;
    /**
     * Set when releaseFrame, with no surface attached, neither drops a frame nor returns 3;
     * cleared by setSurface and read by shouldForceRelease.
     */
    public boolean lateDrop;
    /**
     * releaseFrame picks its immediate-release rule from this value, 0 to 3; setSurface caps it at
     * 1.
     */
    public int mode;
    public ImageMetadataWriter playbackParams;
    public float playbackSpeed;
    public final VideoFrameRateController releaseHelper;
    public boolean started;
    /**
     * Elapsed-realtime microseconds taken at start; mode 3 waits until more than 100 ms have
     * passed since then before releasing a late frame immediately.
     */
    public long startRealtimeUs;
    public boolean surfaceSet;

    /**
     * Position of the first frame seen after start; the sentinel -9223372036854775807 marks it
     * unset, and releaseFrame schedules frames only once the position has moved off it.
     */
    public long firstFrameTimeUs;
    /**
     * These four fields keep the last two release times, taken from System.nanoTime or from
     * computed nanosecond targets, and their presentation times; all start at the unset sentinel.
     */
    public long lastReleaseTimeUs;
    public long prevReleaseTimeUs;
    public long lastPositionUs;
    public long prevPositionUs;

    public VideoFrameScheduler(Context context, FrameDropper frameDropper) {
        this.frameDropper = frameDropper;
        this.releaseHelper = new VideoFrameRateController(context);
        this.mode = 0;
        this.firstFrameTimeUs = -9223372036854775807L;
        this.playbackSpeed = 1.0f;
        this.playbackParams = ImageMetadataWriter.TAG_15;
        this.lastReleaseTimeUs = -9223372036854775807L;
        this.prevReleaseTimeUs = -9223372036854775807L;
        this.lastPositionUs = -9223372036854775807L;
        this.prevPositionUs = -9223372036854775807L;
    }

    /**
     * Maps the argument: 0 sets mode 1, 1 sets mode 0, and any other value lowers mode to at most
     * 2. Frame-rate tracking is reset in every case.
     */
    public final void setMode(int videoFrameReleaseMode) {
        if (videoFrameReleaseMode != 0) {
            if (videoFrameReleaseMode != 1) {
                this.mode = Math.min(this.mode, 2);
            } else {
                this.mode = 0;
            }
        } else {
            this.mode = 1;
        }
        this.releaseHelper.resetTracking();
    }

    /**
     * Marks playback started, records the start time in microseconds, and enables and resets
     * frame-rate tracking before any vsync sampling.
     */
    public final void start() {
        this.started = true;
        this.playbackParams.getClass();
        this.startRealtimeUs = ArrayUtils2.msToUs(SystemClock.elapsedRealtime());
        VideoFrameRateController releaseHelper = this.releaseHelper;
        releaseHelper.frameRateEnabled = true;
        releaseHelper.resetTracking();
        // The sampler is built at most once per controller: isStarted is set even when no sampler
        // could be made, so later starts keep the null and skip registration.
        if (!releaseHelper.isStarted) {
            DisplayManager displayManager = (DisplayManager) releaseHelper.context.getSystemService("display");
            VsyncSampler sampler = null;
            createSampler:
            {
                if (displayManager != null) {
                    Choreographer choreographer;
                    try {
                        choreographer = Choreographer.getInstance();
                    } catch (RuntimeException e) {
                        CommonUtils2.logWarningThrowable("VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error", e);
                        // without a Choreographer no vsync sampler is created
                        break createSampler;
                    }
                    // API 33 and above use FrameRateObserver; older versions use
                    // LegacyVsyncSampler.
                    if (Build.VERSION.SDK_INT >= 33) {
                        sampler = new FrameRateObserver(choreographer, displayManager);
                    } else {
                        sampler = new LegacyVsyncSampler(choreographer, displayManager, (byte) 1);
                    }
                }
            }
            releaseHelper.displayListener = sampler;
            releaseHelper.isStarted = true;
        }
        VsyncSampler displayListener = (VsyncSampler) releaseHelper.displayListener;
        if (displayListener != null) {
            // Registration runs on every start, including when the sampler already existed.
            displayListener.register();
        }
        releaseHelper.applyFrameRateLegacy(false);
    }

    /**
     * Records whether a surface is attached and clears lateDrop. Only a different surface clears
     * the frame rate on the old one before applying it to the new one. Mode is then capped at 1,
     * so a mode of 2 or 3 becomes 1.
     */
    public final void setSurface(Surface surface) {
        this.surfaceSet = surface != null;
        this.lateDrop = false;
        VideoFrameRateController releaseHelper = this.releaseHelper;
        if (releaseHelper.surface != surface) {
            releaseHelper.clearFrameRate();
            releaseHelper.surface = surface;
            releaseHelper.applyFrameRateLegacy(true);
        }
        this.mode = Math.min(this.mode, 1);
    }

    /**
     * True only when the argument is true and either mode is 3 or a late frame was recorded while
     * no surface was attached.
     */
    public final boolean shouldForceRelease(boolean z) {
        return z && (this.mode == 3 || (this.lateDrop && !this.surfaceSet));
    }

    /**
     * Returns an action code and fills outFrameRelease: numerator gets how early the frame is in
     * microseconds, and denominator gets the target release time in nanoseconds when one is
     * computed. 0 comes from immediate release, 1 and 2 from scheduled release, 4 whenever
     * frameDropper asks to drop, and 3 and 5 from several paths.
     */
    public final int releaseFrame(long presentationTimeUs, long positionUs, long elapsedRealtimeUs, long streamStartPositionUs, boolean decodeOnly, boolean lastFrame, long frameDurationNs, long frameIndex, Fraction outFrameRelease) {
        // Both outputs start at the unset sentinel; denominator keeps it on every path except
        // scheduled release.
        outFrameRelease.numerator = -9223372036854775807L;
        outFrameRelease.denominator = -9223372036854775807L;
        boolean started = this.started;
        // The first call after start pins firstFrameTimeUs to the current playback position.
        if (started && this.firstFrameTimeUs == -9223372036854775807L) {
            this.firstFrameTimeUs = positionUs;
        }
        // Early time is the presentation gap divided by speed, less the real time that has passed
        // since elapsedRealtimeUs was sampled. Example: presentation 1,100,000, position 1,000,000
        // and speed 2 give 50,000; if 10,000 microseconds have passed since, the result is 40,000.
        long playbackSpeedToSourceUs = (long) ((presentationTimeUs - positionUs) / ((double) this.playbackSpeed));
        if (started) {
            this.playbackParams.getClass();
            playbackSpeedToSourceUs -= ArrayUtils2.msToUs(SystemClock.elapsedRealtime()) - elapsedRealtimeUs;
        }
        outFrameRelease.numerator = playbackSpeedToSourceUs;
        // Decode-only frames return 3 unless they are the last frame.
        if (decodeOnly && !lastFrame) {
            return 3;
        }
        if (this.surfaceSet) {
            int mode = this.mode;
            // breaking out of this block skips the immediate release
            immediateRelease:
            {
                // Mode 0 releases immediately once started, and mode 1 always does. Mode 2 does
                // once the position reaches streamStartPositionUs. Mode 3 does only when started,
                // off the first frame, more than 30 ms late and more than 100 ms after start. Any
                // other mode calls Assertions3.fail and returns 0.
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                Assertions3.fail();
                                return 0;
                            }
                            this.playbackParams.getClass();
                            long sinceStartUs = ArrayUtils2.msToUs(SystemClock.elapsedRealtime()) - this.startRealtimeUs;
                            if (!this.started) {
                                break immediateRelease;
                            }
                            long firstFrameTimeUs = this.firstFrameTimeUs;
                            if (firstFrameTimeUs == -9223372036854775807L || firstFrameTimeUs == positionUs
                                    || playbackSpeedToSourceUs >= -30000L || sinceStartUs <= 100000L) {
                                break immediateRelease;
                            }
                        } else if (positionUs < streamStartPositionUs) {
                            break immediateRelease;
                        }
                    }
                } else if (!this.started) {
                    break immediateRelease;
                }
                // Immediate release shifts the release and position history by one, stores
                // System.nanoTime as the newest release time, and returns 0.
                this.playbackParams.getClass();
                long sourceTimeNs = System.nanoTime();
                this.prevReleaseTimeUs = this.lastReleaseTimeUs;
                this.lastReleaseTimeUs = sourceTimeNs;
                this.prevPositionUs = this.lastPositionUs;
                this.lastPositionUs = presentationTimeUs;
                return 0;
            }
            // Scheduled release needs playback started and the position moved off the first frame;
            // otherwise the method returns 5.
            if (this.started && positionUs != this.firstFrameTimeUs) {
                this.playbackParams.getClass();
                long currentTimeNs = System.nanoTime();
                VideoFrameRateController releaseHelper = this.releaseHelper;
                // Unadjusted target: the current time plus the early time converted to
                // nanoseconds.
                long releaseTimeNs = outFrameRelease.numerator * 1000L + currentTimeNs;
                long previousPresentationTimeUs = releaseHelper.lastPresentationTimeUs;
                // A new presentation time moves the anchor to the previous frame, so repeated
                // calls for the same frame keep the same anchor.
                if (presentationTimeUs != previousPresentationTimeUs) {
                    releaseHelper.anchorFrameIndex = releaseHelper.lastFrameIndex;
                    releaseHelper.anchorReleaseTimeNs = releaseHelper.lastReleaseTimeNs;
                    releaseHelper.anchorPresentationTimeUs = previousPresentationTimeUs;
                    releaseHelper.anchorVsyncOffsetNs = releaseHelper.vsyncOffsetNs;
                }
                long anchorFrameIndex = releaseHelper.anchorFrameIndex;
                // With an anchor, the expected release time is the anchor's time plus the elapsed
                // frame time divided by speed. Elapsed time uses the frame count times
                // frameDurationNs when known, else the presentation gap. Example: an anchor at
                // 1,000,000,000 ns, three frames of 33,333,333 ns and speed 1 give 1,099,999,999;
                // a computed 1,105,000,000 is within 20 ms, so the expected time replaces it. A
                // target more than 20 ms off resets tracking and keeps the computed time.
                if (anchorFrameIndex != -1L) {
                    float speed;
                    long elapsedNs;
                    if (frameDurationNs != -9223372036854775807L) {
                        speed = releaseHelper.playbackSpeed;
                        elapsedNs = (frameIndex - anchorFrameIndex) * frameDurationNs;
                    } else {
                        long sinceAnchorUs = presentationTimeUs - releaseHelper.anchorPresentationTimeUs;
                        speed = releaseHelper.playbackSpeed;
                        elapsedNs = sinceAnchorUs * 1000L;
                    }
                    long scaledElapsedNs = (long) (elapsedNs / speed);
                    long expectedReleaseTimeNs = releaseHelper.anchorReleaseTimeNs + scaledElapsedNs;
                    if (Math.abs(releaseTimeNs - expectedReleaseTimeNs) > 20000000L) {
                        releaseHelper.resetTracking();
                    } else {
                        releaseTimeNs = expectedReleaseTimeNs;
                    }
                }
                // The current frame becomes the candidate anchor for the next new presentation
                // time.
                releaseHelper.lastFrameIndex = frameIndex;
                releaseHelper.lastReleaseTimeNs = releaseTimeNs;
                releaseHelper.lastPresentationTimeUs = presentationTimeUs;
                VsyncSampler sampler = (VsyncSampler) releaseHelper.displayListener;
                if (sampler != null) {
                    long lastVsyncTimeNs = sampler.lastVsyncTimeNs;
                    long vsyncIntervalNs = ((VsyncSampler) releaseHelper.displayListener).vsyncIntervalNs;
                    if (lastVsyncTimeNs != -9223372036854775807L && vsyncIntervalNs != -9223372036854775807L) {
                        // snap the release time to the nearest vsync
                        long nextVsyncNs = (releaseTimeNs - lastVsyncTimeNs) / vsyncIntervalNs * vsyncIntervalNs + lastVsyncTimeNs;
                        long prevVsyncNs;
                        // When releaseTimeNs is not before lastVsyncTimeNs, these branches leave
                        // prevVsyncNs < releaseTimeNs <= nextVsyncNs; the division above truncates
                        // toward zero.
                        if (releaseTimeNs <= nextVsyncNs) {
                            prevVsyncNs = nextVsyncNs - vsyncIntervalNs;
                        } else {
                            prevVsyncNs = nextVsyncNs;
                            nextVsyncNs += vsyncIntervalNs;
                        }
                        long halfIntervalNs = vsyncIntervalNs / 2L;
                        long toNextNs = nextVsyncNs - releaseTimeNs;
                        long sincePrevNs = releaseTimeNs - prevVsyncNs;
                        // difference measures how far the release sits from the midpoint between
                        // the two vsyncs. Within a quarter interval of it, a nonzero anchor offset
                        // is kept, or else a quarter-interval offset is taken toward the nearer
                        // side. Between a quarter and a half interval, the offset is reset to 0,
                        // and farther away the anchor's offset is kept.
                        long difference = Math.abs(toNextNs - sincePrevNs);
                        long offsetNs;
                        if (difference < halfIntervalNs) {
                            long quarterIntervalNs = vsyncIntervalNs / 4L;
                            if (difference < quarterIntervalNs) {
                                offsetNs = releaseHelper.anchorVsyncOffsetNs;
                                if (offsetNs != 0L) {
                                    releaseHelper.vsyncOffsetNs = offsetNs;
                                } else {
                                    if (toNextNs < sincePrevNs) {
                                        quarterIntervalNs = -quarterIntervalNs;
                                    }
                                    releaseHelper.vsyncOffsetNs = quarterIntervalNs;
                                    offsetNs = quarterIntervalNs;
                                }
                            } else {
                                quarterIntervalNs = 0L;
                                releaseHelper.vsyncOffsetNs = quarterIntervalNs;
                                offsetNs = quarterIntervalNs;
                            }
                        } else {
                            offsetNs = releaseHelper.anchorVsyncOffsetNs;
                            releaseHelper.vsyncOffsetNs = offsetNs;
                        }
                        // Picks the earlier vsync when toNextNs plus the offset reaches
                        // sincePrevNs, then moves 80% of an interval earlier. Example with a
                        // 16,666,666 ns interval, lastVsync 0 and a release at 25,000,000: the
                        // vsyncs are 16,666,666 and 33,333,332, the offset is -4,166,666, the
                        // later vsync is chosen, and the result is 20,000,000.
                        releaseTimeNs = (toNextNs + offsetNs >= sincePrevNs ? prevVsyncNs : nextVsyncNs) - vsyncIntervalNs * 80L / 100L;
                    }
                }
                outFrameRelease.denominator = releaseTimeNs;
                // Early time is recomputed in microseconds from the adjusted release time.
                long earlyReleaseUs = outFrameRelease.numerator = (releaseTimeNs - currentTimeNs) / 1000L;
                if (this.frameDropper.shouldDrop(earlyReleaseUs, positionUs, lastFrame, false)) {
                    return 4;
                }
                long durationUs = outFrameRelease.numerator;
                // Frames more than 30 ms late go straight to return 2 unless they are the last
                // frame; frames more than 50 ms early return 5.
                if (durationUs >= -30000L || lastFrame) {
                    if (durationUs > 50000L) {
                        return 5;
                    }
                    long adjustedReleaseTimeNs = outFrameRelease.denominator;
                    long lastReleaseTimeUs = this.lastReleaseTimeUs;
                    // A release time different from the previous one is pushed into the history
                    // and returns 1.
                    if (adjustedReleaseTimeNs != lastReleaseTimeUs) {
                        this.prevReleaseTimeUs = lastReleaseTimeUs;
                        this.lastReleaseTimeUs = adjustedReleaseTimeNs;
                        this.prevPositionUs = this.lastPositionUs;
                        this.lastPositionUs = presentationTimeUs;
                        return 1;
                    }
                    VsyncSampler currentSampler = (VsyncSampler) releaseHelper.displayListener;
                    long vsyncDurationNs;
                    if (currentSampler != null) {
                        vsyncDurationNs = currentSampler.vsyncIntervalNs;
                    } else {
                        vsyncDurationNs = -9223372036854775807L;
                    }
                    // When the release time equals the last one, the method returns 3 if the two
                    // previous releases were closer together than their presentation gap scaled by
                    // speed plus 85% of a vsync interval, all in nanoseconds. Any unset value in
                    // that check leads to 2.
                    long lastRelease = this.lastReleaseTimeUs;
                    if (lastRelease != -9223372036854775807L) {
                        long prevRelease = this.prevReleaseTimeUs;
                        if (prevRelease != -9223372036854775807L) {
                            long lastPosition = this.lastPositionUs;
                            if (lastPosition != -9223372036854775807L) {
                                long prevPosition = this.prevPositionUs;
                                if (prevPosition != -9223372036854775807L && vsyncDurationNs != -9223372036854775807L && lastRelease - prevRelease
                                        < (long) ((double) ((lastPosition - prevPosition) * 1000L) / this.playbackSpeed) + (long) (vsyncDurationNs * 0.85f)) {
                                    return 3;
                                }
                            }
                        }
                    }
                }
                return 2;
            }
            return 5;
        }
        // Without a surface, a frame kept by frameDropper returns 3 if started and less than 30 ms
        // early; otherwise it sets lateDrop and returns 5. A dropped frame returns 4.
        if (!this.frameDropper.shouldDrop(playbackSpeedToSourceUs, positionUs, lastFrame, true)) {
            if (this.started && outFrameRelease.numerator < 30000L) {
                return 3;
            }
            this.lateDrop = true;
            return 5;
        }
        return 4;
    }

    /**
     * Speed must be positive, as checked by Preconditions4; an unchanged speed returns early,
     * otherwise the controller gets the new speed and reapplies its frame rate.
     */
    public final void setPlaybackSpeed(float speed) {
        boolean z = speed > 0.0f;
        Preconditions4.checkArgument(z);
        if (speed == this.playbackSpeed) {
            return;
        }
        this.playbackSpeed = speed;
        VideoFrameRateController releaseHelper = this.releaseHelper;
        releaseHelper.playbackSpeed = speed;
        releaseHelper.applyFrameRateLegacy(false);
    }
}
