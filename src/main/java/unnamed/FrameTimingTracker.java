/*
 * Decides when to post a TimingRunnable to the host's handler, based on start, current, pending
 * and maximum times in microseconds, where -1 means unset. update records a time under the
 * object's lock and then runs schedule, which posts at most once while isScheduled stays set.
 */
package unnamed;

public final class FrameTimingTracker {
    public final FrameTimingHost host;
    public boolean isScheduled;
    public long pendingEndUs;
    public long pendingStartUs;
    public long startTimeUs;
    public long currentTimeUs;
    public long maxTimeUs;
    public final boolean repeating;

    public FrameTimingTracker(FrameTimingHost host, boolean repeating) {
        this.host = host;
        this.startTimeUs = -1L;
        this.currentTimeUs = -1L;
        this.pendingEndUs = -1L;
        this.pendingStartUs = -1L;
        this.maxTimeUs = -1L;
        this.repeating = repeating;
    }

    public final void schedule() {
        if (!this.isScheduled) {
            // A stored pendingEndUs is used first; otherwise, once the current time reaches a
            // known start time, pendingStartUs is used, and if that is also unset the runnable is
            // posted at once.
            long endUs = this.pendingEndUs;
            FrameTimingHost host = this.host;
            if (endUs < 0L) {
                long startUs = this.startTimeUs;
                if (startUs >= 0L && this.currentTimeUs >= startUs) {
                    endUs = this.pendingStartUs;
                    if (endUs < 0L) {
                        host.handler.post(new TimingRunnable(this, (byte) 12));
                        this.isScheduled = true;
                        return;
                    }
                    this.pendingEndUs = endUs;
                }
            }

            // A pending time is posted only when it falls inside [0, maxTimeUs].
            if (endUs >= 0L && endUs <= this.maxTimeUs) {
                host.handler.post(new TimingRunnable(this, (byte) 12));
                this.isScheduled = true;
            }
        }
    }

    public final synchronized boolean update(long timeUs, long startUs) {
        // A time is accepted while no start time is set, or when it does not exceed the start
        // time; only an accepted call keeps startUs as pendingStartUs.
        boolean accepted = timeUs <= this.startTimeUs || this.startTimeUs < 0L;
        if (accepted) {
            this.pendingStartUs = startUs;
        }

        this.currentTimeUs = timeUs;
        this.schedule();
        return accepted;
    }
}
