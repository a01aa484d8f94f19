/*
 * Runs a fixed pool of ten input buffers and two output buffers around three subclass hooks. A
 * caller takes one input with dequeueInputBuffer, fills it and passes that same buffer to
 * queueInputBuffer, which either recycles it or appends it to the queue with a sequence number.
 * dequeueOutputBuffer feeds queued inputs whose time the playback position has reached to decode.
 * It fills a free output when the subclass reports new data or an input carries flag 4. flush
 * returns queued and outstanding inputs to the free pool and resets the position and sequence
 * counter.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class AbstractBufferPipeline implements BufferDecoder {
    /**
     * Starts with ten inputs, and each input comes back here after it is skipped, consumed or
     * flushed.
     */
    public final ArrayDeque freeInputBuffers = new ArrayDeque<>();
    /**
     * Starts with two outputs; while it is empty, dequeueOutputBuffer returns null without
     * touching the queue.
     */
    public final ArrayDeque freeOutputBuffers;
    /**
     * Inputs waiting for decode, kept in the order they were queued.
     */
    public final ArrayDeque queuedInputBuffers;
    /**
     * The one input handed out and not yet queued, or null; only one can be outstanding at a time.
     */
    public PriorityTask currentInputBuffer;
    /**
     * Set by setPlaybackPosition; queued inputs with a later time wait in the queue.
     */
    public long streamOffset;
    public long nextSequence;
    /**
     * Holds -9223372036854775807 until setOutputStartTime is called, and queueInputBuffer skips
     * its start-time check while it has that value.
     */
    public long minPresentationTimeUs;

    public AbstractBufferPipeline() {
        int index = 0;
        for (int i = 0; i < 10; i++) {
            freeInputBuffers.add(new PriorityTask(1));
        }

        this.freeOutputBuffers = new ArrayDeque<>();

        for (; index < 2; index++) {
            // Each output gets its own releaser, bound to this pipeline, as its release callback.
            BufferReleaser releaser = new BufferReleaser(this, (byte) 13);
            CueOutputBuffer output = new CueOutputBuffer();
            output.releaseCallback = releaser;
            this.freeOutputBuffers.add(output);
        }

        this.queuedInputBuffers = new ArrayDeque<>();
        this.minPresentationTimeUs = -9223372036854775807L;
    }

    @Override
    public final void setPlaybackPosition(long offsetUs) {
        this.streamOffset = offsetUs;
    }

    @Override
    public final void queueInputBuffer(DecoderInput buffer) {
        // The buffer must be the one last returned by dequeueInputBuffer.
        Preconditions2.checkStateTrue(buffer == this.currentInputBuffer);
        PriorityTask input = (PriorityTask) buffer;
        long timeUs;
        long startTimeUs;
        // Inputs that end before the output start time are recycled without decoding
        if (!input.hasFlag(4) && (timeUs = input.timeUs) != Long.MIN_VALUE && (startTimeUs = this.minPresentationTimeUs) != -9223372036854775807L && timeUs < startTimeUs) {
            input.clear();
            this.freeInputBuffers.add(input);
        } else {
            // Numbers follow queue order and restart at zero after flush.
            input.sequenceNumber = this.nextSequence++;
            this.queuedInputBuffers.add(input);
        }
        // Cleared on both paths so that the next dequeueInputBuffer passes its null check.
        this.currentInputBuffer = null;
    }

    @Override
    public final void setOutputStartTime(long startTimeUs) {
        this.minPresentationTimeUs = startTimeUs;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // The previous input must have been queued or flushed first.
        Preconditions2.checkStateNoArgs(this.currentInputBuffer == null);
        ArrayDeque freeInput = this.freeInputBuffers;
        // When all ten inputs are in use this returns null rather than waiting.
        if (freeInput.isEmpty()) {
            return null;
        }
        return this.currentInputBuffer = (PriorityTask) freeInput.pollFirst();
    }

    /**
     * The output start time and the output pool are left unchanged.
     */
    @Override
    public void flush() {
        this.nextSequence = 0L;
        this.streamOffset = 0L;
        ArrayDeque freeInput;
        while (true) {
            ArrayDeque queued = this.queuedInputBuffers;
            boolean empty = queued.isEmpty();
            freeInput = this.freeInputBuffers;
            if (empty) {
                break;
            }
            InputBuffer input = (PriorityTask) queued.poll();
            String defaultValue = StringUtils.DEFAULT_VALUE;
            input.clear();
            freeInput.add(input);
        }

        InputBuffer current = this.currentInputBuffer;
        if (current != null) {
            current.clear();
            freeInput.add(current);
            this.currentInputBuffer = null;
        }
    }

    /**
     * Returns null when no output is free, the queue is empty or the head's time is later than
     * streamOffset. With streamOffset 5000 and queued times 1000, 3000 and 8000, the 1000 input is
     * decoded and recycled if it yields no new data, then 3000 is handled the same way, and the
     * loop stops at 8000.
     */
    @Override
    public CueOutputBuffer dequeueOutputBuffer() {
        ArrayDeque freeOutput = this.freeOutputBuffers;
        if (!freeOutput.isEmpty()) {
            while (true) {
                ArrayDeque queued = this.queuedInputBuffers;
                if (queued.isEmpty()) {
                    return null;
                }
                InputBuffer head = (PriorityTask) queued.peek();
                String defaultValue = StringUtils.DEFAULT_VALUE;
                if (head.timeUs > this.streamOffset) {
                    break;
                }
                PriorityTask input = (PriorityTask) queued.poll();
                boolean endOfStream = input.hasFlag(4);
                ArrayDeque freeInput = this.freeInputBuffers;
                // An end-of-stream input is not decoded and only yields an output flagged 4.
                if (endOfStream) {
                    CueOutputBuffer output = (CueOutputBuffer) freeOutput.pollFirst();
                    output.addFlag(4);
                    input.clear();
                    freeInput.add(input);
                    return output;
                }
                this.decode(input);
                if (this.isNewSubtitleDataAvailable()) {
                    CueSubtitle subtitle = this.createSubtitle();
                    CueOutputBuffer output = (CueOutputBuffer) freeOutput.pollFirst();
                    long timeUs = output.timeUs = input.timeUs;
                    output.subtitle = subtitle;
                    // The offset gets the same time as the output.
                    output.subsampleOffsetUs = timeUs;
                    input.clear();
                    freeInput.add(input);
                    return output;
                }
                input.clear();
                freeInput.add(input);
            }
            return null;
        }
        return null;
    }

    @Override
    public void release() {
    }

    /**
     * Called only after isNewSubtitleDataAvailable returns true, and its result goes into the
     * output buffer.
     */
    public abstract CueSubtitle createSubtitle();

    /**
     * Called once for each due input without flag 4, before that input is cleared and recycled.
     */
    public abstract void decode(PriorityTask input);

    /**
     * Checked right after each decode; false drops that input and moves on to the next.
     */
    public abstract boolean isNewSubtitleDataAvailable();
}
