/*
 * Passes decoded video frames straight to an output surface with no effects stage.
 * handleInputFrame queues each frame's handler in frameHandlers and its timestamp in
 * renderControl's ring queue, then posts a SinkRunnable through executor; render lets
 * renderControl release the queued frames. Size and stream-offset changes that arrive while frames
 * are queued go into renderControl's pendingSizes and pendingOffsets, keyed by the next input
 * timestamp; flush drops every queued frame and keeps only the newest pending size and offset.
 * Start, stop, first-frame and timing state live in the shared FrameReleaseControl and FrameTimer.
 * Effects, timestamp offsets and finishInput all throw UnsupportedOperationException.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.video.VideoSink;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.time.TimeSource;

public final class CompositingVideoSink implements VideoOutputSink {

    /**
     * Set by setOutputSurface and cleared by clearOutputSurface; getInputSurface returns it.
     */
    public Surface outputSurface;
    public final FrameReleaseControl releaseControl;
    public final FrameTimer frameTimer;
    public final FrameRateTracker frameRateTracker;
    public final FrameRenderControl renderControl;
    /**
     * Handlers of the frames handed in, in arrival order; flush empties it.
     */
    public final ArrayDeque frameHandlers;
    public Format inputFormat;
    /**
     * Starts at the unset marker, so a first real offset counts as a change.
     */
    public long streamOffset;
    public SinkListener listener;
    public Executor executor;
    public MediaFrameListener frameListener;

    public CompositingVideoSink(FrameReleaseControl releaseControl, FrameTimer frameTimer, TimeSource clock) {
        this.releaseControl = releaseControl;
        this.frameTimer = frameTimer;
        // The clock is written into the release control it is given, so constructing this sink
        // changes that shared object.
        releaseControl.clock = clock;
        frameRateTracker = new FrameRateTracker(new ControlCallback(releaseControl, (byte) 24));
        renderControl = new FrameRenderControl(new SinkCallback(this, (byte) 18), releaseControl, frameTimer, frameRateTracker);
        frameHandlers = new ArrayDeque<>();
        FormatBuilder builder = new FormatBuilder();
        inputFormat = new Format(builder);
        // -9223372036854775807L marks an unset timestamp or offset throughout this class; isEnded,
        // markEndOfInput and the queue keys test for it.
        streamOffset = -9223372036854775807L;
        // Until setListener runs, events go to a no-op listener through a placeholder executor.
        listener = SinkListener.NO_OP;
        executor = new PlaceholderExecutor((byte) 3);
        this.frameListener = new NoOpFrameListener();
    }

    @Override
    public final boolean isEnded() {
        FrameRenderControl control = this.renderControl;
        long finalTimestamp = control.finalTimestamp;
        // Ended only once an end timestamp is set and the last rendered frame carries it; after
        // flush both are unset, so this reads false.
        return finalTimestamp != -9223372036854775807L && control.lastRenderedTimestamp == finalTimestamp;
    }

    @Override
    public final void applyTimestampOffset(long offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void markEndOfInput() {
        FrameRenderControl control = this.renderControl;
        long latest = control.latestInputTimestamp;
        // With no frame ever queued, both latest and last rendered become Long.MIN_VALUE, so
        // finalTimestamp equals lastRenderedTimestamp and isEnded is true at once.
        if (latest == -9223372036854775807L) {
            latest = Long.MIN_VALUE;
            control.latestInputTimestamp = Long.MIN_VALUE;
            control.lastRenderedTimestamp = Long.MIN_VALUE;
        }
        control.finalTimestamp = latest;
    }

    @Override
    public final void setListener(ListenerAdapter listener) {
        this.listener = listener;
        // Once a listener is set, frame tasks run through DirectExecutor.INSTANCE instead of the
        // placeholder.
        executor = DirectExecutor.INSTANCE;
    }

    @Override
    public final void onInputStreamChanged(Format format, long offset, int firstFrameBehavior, List effects) {
        // Checks.checkArgument rejects any non-empty effects list.
        Checks.checkArgument(effects.isEmpty());
        int width = format.w;
        int height = format.x;
        Format current = this.inputFormat;
        int currentWidth = current.w;
        FrameRenderControl control = this.renderControl;
        // A new size applies from the timestamp after the last queued frame: with latest 5000 it
        // is queued at 5001, and with no frame yet at 0.
        if (width != currentWidth || height != current.x) {
            TimedValueQueue sizes = (TimedValueQueue) control.pendingSizes;
            long latest = control.latestInputTimestamp;
            sizes.add(latest == -9223372036854775807L ? 0L : latest + 1L, new FrameSize(width, height));
        }
        float frameRate = format.B;
        // A new frame rate resets both matchers and the sync counters before refresh, so rate
        // detection starts over for the new format.
        if (frameRate != this.inputFormat.B) {
            FrameRateTracker tracker = this.frameRateTracker;
            tracker.formatFrameRate = frameRate;
            ((FrameMatcher) tracker.currentMatcher).reset();
            ((FrameMatcher) tracker.candidateMatcher).reset();
            tracker.switchPending = false;
            tracker.lastFrameTimestamp = -9223372036854775807L;
            tracker.framesWithoutSync = 0;
            tracker.refresh();
        }
        this.inputFormat = format;
        if (offset != this.streamOffset) {
            // With no frames queued, the offset and firstFrameBehavior take effect now; otherwise
            // the offset waits in pendingOffsets under the next timestamp, or under a fixed
            // negative key when no input has arrived since the last flush.
            if (((LongRingQueue) control.timestampQueue).size == 0) {
                ((FrameReleaseControl) control.releaseControl).onStreamChanged(firstFrameBehavior);
                control.outputStreamOffset = offset;
            } else {
                TimedValueQueue offsets = (TimedValueQueue) control.pendingOffsets;
                long latest = control.latestInputTimestamp;
                offsets.add(latest == -9223372036854775807L ? -4611686018427387904L : latest + 1L, offset);
            }
            this.streamOffset = offset;
        }
    }

    @Override
    public final void setEffects(List effects) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isReady(boolean otherwiseReady) {
        return releaseControl.isReady(otherwiseReady);
    }

    @Override
    public final Surface getInputSurface() {
        Surface surface = this.outputSurface;
        // Throws NullPointerException when no output surface is set.
        surface.getClass();
        return surface;
    }

    @Override
    public final void finishInput() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setOutputSurface(Surface surface, SurfaceSize size) {
        this.outputSurface = surface;
        releaseControl.setOutputSurface(surface);
    }

    @Override
    public final boolean isInitialized() {
        // This sink needs no setup: it reports itself initialized, and initialize accepts any
        // format.
        return true;
    }

    @Override
    public final boolean initialize(Format format) {
        return true;
    }

    @Override
    public final void allowFirstFrameRelease() {
        FrameReleaseControl control = releaseControl;
        // Only state 0 moves to 1; any other first-frame state is left as it is.
        if (control.firstFrameState == 0) {
            control.firstFrameState = 1;
        }
    }

    @Override
    public final void onStopped() {
        // Stopping resets the timer, clears the started flag and the joining deadline, and stops
        // the timing helper, unregistering its display helper when there is one.
        this.frameTimer.reset();
        FrameReleaseControl control = releaseControl;
        control.started = false;
        control.joiningDeadline = -9223372036854775807L;
        FrameTimingHelper helper = control.timingHelper;
        helper.started = false;
        DisplayHelper display = (DisplayHelper) helper.displayHelper;
        if (display != null) {
            display.unregister();
        }
        helper.clearSurfaceRate();
    }

    @Override
    public final void onStarted() {
        frameTimer.reset();
        releaseControl.onStarted();
    }

    @Override
    public final void setChangeFrameRateStrategy(int strategy) {
        FrameTimingHelper helper = releaseControl.timingHelper;
        // An unchanged strategy returns early, so the surface rate is updated only on a real
        // change.
        if (helper.frameRateStrategy == strategy) {
            return;
        }
        helper.frameRateStrategy = strategy;
        helper.updateSurfaceRate(true);
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        releaseControl.setPlaybackSpeed(speed);
    }

    @Override
    public final void clearOutputSurface() {
        outputSurface = null;
        releaseControl.setOutputSurface(null);
    }

    @Override
    public final boolean handleInputFrame(long timestamp, FrameHandler handler) {
        // Each handler is added in the same order as its timestamp below.
        this.frameHandlers.add(handler);
        FrameRenderControl control = this.renderControl;
        LongRingQueue queue = (LongRingQueue) control.timestampQueue;
        int size = queue.size;
        long[] data = queue.data;
        // A full ring buffer is doubled; if doubling passes the int range,
        // CollectionErrors.overflow is called and the frame is refused with false.
        if (size == data.length) {
            // grow the ring buffer to twice its capacity, unwrapping it from the head
            int newCapacity = data.length << 1;
            if (newCapacity < 0) {
                CollectionErrors.overflow();
                return false;
            }
            long[] grown = new long[newCapacity];
            int length = data.length;
            int head = queue.head;
            int headCount = length - head;
            // Example: capacity 4 and head 2 with slots c,d,a,b hold a,b,c,d in order; a,b go to
            // 0–1 and c,d to 2–3, then head is 0, tail 3 and mask 7.
            System.arraycopy(data, head, grown, 0, headCount);
            System.arraycopy(queue.data, 0, grown, headCount, head);
            queue.head = 0;
            size = queue.size;
            queue.tail = size - 1;
            queue.data = grown;
            queue.capacityMask = newCapacity - 1;
            data = grown;
        }
        // The mask wraps tail into range while the capacity is a power of two, which doubling
        // keeps; from tail 3 with mask 7 the next slot is 4.
        data[queue.tail = queue.tail + 1 & queue.capacityMask] = timestamp;
        queue.size = size + 1;
        control.latestInputTimestamp = timestamp;
        // A new frame clears any end-of-input mark, so isEnded stays false until markEndOfInput
        // runs again.
        control.finalTimestamp = -9223372036854775807L;
        // One SinkRunnable is posted per frame through the current executor.
        this.executor.execute(new SinkRunnable(this, (byte) 6));
        return true;
    }

    @Override
    public final void flush(boolean resetPosition) {
        if (resetPosition) {
            FrameReleaseControl control = releaseControl;
            control.timingHelper.onPositionReset();
            control.lastReleaseTime = -9223372036854775807L;
            // A position reset brings a first-frame state above 1 back to 1; a state of 0 stays 0.
            control.firstFrameState = Math.min(control.firstFrameState, 1);
            control.joiningDeadline = -9223372036854775807L;
            control.frameReleased = false;
        }
        frameTimer.reset();
        FrameRenderControl render = this.renderControl;
        TimedValueQueue sizes = (TimedValueQueue) render.pendingSizes;
        LongRingQueue queue = (LongRingQueue) render.timestampQueue;
        // Emptying the queue drops every pending frame timestamp and keeps the backing array at
        // its current size.
        queue.head = 0;
        queue.tail = -1;
        queue.size = 0;
        render.latestInputTimestamp = -9223372036854775807L;
        render.lastRenderedTimestamp = -9223372036854775807L;
        render.finalTimestamp = -9223372036854775807L;
        TimedValueQueue offsets = (TimedValueQueue) render.pendingOffsets;
        // Of the pending offsets only the newest is kept, and it is applied at once as the output
        // offset.
        if (offsets.size() > 0) {
            Checks.checkState(offsets.size() > 0);
            while (offsets.size() > 1) {
                offsets.pop();
            }
            Object value = offsets.pop();
            value.getClass();
            render.outputStreamOffset = (Long) value;
        }
        // Only the newest pending size survives, and it is queued again under key 0.
        if (sizes.size() > 0) {
            Checks.checkState(sizes.size() > 0);
            while (sizes.size() > 1) {
                sizes.pop();
            }
            Object value = sizes.pop();
            value.getClass();
            sizes.add(0L, (FrameSize) value);
        }
        frameHandlers.clear();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) throws VideoSink.VideoSinkException {
        try {
            renderControl.render(positionUs, elapsedRealtimeUs);
        } catch (ExoPlaybackException e) {
            // Playback errors from rendering are rethrown as a VideoSinkException that carries the
            // current input format.
            throw new VideoSink.VideoSinkException(e, inputFormat);
        }
    }

    @Override
    public final void join(boolean renderNextFrameImmediately) {
        releaseControl.join(renderNextFrameImmediately);
    }

    @Override
    public final void setFrameMetadataListener(MediaFrameListener listener) {
        this.frameListener = listener;
    }
}
